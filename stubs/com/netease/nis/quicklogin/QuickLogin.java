package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * Stand-in for NetEase one-tap login (the SDK is not served; sign-in is not rebuilt). This
 * device's number is a setting: the system property livelive.phone, else the environment
 * variable LIVELIVE_PHONE. Without it, prefetching fails as on a device with no SIM. The access
 * token handed on is "phone:" and the number, which the backend stand-in reads back. Answers come
 * later, on the main thread.
 */
public class QuickLogin {
    private static QuickLogin instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String businessId;

    private QuickLogin(String businessId) {
        this.businessId = businessId;
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null || !instance.businessId.equals(businessId)) {
            instance = new QuickLogin(businessId);
        }
        return instance;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    /**
     * 5: unknown carrier.
     */
    public int getOperatorType(Context context) {
        return 5;
    }

    private static String phone() {
        String phone = System.getProperty("livelive.phone");
        return phone == null || phone.isEmpty() ? System.getenv("LIVELIVE_PHONE") : phone;
    }

    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        final String phone = phone();
        final String ydToken = "yd-" + businessId;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (phone == null || phone.length() < 7) {
                    listener.onGetMobileNumberError(ydToken, "获取本机号码失败");
                } else {
                    listener.onGetMobileNumberSuccess(ydToken,
                            phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
                }
            }
        });
    }

    public void onePass(final QuickLoginTokenListener listener) {
        final String phone = phone();
        final String ydToken = "yd-" + businessId;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (phone == null || phone.isEmpty()) {
                    listener.onGetTokenError(ydToken, "获取本机号码失败");
                } else {
                    listener.onGetTokenSuccess(ydToken, "phone:" + phone);
                }
            }
        });
    }
}
