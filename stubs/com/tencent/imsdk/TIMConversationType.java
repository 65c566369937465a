package com.tencent.imsdk;

/**
 * Stand-in for Tencent IM's conversation types (see TIMManager here).
 */
public enum TIMConversationType {
    C2C, System
}
