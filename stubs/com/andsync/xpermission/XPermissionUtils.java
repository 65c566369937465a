/*
 * Requests only the permissions not yet held; below API 23 none count as missing, so the listener
 * is granted at once. After a denial the listener stays kept under its code, so a
 * requestPermissionsAgain result still reaches it; it is dropped only once all are granted.
 */
package com.andsync.xpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XPermission (not served), on the platform's permission API: asks for what is not
 * yet granted and reports the outcome to the listener kept under the request code.
 * alwaysDenied: the user checked "don't ask again" for a denied permission.
 */
public class XPermissionUtils {
    private static final SparseArray<OnPermissionListener> listeners = new SparseArray<>();

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied);
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                          OnPermissionListener listener) {
        List<String> missing = missing(activity, permissions);
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        listeners.put(requestCode, listener);
        activity.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    public static void requestPermissionsAgain(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        OnPermissionListener listener = listeners.get(requestCode);
        if (listener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        boolean alwaysDenied = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                alwaysDenied |= !activity.shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            listeners.remove(requestCode);
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied(denied.toArray(new String[0]), alwaysDenied);
        }
    }

    private static List<String> missing(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (Build.VERSION.SDK_INT >= 23
                    && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
