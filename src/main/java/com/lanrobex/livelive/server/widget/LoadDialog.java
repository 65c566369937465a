/*
 * Keeps a single static progress dialog. show closes any open one before opening a new,
 * non-cancelable one; dismiss closes it and clears the reference.
 */
package com.lanrobex.livelive.server.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading indicator shown while a screen waits on the backend.
 */
public class LoadDialog {
    /**
     * Static, so only one dialog exists across all screens; a second show replaces the first.
     */
    private static ProgressDialog dialog;

    public static void show(Context context) {
        // A finishing Activity cannot show a dialog, so the call is skipped.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Closes any dialog left from an earlier show, so two never stack.
        dismiss(context);
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        // The back key cannot close it; only dismiss does.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Closes whichever dialog show opened last, whatever context is passed.
     */
    public static void dismiss(Context context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show starts fresh.
        dialog = null;
    }
}
