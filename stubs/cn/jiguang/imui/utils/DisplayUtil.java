package cn.jiguang.imui.utils;

import android.content.Context;

/**
 * Stand-in for the IMUI display helper (the library is not served).
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
