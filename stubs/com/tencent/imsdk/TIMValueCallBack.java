package com.tencent.imsdk;

/**
 * Stand-in for Tencent IM's value callback (see TIMManager here).
 */
public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
