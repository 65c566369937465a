package com.lanrobex.livelive.Interface;

/**
 * How the IM login went.
 */
public interface ILoginView {
    void onLoginSDKSuccess();

    void onLoginSDKFailed(int code, String msg);
}
