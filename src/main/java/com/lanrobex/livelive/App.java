/*
 * Application subclass that keeps the single app instance for static access, the last-located
 * province, and an ActivityStack. onCreate registers that stack as a lifecycle callback, so it
 * sees every activity created from then on. The stack orders live activities by when they were
 * last resumed: a created one is appended, a resumed one moves to the end, and a destroyed one is
 * removed. currentActivity reads the end of the list, and finishAllActivity works from a copy of
 * it.
 */
package com.lanrobex.livelive;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.lanrobex.livelive.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

public class App extends Application {
    private static App instance;
    /**
     * The province that MapUtil last located; empty until then.
     */
    public static String locationProvince = "";
    public static final ActivityStack activityManager = new ActivityStack();

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance, getContext and initPush return or use null until this line runs, so static
        // callers must not run before Application.onCreate.
        instance = this;
        registerActivityLifecycleCallbacks(activityManager);
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Points push messages at the logged-in user.
     */
    public static void initPush() {
        // The 1 is passed as-is as JPush's sequence argument. The alias is whatever UserInfoUtil
        // returns at the time of the call.
        JPushInterface.setAlias(instance, 1, UserInfoUtil.getMiPlatformId());
    }

    /**
     * The activities alive now, oldest first.
     */
    public static class ActivityStack implements ActivityLifecycleCallbacks {
        private final List<Activity> activities = new ArrayList<>();

        public Activity currentActivity() {
            // The last entry is the activity resumed most recently; the result is null when no
            // activity is alive.
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }

        /**
         * Finishes every activity except those of the class kept.
         */
        public void finishAllActivity(Class<?> keep) {
            // A copy is iterated so that removals made by the lifecycle callbacks cannot change
            // the list while the loop runs.
            for (Activity activity : new ArrayList<>(activities)) {
                // Compares exact classes, so subclasses of keep are finished too; passing null for
                // keep finishes every activity.
                if (activity.getClass() != keep) {
                    activity.finish();
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Removing first keeps one entry per activity and moves it to the end, which keeps the
            // list ordered by last resume.
            activities.remove(activity);
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
