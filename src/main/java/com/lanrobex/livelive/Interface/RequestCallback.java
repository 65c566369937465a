package com.lanrobex.livelive.Interface;

/**
 * Answers of OKHttpUtils.getRequest, on the main thread. onSuccess gets the envelope's data as
 * JSON text (null when there is none); onError its code and msg, or -1 when the call failed.
 */
public interface RequestCallback<T> {
    void onSuccess(String data);

    void onError(int code, String msg);
}
