/*
 * Exercises the nearby page of the home screen. The page is found by searching the child fragments
 * of each top-level fragment for an H_1_1_Fragment. One test places a host with a live room at a
 * known location, then checks the live badge and the distance text, and checks that tapping the
 * avatar starts a player with that room's id. The other test signs in a user set up through
 * UserInfoUtil.setUserInfo, which makes the sex filter bar visible, and checks that tapping the
 * girl tab switches the list from the man to the woman. Rows are read through people, which lays
 * the list out and keeps only rows that contain R.id.root.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.ui.activity.HomeActivity;
import com.lanrobex.livelive.ui.activity.UserCenterActivity;
import com.lanrobex.livelive.ui.fragment.H_1_1_Fragment;
import com.lanrobex.livelive.utils.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NearbyTest extends AppTestBase {

    /**
     * The rows that show a person (the banner row has none).
     */
    private static java.util.List<View> people(RecyclerView list) {
        // Measuring and laying out creates child views for the rows in view. The tall 5000-pixel
        // height lets more rows be attached.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        java.util.List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.root);
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static H_1_1_Fragment nearby(HomeActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            // Returns the first matching page. If no tab holds one it returns null, and the
            // caller's getView() then throws.
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof H_1_1_Fragment) {
                    return (H_1_1_Fragment) page;
                }
            }
        }
        return null;
    }

    @Test
    public void aNearbyHostInAnOpenRoomShowsLiveAndOpensTheRoomAndHisDistance() throws Exception {
        JsonObject host = backend.store.newUser();
        host.addProperty("user_nickname", "王红娘");
        host.addProperty("info_complete", 1);
        host.addProperty("daren_status", 2);
        host.addProperty("latitude", "30.0");
        host.addProperty("longitude", "120.0");
        // The host's room is launched before the viewer signs in, so it exists when the nearby
        // list loads.
        String room = launchRoom(backend.store.login(host));
        loginAs("小芳");
        // The viewer is 0.1 degree of longitude east of the host at latitude 30. That is about
        // 111.3 km × cos 30° × 0.1 ≈ 9.6 km, the text checked below.
        UserInfoUtil.setLocation("30.0", "120.1");
        HomeActivity home = open(HomeActivity.class, null);
        RecyclerView people = nearby(home).getView().findViewById(R.id.shimmer_recycler_view);
        // For this viewer the filter bar stays hidden.
        assertEquals(View.GONE, nearby(home).getView().findViewById(R.id.layout_fillter).getVisibility());
        waitFor("the host nearby", () -> people(people).size() == 1);

        View row = people(people).get(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_is_onlive).getVisibility());
        assertEquals("9.6km", ((android.widget.TextView) row.findViewById(R.id.recommended_item3_location_m_tv)).getText().toString());
        row.findViewById(R.id.recommended_item3_icon).performClick();
        // A one-element array lets the lambda keep the intent it polls for.
        Intent[] player = new Intent[1];
        waitFor("the room", () -> (player[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(room, player[0].getStringExtra("live_id"));
    }

    @Test
    public void aMatchmakerSeesNearbyPeopleBySexAndOpensOne() throws Exception {
        JsonObject girl = loginAs("小美");
        girl.addProperty("sex", 2);
        loginAs("阿强").addProperty("sex", 1);
        loginAs("王红娘");
        // These profile values make the filter bar visible, as the next assertion checks.
        UserInfoUtil.setUserInfo(2, 2, 0, "", 0, "", "", 45, "", "", "");
        HomeActivity home = open(HomeActivity.class, null);
        View nearby = nearby(home).getView();
        RecyclerView people = nearby.findViewById(R.id.shimmer_recycler_view);
        assertEquals(View.VISIBLE, nearby.findViewById(R.id.layout_fillter).getVisibility());
        // The adapter holds two items but only one person row. The extra item is the banner, and
        // before any filter tap only the man is listed.
        waitFor("the man nearby, and the banner", () -> people(people).size() == 1 && people.getAdapter().getItemCount() == 2);

        nearby.findViewById(R.id.tv_girl).performClick();
        waitFor("the woman nearby", () -> people(people).size() == 1 && "小美".equals(((android.widget.TextView) people(people).get(0)
                .findViewById(R.id.recommended_item3_nickname_tv)).getText().toString()));
        people(people).get(0).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(girl.get("user_id").getAsString(), page.getStringExtra(UserCenterActivity.FLAG));
    }
}
