package com.lanrobex.livelive.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order with Alipay and tells every screen waiting on it how that went: event 1 (paid,
 * check it with the server) or 3 (not paid), on both buses.
 */
public class AliPayUtil {
    private static final AliPayUtil INSTANCE = new AliPayUtil();

    public static AliPayUtil getInstance() {
        return INSTANCE;
    }

    public void requestOrder(final Activity activity, final String orderInfo) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final int code = "9000".equals(result.get("resultStatus")) ? 1 : 3;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        PayResultUtil.postPayEvent(code);
                    }
                });
            }
        }).start();
    }
}
