/*
 * Small helpers for turning backend paths into full URLs, reading the screen width, rounding dp to
 * pixels, and checking whether an active network is connected.
 */
package com.lanrobex.livelive.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.lanrobex.livelive.Const;

public class CommonUtils {

    /**
     * A path the backend gave, made a full URL on the backend's address; full URLs stay as they are.
     */
    public static String getUrl(String path) {
        // Null or empty input is returned as it came.
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // A slash is added only when missing, so "img/a.png" and "/img/a.png" both become the
        // domain followed by "/img/a.png".
        return Const.getDomain() + (path.startsWith("/") ? "" : "/") + path;
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
