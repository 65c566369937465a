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

    @Test
    public void aMatchmakerSeesNearbyPeopleBySexAndOpensOne() throws Exception {
        JsonObject girl = loginAs("小美");
        girl.addProperty("sex", 2);
        loginAs("阿强").addProperty("sex", 1);
        loginAs("王红娘");
        UserInfoUtil.setUserInfo(2, 2, 0, "", 0, "", "", 45, "", "", "");
        HomeActivity home = open(HomeActivity.class, null);
        H_1_1_Fragment found = null;
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof H_1_1_Fragment) {
                    found = (H_1_1_Fragment) page;
                }
            }
        }
        View nearby = found.getView();
        RecyclerView people = nearby.findViewById(R.id.shimmer_recycler_view);
        assertEquals(View.VISIBLE, nearby.findViewById(R.id.layout_fillter).getVisibility());
        waitFor("the man nearby, and the banner", () -> people(people).size() == 1 && people.getAdapter().getItemCount() == 2);

        nearby.findViewById(R.id.tv_girl).performClick();
        waitFor("the woman nearby", () -> people(people).size() == 1 && "小美".equals(((android.widget.TextView) people(people).get(0)
                .findViewById(R.id.recommended_item3_nickname_tv)).getText().toString()));
        people(people).get(0).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(girl.get("user_id").getAsString(), page.getStringExtra(UserCenterActivity.FLAG));
    }
}
