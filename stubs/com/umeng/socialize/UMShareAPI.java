package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng's social SDK (not served; sign-in is not rebuilt). WeChat authorisation
 * hands over the identity that this machine's settings name: the system property
 * livelive.wechat.openid (else the environment variable LIVELIVE_WECHAT_OPENID), with
 * livelive.wechat.name and livelive.wechat.gender (男 or 女). Without an openid it fails as an
 * uninstalled WeChat would. Answers come later, on the main thread.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    private static String setting(String key, String fallback) {
        String value = System.getProperty(key);
        if (value == null || value.isEmpty()) {
            value = System.getenv(key.toUpperCase().replace("LIVELIVE.", "LIVELIVE_").replace('.', '_'));
        }
        return value == null || value.isEmpty() ? fallback : value;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String openid = setting("livelive.wechat.openid", null);
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (openid == null) {
                    listener.onError(platform, 0, new IllegalStateException("微信未授权"));
                    return;
                }
                Map<String, String> data = new HashMap<>();
                data.put("uid", openid);
                data.put("openid", openid);
                data.put("unionid", openid);
                data.put("access_token", "wx-" + openid);
                data.put("refresh_token", "wx-refresh-" + openid);
                data.put("expires_in", "7200");
                data.put("name", setting("livelive.wechat.name", "微信用户"));
                data.put("gender", setting("livelive.wechat.gender", "男"));
                data.put("iconurl", "");
                listener.onComplete(platform, 0, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
