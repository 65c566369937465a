package com.sh.sdk.shareinstall;

/**
 * Stand-in for the ShareInstall attribution SDK (not served; attribution is not rebuilt): it
 * counts the registrations reported and sends nothing.
 */
public class ShareInstall {
    private static final ShareInstall INSTANCE = new ShareInstall();
    private int registered;

    public static ShareInstall getInstance() {
        return INSTANCE;
    }

    public void reportRegister() {
        registered++;
    }
}
