/*
 * Tests the my-corner screen. While the signed-in user has no corner entry, the screen shows a
 * background and a publish button. That button starts the release screen without a BEAN extra.
 * After the user's own entry is stored, delivering RESULT_OK for that release intent must make the
 * screen hide both views and list exactly one entry, so another member's entry is not counted. A
 * second test checks that recreating the activity leaves a single child in its container.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.ui.activity.MyBFActivity;
import com.lanrobex.livelive.ui.activity.ReleaseXqCornerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCornerTest extends AppTestBase {

    @Test
    public void myCornerOffersToPublishUntilMyEntryIsThere() throws Exception {
        loginAs("阿兰");
        // This entry belongs to another member, so the screen must still show the invitation.
        sendCornerEntry(new JsonBuilder().put("signature", "阿兰的介绍"));
        loginAs("小红");
        MyBFActivity mine = open(MyBFActivity.class, null);
        waitFor("the invitation to publish", () -> mine.findViewById(R.id.iv_bg).getVisibility() == View.VISIBLE
                && mine.findViewById(R.id.sq_release).getVisibility() == View.VISIBLE);
        mine.findViewById(R.id.sq_release).performClick();
        Intent release = shadowOf(mine).getNextStartedActivity();
        assertEquals(ReleaseXqCornerActivity.class.getName(), release.getComponent().getClassName());
        assertFalse(release.hasExtra("BEAN"));

        sendCornerEntry(new JsonBuilder().put("signature", "小红的介绍"));
        // Hands the release intent back to the screen with RESULT_OK, as if the publish screen had
        // finished.
        shadowOf(mine).receiveResult(release, Activity.RESULT_OK, null);
        waitFor("my entry alone", () -> mine.findViewById(R.id.sq_release).getVisibility() == View.GONE
                && mine.findViewById(R.id.iv_bg).getVisibility() == View.GONE);
        assertEquals(1, mine.<android.support.v7.widget.RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void myCornerComesBackWithOneListAfterARecreate() throws Exception {
        loginAs("小红");
        MyBFActivity mine = open(MyBFActivity.class, null);
        runFor(300);
        // The container must still hold exactly one child after the activity is recreated.
        MyBFActivity again = (MyBFActivity) controllerOf(mine).recreate().get();
        runFor(300);
        assertEquals(1, again.<ViewGroup>findViewById(R.id.activity_bf_fl).getChildCount());
    }
}
