/*
 * Runs a Runnable on the view's next animation frame; callers must be on API 16 or newer.
 */
package com.lanrobex.livelive.message.ui.views.photoview;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class SDK16 {
    public static void postOnAnimation(View view, Runnable r) {
        view.postOnAnimation(r);
    }
}
