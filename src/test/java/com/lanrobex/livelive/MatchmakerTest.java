/*
 * Covers the matchmaker application. A verified user opens the form from the fifth tab of the home
 * bar, attaches an uploaded life photo and submits it. The record returned by loginAs must then
 * carry the application status and the photo path. The form is opened a second time with the same
 * intent to check that the saved phone number loads back and that a second submit sends the stored
 * photo path unchanged.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jpeng.jptabbar.JPTabBar;
import com.lanrobex.livelive.ui.activity.HnOpenActivity;
import com.lanrobex.livelive.ui.activity.HomeActivity;
import com.lanrobex.livelive.utils.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class MatchmakerTest extends AppTestBase {

    @Test
    public void aVerifiedUserAppliesWithALifePhotoFromTheMeTab() throws Exception {
        JsonObject me = loginAs("王阿姨");
        // The test later waits for UserInfoUtil to report this value 2, so the me tab must have
        // read it from the backend first.
        me.addProperty("auth_status", 2);
        me.addProperty("mobile", "13800001111");
        HomeActivity home = open(HomeActivity.class, null);
        ((ViewGroup) home.<JPTabBar>findViewById(R.id.home_tabbar)).getChildAt(4).performClick();
        waitFor("my verification", () -> UserInfoUtil.getAuthStatus() == 2);
        home.findViewById(R.id.darenLayout).performClick();
        Intent apply = shadowOf(home).getNextStartedActivity();
        assertEquals(HnOpenActivity.class.getName(), apply.getComponent().getClassName());

        HnOpenActivity form = open(HnOpenActivity.class, apply);
        // Lets the form load before the phone field is overwritten.
        runFor(200);
        ((EditText) form.findViewById(R.id.et_mobile)).setText("13900003333");
        form.findViewById(R.id.layout_take).performClick();
        choosePicture(form, "life.png");
        // The upload counts as finished once the latest dialog is no longer showing.
        waitFor("the upload to end", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        form.findViewById(R.id.tv_submit).performClick();

        waitFor("the application", () -> {
            synchronized (backend) {
                return me.get("daren_status").getAsInt() == 1;
            }
        });
        String photo = me.get("life_photo").getAsString();
        assertEquals(true, photo.startsWith("files/upload/"));

        HnOpenActivity again = open(HnOpenActivity.class, apply);
        waitFor("my saved application", () -> "13900003333".equals(((EditText) again.findViewById(R.id.et_mobile)).getText().toString()));
        // Removing the photo from the record means its return can only come from the second
        // submit.
        me.remove("life_photo");
        again.findViewById(R.id.tv_submit).performClick();
        waitFor("the application sent again", () -> me.has("life_photo"));
        assertEquals("the photo is sent again as it was", photo, me.get("life_photo").getAsString());
    }
}
