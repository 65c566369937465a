/*
 * Checks for a newer build. It sends this install's versionCode and the platform to
 * app/public/checkVersion. When the answer's version_code is higher, it shows a dialog whose
 * positive button opens the answer's url with ACTION_VIEW. A failed package lookup, a reply that
 * cannot be parsed or a request error shows nothing.
 */
package com.lanrobex.livelive.utils.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server for the newest version (app/public/checkVersion) and, when it is newer than
 * this one, offers to download it.
 */
public class UpdateUtils {
    private final Activity activity;

    public UpdateUtils(Activity activity) {
        this.activity = activity;
    }

    public void updateDiy() {
        // Stays 0 if the package lookup throws, so any positive version_code from the server then
        // counts as newer.
        int versionCode = 0;
        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (Exception ignored) {
        }
        String params = "";
        try {
            params = new JsonBuilder().put("version_code", versionCode).put("platform", "android").build();
        } catch (JSONException ignored) {
        }
        // A final copy, so the anonymous callback can read it.
        final int current = versionCode;
        OKHttpUtils.getInstance().getRequest("app/public/checkVersion", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                final JSONObject version;
                try {
                    version = new JSONObject(data);
                } catch (Exception e) {
                    return;
                }
                // Example: with current 12, a reply of 13 shows the dialog, while 12, 11 or a
                // missing version_code (optInt gives 0) returns. No dialog is built for an
                // activity that is already finishing.
                if (version.optInt("version_code") <= current || activity.isFinishing()) {
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setTitle("发现新版本 " + version.optString("version_name"))
                        .setMessage(version.optString("content"))
                        .setNegativeButton("以后再说", null)
                        .setPositiveButton("去更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The url is read from the captured reply only when the button is
                                // clicked.
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.optString("url"))));
                            }
                        }).show();
            }

            // Errors are dropped, so a failed check looks the same to the user as being up to
            // date.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }
}
