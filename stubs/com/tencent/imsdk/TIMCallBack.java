package com.tencent.imsdk;

/**
 * Stand-in for Tencent IM's callback (see TIMManager here).
 */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
