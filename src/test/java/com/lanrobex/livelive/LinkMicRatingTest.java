/*
 * Walks link-mic from start to rating. A host opens a room, a guest joins it, and the host invites
 * the guest on the mic, which creates one link-mic record; the room list then shows the guest on
 * the mic. The guest rates the host four stars from the record screen, and the host sees that
 * score. One device plays both users by switching with `logIn`, while `backend.store` holds the
 * shared state.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.live.live.push.camera.TCLivePublisherActivity;
import com.lanrobex.livelive.ui.activity.EvalActivity;
import com.lanrobex.livelive.ui.activity.HomeActivity;
import com.lanrobex.livelive.ui.activity.LiveConnectRecordActivity;
import com.lanrobex.livelive.ui.activity.EvalHnActivity;
import com.lanrobex.livelive.ui.activity.Live7ersRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkMicRatingTest extends AppTestBase {

    @Test
    public void aGuestInvitedOnTheMicRatesTheMatchmakerWhoSeesIt() throws Exception {
        JsonObject guest = loginAs("小刚");
        guest.addProperty("sex", 1);
        JsonObject host = loginAs("王红娘");
        host.addProperty("daren_status", 2);
        Live7ersRoomActivity rooms = open(Live7ersRoomActivity.class, null);
        rooms.findViewById(R.id.tv_open).performClick();
        confirmRoomDialog(rooms);
        Intent[] publisher = new Intent[1];
        // The intent is captured inside the condition through a one-slot array, because a lambda
        // can only assign to an element, not to a local.
        waitFor("the publisher", () -> (publisher[0] = shadowOf(rooms).getNextStartedActivity()) != null);
        TCLivePublisherActivity room = open(TCLivePublisherActivity.class, publisher[0]);
        TextView state = room.findViewById(R.id.tv_state);
        waitFor("the room open", () -> state.getText().toString().startsWith("直播中"));
        // The room id is whatever follows the "直播中，房间号 " prefix in the state text.
        String liveId = state.getText().toString().replace("直播中，房间号 ", "");
        assertEquals("红娘 王红娘", ((TextView) room.findViewById(R.id.tv_host)).getText().toString());

        logIn(guest);
        joinRoom(liveId);

        logIn(host);
        room.findViewById(R.id.tv_invite).performClick();
        RecyclerView[] viewers = new RecyclerView[1];
        waitFor("the guest to invite", () -> {
            // The invite list is a `DialogFragment` found by tag; both the fragment and its dialog
            // can be null until it is shown, so they are checked before the list is read.
            DialogFragment list = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LinkMicInListFragment");
            viewers[0] = list == null || list.getDialog() == null ? null
                    : list.getDialog().findViewById(R.id.shimmer_recycler_view);
            return viewers[0] != null && viewers[0].getAdapter() != null && viewers[0].getAdapter().getItemCount() == 1;
        });
        // The button in the guest's row sends the invitation, and the backend records one link-mic
        // entry.
        row(viewers[0], 0).findViewById(R.id.btn).performClick();
        waitFor("the link-mic record", () -> {
            synchronized (backend) {
                return backend.store.lianmaiRecords.size() == 1;
            }
        });

        Live7ersRoomActivity list = open(Live7ersRoomActivity.class, null);
        RecyclerView listed = list.findViewById(R.id.recyclerView);
        // Two items are the header plus the single open room, so the room is at adapter position
        // 1.
        waitFor("the room under the header", () -> listed.getAdapter().getItemCount() == 2);
        layOut(listed);
        assertEquals("the guest shows on the mic", android.view.View.VISIBLE,
                listed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivMember1).getVisibility());

        logIn(guest);
        HomeActivity home = open(HomeActivity.class, null);
        ((android.view.ViewGroup) home.findViewById(R.id.home_tabbar)).getChildAt(2).performClick();
        home.findViewById(R.id.tv_record).performClick();
        LiveConnectRecordActivity records = open(LiveConnectRecordActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        waitFor("my record", () -> rows.getAdapter().getItemCount() == 1);
        row(rows, 0).findViewById(R.id.tv_eval).performClick();
        EvalActivity rating = open(EvalActivity.class, shadowOf(records).getNextStartedActivity());
        // Tapping the fourth star gives a score of 4, which is checked on the host's screen and in
        // the stored record.
        rating.findViewById(R.id.iv_star4).performClick();
        rating.findViewById(R.id.btn_eval).performClick();
        waitFor("the rating sent", rating::isFinishing);
        // Pausing and resuming the records screen makes it reload, so the rated record can hide
        // its rate button.
        controllerOf(records).pause().resume();
        waitFor("the record shown as rated", () -> {
            return row(rows, 0).findViewById(R.id.tv_eval).getVisibility() == android.view.View.GONE;
        });

        // Back as the host, the rating screen's point text should begin with the submitted score.
        logIn(host);
        EvalHnActivity ratings = open(EvalHnActivity.class, null);
        waitFor("my rating", () -> ((TextView) ratings.findViewById(R.id.tv_point)).getText().toString().startsWith("4"));
        assertEquals(4, backend.store.lianmaiRecords.get(0).get("score").getAsInt());
    }
}
