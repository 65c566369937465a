package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.ui.activity.HomeActivity;
import com.lanrobex.livelive.ui.activity.PersonalsFindAcivity;
import com.lanrobex.livelive.ui.fragment.H_1_Fragment;
import com.lanrobex.livelive.utils.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PartnerFilterTest extends AppTestBase {

    private static RecyclerView corner(H_1_Fragment recommend) {
        for (Fragment page : recommend.getChildFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("type") == 6 && page.getView() != null) {
                return page.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void myPartnerAgeFiltersTheCornerWhenItsToggleIsOn() throws Exception {
        for (String[] member : new String[][]{{"小美", "20"}, {"王姐", "40"}}) {
            loginAs(member[0]).addProperty("age", Integer.parseInt(member[1]));
            sendCornerEntry(new JsonBuilder().put("signature", member[0] + "的介绍"));
        }
        JsonObject me = loginAs("小刚");
        PersonalsFindAcivity criteria = open(PersonalsFindAcivity.class, null);
        criteria.findViewById(R.id.tv_state_year).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        criteria.findViewById(R.id.tv_save).performClick();
        waitFor("the criteria saved", criteria::isFinishing);
        assertEquals("22", me.get("find_age_end").getAsString());

        HomeActivity home = open(HomeActivity.class, null);
        H_1_Fragment recommend = null;
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof H_1_Fragment) {
                recommend = (H_1_Fragment) tab;
            }
        }
        H_1_Fragment page = recommend;
        TextView age = page.getView().findViewById(R.id.xz_age);
        assertEquals("18-22岁", age.getText().toString());
        page.getView().findViewById(R.id.tv_xqj_btn).performClick();
        waitFor("both entries", () -> corner(page) != null && corner(page).getAdapter().getItemCount() == 2);

        age.performClick();
        assertEquals("1,0,0", UserInfoUtil.getFindChoose());
        waitFor("the entry in my age range", () -> corner(page).getAdapter().getItemCount() == 1);
    }
}
