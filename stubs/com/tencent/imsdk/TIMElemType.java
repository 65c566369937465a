package com.tencent.imsdk;

/**
 * Stand-in for Tencent IM's element types (see TIMManager here).
 */
public enum TIMElemType {
    Custom
}
