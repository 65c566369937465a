package com.lanrobex.livelive.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells a user who may not open a room why.
 */
public class LivePessiomDialog {
    private final AlertDialog.Builder builder;

    public LivePessiomDialog(Activity activity) {
        builder = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("您还没有开房权限，成为红娘或月老后即可开房")
                .setPositiveButton("知道了", null);
    }

    public void show() {
        builder.show();
    }
}
