/*
 * Seeds one conversation straight into Realm, opens the message tab, deletes that conversation
 * through its long-press menu, and checks both the list and the database.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jpeng.jptabbar.JPTabBar;
import com.lanrobex.livelive.message.db.IMConversationDB;
import com.lanrobex.livelive.message.db.RealmConverUtils;
import com.lanrobex.livelive.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class ConversationTest extends AppTestBase {

    @Test
    public void aLongPressedConversationIsDeleted() throws Exception {
        String me = loginAs("小红").get("user_id").getAsString();
        IMConversationDB row = new IMConversationDB();
        // The conversation id joins the two party ids with "@@", and the final Realm query looks
        // the row up by this same key.
        row.setConversationId(me + "@@88888");
        row.setUserIMId(me);
        row.setUserId(me);
        row.setOtherPartyId("88888");
        row.setOtherPartyIMId("88888");
        row.setOtherPartyName("阿强");
        row.setLastMessage("在吗");
        row.setTimestamp(System.currentTimeMillis());
        RealmConverUtils.saveConver(row, true);
        HomeActivity home = open(HomeActivity.class, null);
        ((ViewGroup) home.<JPTabBar>findViewById(R.id.home_tabbar)).getChildAt(3).performClick();
        RecyclerView list = home.findViewById(R.id.conversation_recycler_view);
        waitFor("the conversation", () -> list.getAdapter().getItemCount() > 0);
        // Other rows may already be present, so the check below expects exactly one fewer row
        // rather than an empty list.
        int before = list.getAdapter().getItemCount();

        row(list, 0).performLongClick();
        // Clicking position 0 picks the first entry of the long-press menu, which this check
        // relies on to be the delete action.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);

        waitFor("the row to go", () -> list.getAdapter().getItemCount() == before - 1);
        // The row must be gone from Realm too, not just hidden from the adapter.
        assertNull(Realm.getDefaultInstance().where(IMConversationDB.class).equalTo("conversationId", me + "@@88888").findFirst());
    }
}
