package com.tencent.imsdk;

/**
 * Stand-in for Tencent IM's custom element (see TIMManager here): data the app defines.
 */
public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }
}
