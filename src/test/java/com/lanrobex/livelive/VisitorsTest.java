/*
 * Checks that opening another user's page adds the caller to that user's visitors, and that the
 * visited user then sees a count of 1 on the fourth home tab and the visitor's nickname in the
 * list it leads to. The visited user is made straight in the backend store with a complete VIP
 * profile, and the test then logs in as them.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jpeng.jptabbar.JPTabBar;
import com.lanrobex.livelive.ui.activity.GZActivity;
import com.lanrobex.livelive.ui.activity.HomeActivity;
import com.lanrobex.livelive.ui.activity.UserCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisitorsTest extends AppTestBase {

    @Test
    public void aVisitToMyPageIsCountedOnMessagesAndListed() throws Exception {
        JsonObject hong = backend.store.newUser();
        hong.addProperty("user_nickname", "小红");
        hong.addProperty("info_complete", 1);
        hong.addProperty("is_vip", 1);
        JsonObject gang = loginAs("小刚");
        open(UserCenterActivity.class, new Intent().putExtra(UserCenterActivity.FLAG, hong.get("user_id").getAsString()));
        waitFor("the visit", () -> {
            // The visit is written by the server on its own threads, so the record is read under
            // the backend's lock, the same lock the server takes while a route runs.
            synchronized (backend) {
                return hong.has("visitors") && hong.getAsJsonArray("visitors").contains(gang.get("user_id"));
            }
        });

        logIn(hong);
        HomeActivity home = open(HomeActivity.class, null);
        ((ViewGroup) home.<JPTabBar>findViewById(R.id.home_tabbar)).getChildAt(3).performClick();
        // Both conditions are awaited together, so the click below runs only after the tab has
        // loaded the count and the local VIP flag.
        waitFor("the visitor count and my VIP", () -> "1".equals(((TextView) home.findViewById(R.id.tv_vister_nums)).getText().toString())
                && com.lanrobex.livelive.utils.UserInfoUtil.getIsVip() == 1);
        home.findViewById(R.id.sys_c_ll_2).performClick();
        // The click only starts an intent, which Robolectric records instead of launching, so the
        // test opens the screen itself with it.
        Intent visitors = shadowOf(home).getNextStartedActivity();
        assertEquals(GZActivity.class.getName(), visitors.getComponent().getClassName());

        GZActivity list = open(GZActivity.class, visitors);
        RecyclerView people = list.findViewById(R.id.recyclerView);
        waitFor("the visitor in the list", () -> people.getAdapter().getItemCount() == 1);
        assertEquals("小刚", ((TextView) row(people, 0)
                .findViewById(R.id.recommended_item3_nickname_tv)).getText().toString());
    }
}
