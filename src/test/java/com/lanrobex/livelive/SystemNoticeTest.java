/*
 * Follows one system notice from delivery to reading. The backend delivers it to the user over IM,
 * and the local Realm conversation row keyed by system_notice plus the user id must count one
 * unread. The messages tab then shows a badge of 1. Opening the notice screen lists the message,
 * brings the unread count to 0 and hides the badge.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jpeng.jptabbar.JPTabBar;
import com.lanrobex.livelive.message.db.IMConversationDB;
import com.lanrobex.livelive.ui.activity.HomeActivity;
import com.lanrobex.livelive.ui.activity.SystemMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class SystemNoticeTest extends AppTestBase {

    @Test
    public void aSystemNoticeIsCountedAndReadOnItsOwnScreen() throws Exception {
        String me = loginAs("小红").get("user_id").getAsString();
        HomeActivity home = open(HomeActivity.class, null);
        loginIm();
        synchronized (backend) {
            backend.store.deliver("system", me, imMessage(2, "你的资料已通过审核", "系统通知"));
        }
        // The Realm row is polled before the tab switch, so the badge check that follows starts
        // from a stored count.
        waitFor("the notice row", () -> {
            // Notice conversation ids are the fixed system_notice prefix followed directly by the
            // user's id, with no separator.
            IMConversationDB row = Realm.getDefaultInstance().where(IMConversationDB.class)
                    .equalTo("conversationId", "system_notice" + me).findFirst();
            return row != null && row.getUnreadCount() == 1;
        });

        ((ViewGroup) home.<JPTabBar>findViewById(R.id.home_tabbar)).getChildAt(3).performClick();
        TextView badge = home.findViewById(R.id.tv_sys_nums);
        // The badge view is kept so the final wait can check it on the home screen after the
        // notice is read.
        waitFor("the notice's badge", () -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));
        home.findViewById(R.id.sys_c_ll_1).performClick();
        // The click only records the intent; the notice screen is then created from that intent so
        // it receives the same extras.
        Intent notices = shadowOf(home).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), notices.getComponent().getClassName());
        SystemMessageActivity screen = open(SystemMessageActivity.class, notices);
        ListView list = screen.findViewById(R.id.listView);
        waitFor("the notice", () -> list.getAdapter().getCount() == 1);
        assertTrue(list.getAdapter().getItem(0).toString().endsWith("你的资料已通过审核"));
        // Both conditions must hold together: the stored unread count has dropped to 0 and the
        // home screen's badge is gone.
        waitFor("the notice read", () -> Realm.getDefaultInstance().where(IMConversationDB.class)
                .equalTo("conversationId", "system_notice" + me).findFirst().getUnreadCount() == 0
                && badge.getVisibility() == View.GONE);
    }
}
