/*
 * Opens another user's page as the logged-in user and checks its actions. The name loads, and the
 * chat entry is visible and starts the message list for a conversation whose id joins both user
 * ids with @@. The report item in the more-options dialog starts a web page for the inform form,
 * carrying both ids.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.message.db.IMConversation;
import com.lanrobex.livelive.message.ui.MessageListActivity;
import com.lanrobex.livelive.ui.activity.UserCenterActivity;
import com.lanrobex.livelive.ui.activity.WebUrlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserCenterTest extends AppTestBase {

    @Test
    public void anotherUsersPageOpensAChatWithThemAndTheirReport() throws Exception {
        // The other user is only created in the backend store, and the later loginAs makes the
        // test user the current one.
        JsonObject other = backend.store.newUser();
        other.addProperty("user_nickname", "阿强");
        String otherId = other.get("user_id").getAsString();
        String me = loginAs("小红").get("user_id").getAsString();
        UserCenterActivity page = open(UserCenterActivity.class, new Intent().putExtra(UserCenterActivity.FLAG, otherId));
        // Waiting for the name shows the page's data has loaded before the chat entry is checked.
        waitFor("their name", () -> "阿强".equals(((TextView) page.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_chat).getVisibility());

        page.findViewById(R.id.layout_chat).performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), chat.getComponent().getClassName());
        IMConversation conversation = (IMConversation) chat.getSerializableExtra("IMConversation");
        // Example: own id 7 and other id 9 give 7@@9, with the own id first.
        assertEquals(me + "@@" + otherId, conversation.getConversationId());
        assertEquals("阿强", conversation.getOtherPartyName());

        page.findViewById(R.id.layout_more_op).performClick();
        // The latest dialog is the one the more-options click has just shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_c_video_report).performClick();
        Intent report = shadowOf(page).getNextStartedActivity();
        assertEquals(WebUrlActivity.class.getName(), report.getComponent().getClassName());
        // The report url's query carries user_id as the current user and be_user_id as the page's
        // user, in that order.
        assertTrue(report.getStringExtra("FLAG").endsWith("/apph5/inform/index?user_id=" + me + "&be_user_id=" + otherId));
    }
}
