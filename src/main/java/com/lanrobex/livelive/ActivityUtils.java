/*
 * Static helpers that each build an explicit Intent for one screen, attach that screen's extras,
 * and start it from the given context. Nothing is kept between calls, so each helper can be called
 * on its own. None of them add FLAG_ACTIVITY_NEW_TASK, so the context should be an Activity.
 */
package com.lanrobex.livelive;

import android.content.Context;
import android.content.Intent;

import com.lanrobex.livelive.ui.activity.DynamicDetActivity;
import com.lanrobex.livelive.ui.activity.HomeActivity;
import com.lanrobex.livelive.ui.activity.UserCenterActivity;
import com.lanrobex.livelive.ui.activity.VideoDynamicActivity;

/**
 * Opens the screens that many places lead to.
 */
public class ActivityUtils {

    public static void startHome(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    public static void startUserHome(Context context, String userId) {
        // The user id is stored under UserCenterActivity.FLAG, a key that activity defines, so the
        // sender and the screen share one name.
        context.startActivity(new Intent(context, UserCenterActivity.class).putExtra(UserCenterActivity.FLAG, userId));
    }

    public static void startDymicDet(Context context, int dynamicId) {
        context.startActivity(new Intent(context, DynamicDetActivity.class).putExtra(DynamicDetActivity.FLAG, dynamicId));
    }

    /**
     * Plays the video post dynamicId among the others that url lists.
     */
    public static void startGSYVideo(Context context, int type, String dynamicId, String url) {
        // The extras go under the plain keys type, dynamic_id and url. Here dynamicId is a String,
        // while startDymicDet passes an int.
        context.startActivity(new Intent(context, VideoDynamicActivity.class)
                .putExtra("type", type).putExtra("dynamic_id", dynamicId).putExtra("url", url));
    }
}
