/*
 * Converts whole dp values to rounded pixels using the context's screen density.
 */
package com.lanrobex.livelive.ui.widget.xmarqueeview;

import android.content.Context;

public class Utils {

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
