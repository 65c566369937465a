/*
 * Robolectric tests of one-to-one chat against the local backend. Messages the backend delivers
 * must reach the Realm conversation row, the badge on the home tab bar and the open chat screen.
 * Lines typed in the chat screen must land in the other user's backend inbox. Each test logs in,
 * opens HomeActivity and logs in to IM. It then drives MessageListActivity with an IMConversation
 * built as a conversation row builds it. Deliveries and inbox reads happen inside synchronized
 * (backend).
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.message.db.IMConversation;
import com.lanrobex.livelive.message.db.IMConversationDB;
import com.lanrobex.livelive.message.ui.MessageListActivity;
import com.lanrobex.livelive.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends AppTestBase {

    /**
     * 小红's chat with 阿强, as a conversation row hands it to the chat screen.
     */
    private static IMConversation chatWith(String myId, String otherId) {
        IMConversation chat = new IMConversation();
        chat.setUserId(myId);
        chat.setUserName("小红");
        chat.setOtherPartyId(otherId);
        chat.setOtherPartyIMId(otherId);
        chat.setOtherPartyName("阿强");
        // The conversation id joins the two user ids with "@@", for example "5@@7". The tests look
        // rows up in IMConversationDB by this same key.
        chat.setConversationId(myId + "@@" + otherId);
        return chat;
    }

    @Test
    public void messagesGoBothWaysAndTheListAndBadgeFollow() throws Exception {
        JsonObject me = loginAs("小红");
        JsonObject other = backend.store.newUser();
        final String myId = me.get("user_id").getAsString();
        final String otherId = other.get("user_id").getAsString();
        HomeActivity home = open(HomeActivity.class, null);
        // loginIm waits for the SDK's success callback, so the deliveries below reach a logged-in
        // session.
        loginIm();

        synchronized (backend) {
            backend.store.deliver(otherId, myId, imMessage(0, "在吗", "阿强"));
        }
        final String conversationId = myId + "@@" + otherId;
        // Polls until the delivered message has created the row and counted it unread exactly
        // once. Each call queries through Realm.getDefaultInstance().
        waitFor("the conversation row", () -> {
            IMConversationDB row = Realm.getDefaultInstance().where(IMConversationDB.class)
                    .equalTo("conversationId", conversationId).findFirst();
            return row != null && row.getUnreadCount() == 1;
        });
        IMConversationDB row = Realm.getDefaultInstance().where(IMConversationDB.class)
                .equalTo("conversationId", conversationId).findFirst();
        assertEquals("在吗", row.getLastMessage());
        assertEquals("阿强", row.getOtherPartyName());
        // Child 3 of the tab bar. Its child 1 is the TextView that must read "1" for the single
        // unread message.
        ViewGroup tab = (ViewGroup) ((ViewGroup) home.findViewById(R.id.home_tabbar)).getChildAt(3);
        waitFor("the badge", () -> "1".equals(((TextView) tab.getChildAt(1)).getText().toString()));

        IMConversation chat = chatWith(myId, otherId);
        MessageListActivity screen = open(MessageListActivity.class, new Intent().putExtra("IMConversation", chat));
        // Opening the chat must mark the conversation read, so its row's unread count drops back
        // to 0.
        waitFor("the unread count to clear", () -> Realm.getDefaultInstance().where(IMConversationDB.class)
                .equalTo("conversationId", conversationId).findFirst().getUnreadCount() == 0);
        ((EditText) screen.findViewById(R.id.et_message)).setText("在的");
        screen.findViewById(R.id.tv_send).performClick();

        // The send travels through IM to the backend, so the test polls the other user's inbox
        // rather than the screen.
        waitFor("the message to reach the other side", () -> {
            synchronized (backend) {
                List<JsonObject> inbox = backend.store.inbox(otherId);
                return !inbox.isEmpty();
            }
        });
        String sent;
        synchronized (backend) {
            sent = backend.store.inbox(otherId).get(0).getAsJsonArray("elems").get(0).getAsJsonObject().get("data").getAsString();
        }
        // The first element's data is a Base64 JSON body, as imMessage builds one. Decoded, it
        // must contain the typed text.
        assertTrue(new String(Base64.getDecoder().decode(sent), StandardCharsets.UTF_8).contains("在的"));
        // Sending also makes the row's last message the sent text.
        waitFor("my row to show what I sent", () -> "在的".equals(Realm.getDefaultInstance().where(IMConversationDB.class)
                .equalTo("conversationId", conversationId).findFirst().getLastMessage()));
    }

    @Test
    public void aFirstChatOnADeviceWithNoRowsShowsItsLinesLiveAndThenItsRow() throws Exception {
        // Both Realm tables are emptied first, so the chat starts on a device with no conversation
        // or message rows.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.where(IMConversationDB.class).findAll().deleteAllFromRealm();
            realm.where(com.lanrobex.livelive.message.db.MessageDB.class).findAll().deleteAllFromRealm();
        });
        final String myId = loginAs("小红").get("user_id").getAsString();
        JsonObject other = backend.store.newUser();
        other.addProperty("user_nickname", "阿强");
        final String otherId = other.get("user_id").getAsString();
        HomeActivity home = open(HomeActivity.class, null);
        loginIm();

        IMConversation chat = chatWith(myId, otherId);
        // Built directly instead of through open(), so the test can destroy the chat midway.
        org.robolectric.android.controller.ActivityController<MessageListActivity> screen = Robolectric.buildActivity(
                MessageListActivity.class, new Intent().putExtra("IMConversation", chat)).setup();
        android.support.v7.widget.RecyclerView lines = screen.get().findViewById(R.id.recyclerView);
        ((EditText) screen.get().findViewById(R.id.et_message)).setText("你好");
        screen.get().findViewById(R.id.tv_send).performClick();
        // Even with no conversation row yet, the sent line must show in the list at once, followed
        // by the answer.
        waitFor("my line", () -> lines.getAdapter().getItemCount() == 1);
        synchronized (backend) {
            backend.store.deliver(otherId, myId, imMessage(0, "你好呀", "阿强"));
        }
        waitFor("the answer", () -> lines.getAdapter().getItemCount() == 2);
        // With the chat closed, the third message must be counted unread and raise the badge
        // instead of showing as a line.
        screen.pause().stop().destroy();

        synchronized (backend) {
            backend.store.deliver(otherId, myId, imMessage(0, "还在吗", "阿强"));
        }
        ViewGroup tab = (ViewGroup) ((ViewGroup) home.findViewById(R.id.home_tabbar)).getChildAt(3);
        waitFor("the badge", () -> "1".equals(((TextView) tab.getChildAt(1)).getText().toString()));
        // Clicking the tab shows the conversation list, which must now hold the single row this
        // chat created.
        tab.performClick();
        android.support.v7.widget.RecyclerView rows = home.findViewById(R.id.conversation_recycler_view);
        waitFor("the row", () -> rows.getAdapter().getItemCount() == 1);
    }
}
