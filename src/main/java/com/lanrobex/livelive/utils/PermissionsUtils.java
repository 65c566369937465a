/*
 * Two static flags carry the startup check across resumes of the splash screen. onResumeSplash
 * asks only for the permissions still missing, at most once per start, and
 * onRequestPermissionsResult closes the check. Once done is set, both methods return at once, so
 * allPermissions is called once per start, either when nothing is missing or from the result
 * callback. initPermission clears both flags for a new start.
 */
package com.lanrobex.livelive.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.lanrobex.livelive.net.utils.NToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The permissions the app starts with (storage, camera, microphone): asked for once at start,
 * after which startup goes on (allPermissions), granted or not.
 */
public class PermissionsUtils {
    public static final int REQUEST_CODE = 1001;
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};
    /**
     * Set when the system dialog is requested, so a resume while or after the dialog shows does
     * not ask again.
     */
    private static boolean requested;
    /**
     * Set once startup has been let through; after that, both entry points do nothing.
     */
    private static boolean done;

    /**
     * A new start: the permissions may be asked for again.
     */
    public static void initPermission(Context context) {
        requested = false;
        done = false;
    }

    public static void onResumeSplash(Activity activity, IPermissions permissions) {
        if (done) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            // Below API 23 no permission is ever counted missing, so startup goes on at once.
            if (Build.VERSION.SDK_INT >= 23
                    && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            done = true;
            permissions.allPermissions();
        } else if (!requested) {
            requested = true;
            // REQUEST_CODE is what onRequestPermissionsResult checks to match this request's
            // answer.
            activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /**
     * showDeniedTip: say which features a denial turns off.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Activity activity, IPermissions callback, boolean showDeniedTip) {
        // Answers with another request code, or answers that come after the check finished, are
        // ignored.
        if (requestCode != REQUEST_CODE || done) {
            return;
        }
        done = true;
        // At most one toast, however many permissions were denied. An empty grantResults shows
        // none but still continues.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED && showDeniedTip) {
                NToast.shortToast(activity, "部分权限未开启，拍照、录音和保存图片将无法使用");
                break;
            }
        }
        callback.allPermissions();
    }
}
