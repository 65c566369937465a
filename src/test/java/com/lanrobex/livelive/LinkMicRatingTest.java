package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.push.camera.TCLivePublisherActivity;
import com.lanrobex.livelive.ui.activity.EvalActivity;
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
        waitFor("the publisher", () -> (publisher[0] = shadowOf(rooms).getNextStartedActivity()) != null);
        TCLivePublisherActivity room = open(TCLivePublisherActivity.class, publisher[0]);
        TextView state = room.findViewById(R.id.tv_state);
        waitFor("the room open", () -> state.getText().toString().startsWith("直播中"));
        String liveId = state.getText().toString().replace("直播中，房间号 ", "");

        logIn(guest);
        boolean[] joined = {false};
        OKHttpUtils.getInstance().getRequest("app/live/joinLive", new JsonBuilder().put("live_id", liveId).build(), new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                joined[0] = true;
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        waitFor("the guest in the room", () -> joined[0]);

        logIn(host);
        room.findViewById(R.id.tv_invite).performClick();
        RecyclerView[] viewers = new RecyclerView[1];
        waitFor("the guest to invite", () -> {
            DialogFragment list = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LinkMicInListFragment");
            viewers[0] = list == null || list.getDialog() == null ? null
                    : list.getDialog().findViewById(R.id.shimmer_recycler_view);
            return viewers[0] != null && viewers[0].getAdapter() != null && viewers[0].getAdapter().getItemCount() == 1;
        });
        viewers[0].measure(0, 0);
        viewers[0].layout(0, 0, 1080, 1920);
        viewers[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn).performClick();
        waitFor("the link-mic record", () -> {
            synchronized (backend) {
                return backend.store.lianmaiRecords.size() == 1;
            }
        });

        logIn(guest);
        EvalActivity rating = open(EvalActivity.class, new Intent().putExtra(EvalActivity.FLAG, 1).putExtra(EvalActivity.NICK, "王红娘"));
        rating.findViewById(R.id.iv_star4).performClick();
        rating.findViewById(R.id.btn_eval).performClick();
        waitFor("the rating sent", rating::isFinishing);

        logIn(host);
        EvalHnActivity ratings = open(EvalHnActivity.class, null);
        waitFor("my rating", () -> ((TextView) ratings.findViewById(R.id.tv_point)).getText().toString().startsWith("4"));
        assertEquals(4, backend.store.lianmaiRecords.get(0).get("score").getAsInt());
    }
}
