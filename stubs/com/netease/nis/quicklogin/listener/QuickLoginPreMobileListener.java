package com.netease.nis.quicklogin.listener;

/**
 * Stand-in for the NetEase quick-login prefetch listener (the SDK is not served).
 */
public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String ydToken, String mobileNumber);

    void onGetMobileNumberError(String ydToken, String msg);
}
