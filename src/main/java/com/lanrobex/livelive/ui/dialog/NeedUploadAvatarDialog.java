/*
 * Shows a two-button prompt about uploading an avatar. The negative button only closes it, and the
 * positive one opens PersonalInformationActivity from the given activity.
 */
package com.lanrobex.livelive.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.lanrobex.livelive.ui.activity.PersonalInformationActivity;

/**
 * Asks a user without an avatar to upload one, on the edit-information screen.
 */
public class NeedUploadAvatarDialog {
    private final Activity activity;

    public NeedUploadAvatarDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * A new builder is made on each call, so every show() gives a fresh dialog; the null listener
     * on the negative button still lets that button dismiss it.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("上传真实头像，才能更快找到心仪的TA")
                .setNegativeButton("以后再说", null)
                .setPositiveButton("去上传", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(activity, PersonalInformationActivity.class));
                    }
                }).show();
    }
}
