/*
 * Walks the seven-person room flow. An account without the matchmaker role is shown a permission
 * notice. A matchmaker then opens a room whose publisher intent has num_type 2. Another account
 * finds that room both in the room list and in the guess-you-like list, and each starts the player
 * with the same live_id and num_type. The backend store persists between account switches, so
 * later steps see the room an earlier step created.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.live.live.play.TCLivePlayerActivity;
import com.lanrobex.livelive.ui.activity.HnLiveListActivity;
import com.lanrobex.livelive.ui.activity.Live7ersRoomActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SevenRoomTest extends AppTestBase {

    @Test
    public void onlyAMatchmakerOpensASevenPersonRoomThatOthersJoinFromItsListAndGuessYouLike() throws Exception {
        JsonObject guest = loginAs("小芳");
        Live7ersRoomActivity refused = open(Live7ersRoomActivity.class, null);
        refused.findViewById(R.id.tv_open).performClick();
        // The refusal is recognised by its message naming the room-opening permission, not merely
        // by a dialog being present.
        waitFor("the permission notice", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("开房权限"));

        // Chaining addProperty onto the returned record gives the new login the matchmaker role
        // before the screen opens.
        loginAs("王红娘").addProperty("daren_status", 2);
        Live7ersRoomActivity host = open(Live7ersRoomActivity.class, null);
        host.findViewById(R.id.tv_open).performClick();
        confirmRoomDialog(host);
        Intent[] publisher = new Intent[1];
        waitFor("the publisher", () -> (publisher[0] = shadowOf(host).getNextStartedActivity()) != null);
        // num_type 2 marks this screen's kind of room; the player intent must carry the same value
        // later.
        assertEquals(2, publisher[0].getIntExtra("num_type", 0));
        String liveId = new JSONObject(publisher[0].getStringExtra("result")).getString("live_id");

        logIn(guest);
        Live7ersRoomActivity list = open(Live7ersRoomActivity.class, null);
        RecyclerView rooms = list.findViewById(R.id.recyclerView);
        // Two items means the header plus the one room, which is why the room is tapped at
        // position 1 and not 0.
        waitFor("the room under the header", () -> rooms.getAdapter().getItemCount() == 2);
        row(rooms, 1).performClick();
        Intent[] player = new Intent[1];
        waitFor("the player", () -> (player[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertTrue(player[0].getComponent().getClassName().equals(TCLivePlayerActivity.class.getName()));
        assertEquals(liveId, player[0].getStringExtra("live_id"));
        assertEquals(2, player[0].getIntExtra("num_type", 0));

        HnLiveListActivity liked = open(HnLiveListActivity.class, null);
        RecyclerView guessed = liked.findViewById(R.id.recyclerView);
        // This list again holds two items with the room at position 1.
        waitFor("the room among 猜你喜欢", () -> guessed.getAdapter().getItemCount() == 2);
        row(guessed, 1).performClick();
        // player[0] is reused here because the earlier intent has already been asserted.
        waitFor("the player from 猜你喜欢", () -> (player[0] = shadowOf(liked).getNextStartedActivity()) != null);
        assertEquals(liveId, player[0].getStringExtra("live_id"));
    }
}
