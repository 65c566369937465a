package com.cjt2325.cameralibrary.util;

import android.content.Context;

/**
 * Stand-in for the camera library's screen helper (the library is not served).
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
