package com.netease.nis.quicklogin.listener;

/**
 * Stand-in for the NetEase quick-login token listener (the SDK is not served).
 */
public interface QuickLoginTokenListener {
    void onGetTokenSuccess(String ydToken, String accessToken);

    void onGetTokenError(String ydToken, String msg);
}
