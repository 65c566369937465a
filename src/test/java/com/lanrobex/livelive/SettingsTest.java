/*
 * Checks two settings screens. The customer-service entry must start the message list for a
 * conversation with the service account. Switching on video chat in the price screen must save
 * open_video as 1 on the user's record while open_speech stays 0.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.message.db.IMConversation;
import com.lanrobex.livelive.message.ui.MessageListActivity;
import com.lanrobex.livelive.ui.activity.ChatPriceActivity;
import com.lanrobex.livelive.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {

    @Test
    public void customerServiceOpensAChatWithTheServiceAccount() throws Exception {
        String me = loginAs("小红").get("user_id").getAsString();
        SettingActivity settings = open(SettingActivity.class, null);
        settings.findViewById(R.id.onLineService).performClick();
        Intent[] chat = new Intent[1];
        // The intent is kept while polling because getNextStartedActivity removes it from the
        // queue.
        waitFor("the chat", () -> (chat[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(MessageListActivity.class.getName(), chat[0].getComponent().getClassName());
        IMConversation service = (IMConversation) chat[0].getSerializableExtra("IMConversation");
        // Conversation ids join the user's own id and the other party's id with @@, so the service
        // conversation is expected to carry 10000 as the other id.
        assertEquals(me + "@@10000", service.getConversationId());
        assertEquals("在线客服", service.getOtherPartyName());
    }

    @Test
    public void turningOnVideoChatIsSaved() throws Exception {
        JsonObject me = loginAs("小红");
        ChatPriceActivity prices = open(ChatPriceActivity.class, null);
        // The switch is pressed only after the video price text has loaded with its
        // coins-per-minute unit, so the toggle acts on loaded prices.
        waitFor("my prices", () -> prices.<android.widget.TextView>findViewById(R.id.videoPrice).getText().toString().endsWith("金币/分钟"));
        prices.findViewById(R.id.remind_switch_video).performClick();
        // has() is checked first because open_video may not exist on the record until the save
        // arrives.
        waitFor("video chat on", () -> me.has("open_video") && me.get("open_video").getAsInt() == 1);
        assertEquals(0, me.get("open_speech").getAsInt());
    }
}
