package com.tencent.imsdk;

/**
 * Stand-in for Tencent IM's message element (see TIMManager here).
 */
public abstract class TIMElem {
    public abstract TIMElemType getType();
}
