/*
 * Checks that asking a chat partner for their Weixin code costs coins. With no coins the request
 * is refused with a recharge toast. With 30 coins the code dialog opens, the asker drops to 20 and
 * the owner gains 10 income coins. The test then checks that the spend appears in the asker's coin
 * records and, logged in as the owner, that the income record starts with the asker's name.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.message.db.IMConversation;
import com.lanrobex.livelive.message.ui.MessageListActivity;
import com.lanrobex.livelive.ui.activity.CoinRecordActivity;
import com.lanrobex.livelive.ui.activity.IncomeActivity;
import com.lanrobex.livelive.ui.dialog.UserWxCodeDialog;
import com.lanrobex.livelive.ui.fragment.IncomeFragement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeixinCodeTest extends AppTestBase {

    /**
     * Opens the add-Weixin prompt and presses its get button, finding that dialog as the latest
     * one shown.
     */
    private static void askForTheCode(MessageListActivity chat) {
        chat.findViewById(R.id.tv_add_wx).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_getWx).performClick();
    }

    @Test
    public void aWeixinCodeIsPaidInCoinsThatShowInBothUsersRecords() throws Exception {
        JsonObject other = loginAs("阿强");
        other.addProperty("qr_code", "files/banner.png");
        JsonObject me = loginAs("小红");
        IMConversation conversation = new IMConversation();
        conversation.setUserId(me.get("user_id").getAsString());
        conversation.setOtherPartyId(other.get("user_id").getAsString());
        conversation.setOtherPartyIMId(other.get("user_id").getAsString());
        // The id is the user id, "@@", then the other party's id; for users 5 and 3 it is "5@@3".
        conversation.setConversationId(conversation.getUserId() + "@@" + conversation.getOtherPartyId());
        MessageListActivity chat = open(MessageListActivity.class, new Intent().putExtra("IMConversation", conversation));
        // The card text containing "岁 |" shows the partner's profile has loaded before the button
        // is pressed.
        waitFor("their card", () -> ((TextView) chat.findViewById(R.id.tv_desc)).getText().toString().contains("岁 |"));

        askForTheCode(chat);
        waitFor("the refusal", () -> "金币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        me.addProperty("total_coin", 30);
        askForTheCode(chat);
        waitFor("the code", () -> ShadowDialog.getLatestDialog() instanceof UserWxCodeDialog);
        // 30 coins minus a cost of 10 leaves 20, and the owner's income grows by the same 10.
        assertEquals(20, me.get("total_coin").getAsInt());
        assertEquals(10, other.get("income_total_coin").getAsInt());

        CoinRecordActivity coins = open(CoinRecordActivity.class, null);
        RecyclerView spent = coins.findViewById(R.id.recyclerView);
        // Two items are expected, per the wait's label: a header and the one coin record.
        waitFor("my coin record under the header", () -> spent.getAdapter().getItemCount() == 2);

        logIn(other);
        IncomeActivity income = open(IncomeActivity.class, null);
        RecyclerView[] earned = new RecyclerView[1];
        // The income list lives in an IncomeFragement page, so the fragments are searched for it.
        // The one-slot array lets the lambda below read the view that was found.
        for (Fragment page : income.getSupportFragmentManager().getFragments()) {
            if (page instanceof IncomeFragement) {
                earned[0] = page.getView().findViewById(R.id.recyclerView);
            }
        }
        waitFor("their income record", () -> earned[0].getAdapter().getItemCount() == 1);
        assertTrue(((TextView) row(earned[0], 0).findViewById(R.id.tv_title))
                .getText().toString().startsWith("小红"));
    }
}
