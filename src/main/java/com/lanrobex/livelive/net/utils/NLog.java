/*
 * Logs at error level; String.valueOf turns a null message into the text "null" before it is
 * passed on.
 */
package com.lanrobex.livelive.net.utils;

import android.util.Log;

public class NLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
