/*
 * Covers the app's start and session lifecycle. The splash screen shows a launch ad that opens a
 * web view, and a skip button that leads to the login screen. Screens torn down while a request or
 * picture load is pending must not start anything later. Logging out from settings, or a second
 * login of the same account elsewhere, must finish the home screen, clear the login state and
 * start the login screen. Several tests create and destroy an activity while holding the backend's
 * lock, so backend work that takes the same lock can only run after the teardown.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.lanrobex.livelive.ui.activity.GuardianActivity;
import com.lanrobex.livelive.ui.activity.HnCenterInfoActivity;
import com.lanrobex.livelive.ui.activity.HnOpenActivity;
import com.lanrobex.livelive.ui.activity.HomeActivity;
import com.lanrobex.livelive.ui.activity.LoginInitActivity;
import com.lanrobex.livelive.ui.activity.MyBFActivity;
import com.lanrobex.livelive.ui.activity.PersonalInformationActivity;
import com.lanrobex.livelive.ui.activity.SettingActivity;
import com.lanrobex.livelive.ui.activity.SplashActivity;
import com.lanrobex.livelive.ui.activity.UserCenterActivity;
import com.lanrobex.livelive.utils.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void coldStartShowsTheLaunchAdThenTheLoginScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The ad image only gets a click listener once the ad is in place, so that listener serves
        // as the readiness signal.
        waitFor("the ad", () -> splash.findViewById(R.id.splash_img).hasOnClickListeners());

        splash.findViewById(R.id.splash_img).performClick();
        Intent ad = shadowOf(splash).getNextStartedActivity();
        // The ad opens through an intent action, not a named class, and its url extra must point
        // to the launch_ad page.
        assertEquals("io.xchat.intent.action.webview", ad.getAction());
        assertTrue(ad.getStringExtra("url").endsWith("/h5/launch_ad"));

        // Advancing the main looper two seconds checks that no timed move away from the splash
        // fires while the ad page is open.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull("nothing covers the ad page", shadowOf(splash).getNextStartedActivity());
        // The skip button must still lead to the login screen afterwards.
        splash.findViewById(R.id.splash_btn).performClick();
        assertEquals(LoginInitActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheLaunchScreenBeforeTheAdComesOpensNothingAfterIt() throws Exception {
        // The controller is built without setup, so creation and teardown can both run inside the
        // locked block below.
        org.robolectric.android.controller.ActivityController<SplashActivity> launch = Robolectric.buildActivity(SplashActivity.class);
        synchronized (backend) {
            launch.setup().pause().stop().destroy();
        }
        // Half a second lets the backend answer after the lock is released, then three seconds of
        // main-looper time give any delayed start its chance to fire.
        runFor(500);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(launch.get()).getNextStartedActivity());
    }

    @Test
    public void leavingAScreenBeforeItsPicturesComeLoadsNothingAfterIt() throws Exception {
        com.google.gson.JsonObject me = loginAs("小兰");
        // An avatar path is set so that screens showing the user's picture have one to load.
        me.addProperty("avatar", "/files/banner.png");
        // The same intent, carrying the user's id under UserCenterActivity.FLAG, is passed to
        // every screen in the list.
        Intent mine = new Intent().putExtra(UserCenterActivity.FLAG, me.get("user_id").getAsString());
        for (Class<? extends Activity> screen : Arrays.asList(MyBFActivity.class, GuardianActivity.class, HnCenterInfoActivity.class,
                HnOpenActivity.class, PersonalInformationActivity.class, UserCenterActivity.class, HomeActivity.class)) {
            // Each screen is created and destroyed under the backend lock; there is no assertion,
            // so the test passes as long as no exception is thrown during the half second that
            // follows.
            synchronized (backend) {
                Robolectric.buildActivity(screen, mine).setup().pause().stop().destroy();
            }
            runFor(500);
        }
    }

    @Test
    public void loggingOutClearsTheSessionAndReturnsToTheLoginScreen() throws Exception {
        com.google.gson.JsonObject me = loginAs("小兰");
        HomeActivity home = open(HomeActivity.class, null);
        // Settings is built while home stays alive, so the logout can be seen finishing the home
        // screen.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // The exit button raises a confirmation dialog, and its positive button carries out the
        // logout.
        settings.findViewById(R.id.ac_set_exit).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor("the login screen", () -> home.isFinishing());
        assertFalse(UserInfoUtil.isLogin());
        assertEquals(LoginInitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The same account logs back in and a new home screen opens; it must stay open, so the
        // earlier logout does not fire again against the fresh session.
        logIn(me);
        HomeActivity again = open(HomeActivity.class, null);
        runFor(1000);
        assertFalse("my own new login does not log me out", again.isFinishing());
    }

    @Test
    public void aLoginOnAnotherDeviceLogsThisOneOutOfTheAppAndIm() throws Exception {
        com.google.gson.JsonObject me = loginAs("小兰");
        HomeActivity home = open(HomeActivity.class, null);
        // The IM login comes first so the check after the second login can confirm the IM side is
        // signed out too.
        loginIm();
        runFor(300);

        synchronized (backend) {
            // The backend logs the same record in again, and this test treats that as the login
            // from the other device.
            backend.store.login(me);
        }

        waitFor("the login screen", () -> home.isFinishing());
        assertFalse(UserInfoUtil.isLogin());
        // An empty login user means the IM SDK was logged out as well as the app.
        assertEquals("", com.tencent.imsdk.TIMManager.getInstance().getLoginUser());
        assertEquals(LoginInitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
