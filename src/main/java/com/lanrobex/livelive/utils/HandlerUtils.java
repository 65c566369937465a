/*
 * Creates one non-cancelable ProgressDialog for its activity the first time it is needed and
 * reuses it on each later show.
 */
package com.lanrobex.livelive.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The loading indicator of one screen, shown while its request runs.
 */
public class HandlerUtils {
    private final Activity activity;
    private ProgressDialog dialog;

    public HandlerUtils(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // While the activity is finishing, nothing is created or shown.
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    public void dismiss() {
        // A dismiss before any show, or while the dialog is hidden, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
