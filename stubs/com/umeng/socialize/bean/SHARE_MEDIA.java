package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng's platforms (the SDK is not served).
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, MORE
}
