/*
 * Reports whether the WeChat package is installed by asking the package manager for its info. A
 * NameNotFoundException means it is absent.
 */
package com.lanrobex.livelive.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CheckInstalledUtil {

    public static boolean isWeChatAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
