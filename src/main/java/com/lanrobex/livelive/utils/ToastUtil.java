/*
 * Shows a short toast through the application context, so it can be used without an activity.
 */
package com.lanrobex.livelive.utils;

import com.lanrobex.livelive.App;
import com.lanrobex.livelive.net.utils.NToast;

public class ToastUtil {

    public static void show(String text) {
        NToast.shortToast(App.getContext(), text);
    }
}
