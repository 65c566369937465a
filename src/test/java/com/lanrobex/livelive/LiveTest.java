/*
 * Live-room checks with a matchmaker host who exists only in the backend store and acts through
 * their token. The first has a viewer on the home screen accept the invitation when a room opens,
 * and expects the player to start with that room's id and title. The second has the viewer join a
 * room, the host close it from another device, and expects the viewer to see the end dialog and
 * leave.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.live.live.play.TCLivePlayerActivity;
import com.lanrobex.livelive.ui.activity.HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveTest extends AppTestBase {

    @Test
    public void aMatchmakerOpeningARoomInvitesOthersWhoCanJoinIt() throws Exception {
        JsonObject host = backend.store.newUser();
        host.addProperty("user_nickname", "王红娘");
        host.addProperty("daren_status", 2);
        // `login` gives the host a token without changing the app's own session, which then
        // belongs to 小芳.
        String hostToken = backend.store.login(host);
        loginAs("小芳");
        HomeActivity home = open(HomeActivity.class, null);
        // Lets the home screen settle before the room opens, so it is ready to show the
        // invitation.
        runFor(300);

        // `launchRoom` opens a room with the host's token and returns its live id.
        String room = launchRoom(hostToken);

        // A dialog that has `layout_ok` is taken as the invitation, which tells it apart from any
        // other dialog that might be showing.
        waitFor("the invitation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.layout_ok) != null);
        Dialog invitation = ShadowDialog.getLatestDialog();
        invitation.findViewById(R.id.layout_ok).performClick();

        final Intent[] player = new Intent[1];
        waitFor("the player", () -> (player[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(TCLivePlayerActivity.class.getName(), player[0].getComponent().getClassName());
        assertEquals(room, player[0].getStringExtra("live_id"));
        // The `LivePlay` extra is a JSON string of the room, and its title must be the one the
        // room was launched with.
        assertEquals("周末相亲", new JSONObject(player[0].getStringExtra("LivePlay")).getString("title"));
    }

    @Test
    public void whenTheHostEndsTheRoomTheViewerIsToldAndLeaves() throws Exception {
        JsonObject host = backend.store.newUser();
        host.addProperty("user_nickname", "李月老");
        host.addProperty("daren_status", 2);
        host.addProperty("sex", 1);
        String hostToken = backend.store.login(host);
        String room = launchRoom(hostToken);
        loginAs("小芳");
        open(HomeActivity.class, null);
        // The string returned by `joinRoom` is passed as the player's `LivePlay` extra.
        String joined = joinRoom(room);
        TCLivePlayerActivity player = open(TCLivePlayerActivity.class, new Intent()
                .putExtra("LivePlay", joined).putExtra("live_id", room).putExtra("num_type", 1));
        assertEquals("月老 李月老", ((android.widget.TextView) player.findViewById(R.id.tv_host)).getText().toString());
        runFor(300);

        // The close request is sent with the host's token, outside the app's own session.
        onOtherDevice(hostToken, "app/live/closeLive", "{\"live_id\":" + room + "}");

        // The end dialog is told apart by its `countView`; clicking `tv_exit` in it must finish
        // the player.
        waitFor("the room's end told", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.countView) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        assertTrue(player.isFinishing());
    }
}
