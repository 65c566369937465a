/*
 * Shows short toasts from text or a string resource, doing nothing when the context, or the text,
 * is null.
 */
package com.lanrobex.livelive.net.utils;

import android.content.Context;
import android.widget.Toast;

public class NToast {

    public static void shortToast(Context context, String text) {
        // A null context or text is skipped silently rather than passed to Toast.makeText.
        if (context != null && text != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void shortToast(Context context, int resId) {
        // Only the context is checked; resId is passed on as given.
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
