/*
 * Drives the home screen's room tab with two accounts in turn. A matchmaker, marked by
 * daren_status 2, opens a room, and the publisher intent carries the room's live_id in its result
 * extra. A second account then finds that single room in the tab's list, and opening it must start
 * the player with the same live_id. A shared helper clicks the tab and returns its list once the
 * list holds exactly one row. The second test leaves the home screen while the room request is
 * pending and checks that nothing is started afterwards.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.jpeng.jptabbar.JPTabBar;
import com.lanrobex.livelive.live.live.list.H_2_Fragment;
import com.lanrobex.livelive.ui.activity.HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomTest extends AppTestBase {

    /**
     * The room list of the home's room tab, once it holds one room.
     */
    private static RecyclerView oneRoom(HomeActivity home) throws Exception {
        ((ViewGroup) home.<JPTabBar>findViewById(R.id.home_tabbar)).getChildAt(2).performClick();
        // A one-element array lets the polled lambda hand the found list back, since a lambda can
        // only capture effectively final locals.
        final RecyclerView[] rooms = new RecyclerView[1];
        waitFor("the room in the list", () -> {
            // The tab's fragment is looked up again on every poll because it and its view may not
            // exist until the tab click has been handled; a fragment with no view yet is skipped.
            for (android.support.v4.app.Fragment tab : home.getSupportFragmentManager().getFragments()) {
                if (tab instanceof H_2_Fragment && tab.getView() != null) {
                    rooms[0] = tab.getView().findViewById(R.id.shimmer_recycler_view);
                }
            }
            // Exactly one row is required, so an empty list keeps waiting instead of passing.
            return rooms[0] != null && rooms[0].getAdapter() != null && rooms[0].getAdapter().getItemCount() == 1;
        });
        return rooms[0];
    }

    @Test
    public void aMatchmakerOpensARoomOnTheTabAndAnotherUserJoinsItFromTheList() throws Exception {
        JsonObject host = loginAs("王红娘");
        // Setting daren_status to 2 on the logged-in user's record gives the host the matchmaker
        // role before any screen opens.
        host.addProperty("daren_status", 2);
        JsonObject guest = backend.store.newUser();
        guest.addProperty("user_nickname", "小芳");
        guest.addProperty("info_complete", 1);
        HomeActivity hostHome = open(HomeActivity.class, null);
        ((ViewGroup) hostHome.<JPTabBar>findViewById(R.id.home_tabbar)).getChildAt(2).performClick();
        // The open-room control sits on the room tab, so the tab must be selected before it is
        // clicked.
        hostHome.findViewById(R.id.tv_open_live_room).performClick();
        confirmRoomDialog(hostHome);
        final Intent[] publisher = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is stored as it is read; the
        // array keeps it for use after the wait.
        waitFor("the publisher", () -> (publisher[0] = shadowOf(hostHome).getNextStartedActivity()) != null);
        // The publisher receives the backend's answer as a JSON string in the result extra; its
        // live_id is the value the guest's player must match.
        String liveId = new JSONObject(publisher[0].getStringExtra("result")).getString("live_id");
        // Every dialog shown so far is checked: the room sheet, recognised by its tv_open_ view,
        // must no longer be showing once the publisher has started.
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertFalse("the room sheet is closed", shown.isShowing() && shown.findViewById(R.id.tv_open_) != null);
        }

        // The switch to the guest happens after the host's room exists, so the guest's list loads
        // with that room in it.
        logIn(guest);
        HomeActivity guestHome = open(HomeActivity.class, null);
        row(oneRoom(guestHome), 0).performClick();
        final Intent[] player = new Intent[1];
        // Intents started before the player are consumed and skipped by this condition until one
        // names the player activity.
        waitFor("the player", () -> (player[0] = shadowOf(guestHome).getNextStartedActivity()) != null
                && player[0].getComponent().getClassName().endsWith("TCLivePlayerActivity"));
        assertEquals(liveId, player[0].getStringExtra("live_id"));
    }

    @Test
    public void leavingTheHomeBeforeTheRoomAnswersOpensNothingAfterIt() throws Exception {
        JsonObject host = backend.store.newUser();
        host.addProperty("user_nickname", "王红娘");
        host.addProperty("daren_status", 2);
        // The host's room is set up directly from the host's backend login, without any host
        // screen, so only the guest's screens run in this test.
        launchRoom(backend.store.login(host));
        loginAs("小芳");
        // The controller is kept instead of using open, so the test can drive pause, stop and
        // destroy itself.
        org.robolectric.android.controller.ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView rooms = oneRoom(home.get());
        // The click and the whole teardown run in one block locked on the backend, so any backend
        // work that takes the same lock can only run after the activity is destroyed.
        synchronized (backend) {
            row(rooms, 0).performClick();
            home.pause().stop().destroy();
        }
        // Once the lock is released the late answer can arrive; after half a second the destroyed
        // activity must have started nothing.
        runFor(500);
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }
}
