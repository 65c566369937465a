/*
 * Covers the corner list on the recommend tab, H_1_Fragment. The helpers find that tab among the
 * home fragments, then find the corner among its child pages by the argument type 6. The first
 * test saves a partner age range through the criteria screen. It checks that the corner lists both
 * members until the age toggle is tapped, after which only the member inside the range remains.
 * The second test taps the chat button on each card: another member's card opens a conversation
 * with that author, and the user's own card shows a toast.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.message.db.IMConversation;
import com.lanrobex.livelive.ui.activity.HomeActivity;
import com.lanrobex.livelive.ui.activity.PersonalsFindAcivity;
import com.lanrobex.livelive.ui.fragment.H_1_Fragment;
import com.lanrobex.livelive.utils.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PartnerFilterTest extends AppTestBase {

    private static H_1_Fragment recommend(HomeActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof H_1_Fragment) {
                return (H_1_Fragment) tab;
            }
        }
        return null;
    }

    private static RecyclerView corner(H_1_Fragment recommend) {
        for (Fragment page : recommend.getChildFragmentManager().getFragments()) {
            // A page counts only once its view exists. Until then corner returns null, and callers
            // poll until it is non-null.
            if (page.getArguments() != null && page.getArguments().getInt("type") == 6 && page.getView() != null) {
                return page.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void myPartnerAgeFiltersTheCornerWhenItsToggleIsOn() throws Exception {
        // Two members, aged 20 and 40, each post one corner entry. Only the first falls in the
        // range saved below.
        for (String[] member : new String[][]{{"小美", "20"}, {"王姐", "40"}}) {
            loginAs(member[0]).addProperty("age", Integer.parseInt(member[1]));
            sendCornerEntry(new JsonBuilder().put("signature", member[0] + "的介绍"));
        }
        JsonObject me = loginAs("小刚");
        PersonalsFindAcivity criteria = open(PersonalsFindAcivity.class, null);
        criteria.findViewById(R.id.tv_state_year).performClick();
        // Accepts the age picker with its preset values. The saved end age is then 22, as checked
        // below.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper tasks so the picker's choice reaches the screen before saving.
        shadowOf(Looper.getMainLooper()).idle();
        criteria.findViewById(R.id.tv_save).performClick();
        waitFor("the criteria saved", criteria::isFinishing);
        assertEquals("22", me.get("find_age_end").getAsString());

        HomeActivity home = open(HomeActivity.class, null);
        H_1_Fragment page = recommend(home);
        TextView age = page.getView().findViewById(R.id.xz_age);
        // The header shows the saved 18 to 22 range before the toggle is used.
        assertEquals("18-22岁", age.getText().toString());
        page.getView().findViewById(R.id.tv_xqj_btn).performClick();
        // With the toggle off, the corner lists both entries whatever the age.
        waitFor("both entries", () -> corner(page) != null && corner(page).getAdapter().getItemCount() == 2);

        age.performClick();
        // The tap must store the choice string 1,0,0.
        assertEquals("1,0,0", UserInfoUtil.getFindChoose());
        // Only the 20-year-old member's entry lies within 18 to 22.
        waitFor("the entry in my age range", () -> corner(page).getAdapter().getItemCount() == 1);
    }

    @Test
    public void aCornerCardOpensAChatWithItsAuthorButNotWithMe() throws Exception {
        loginAs("阿兰");
        sendCornerEntry(new JsonBuilder().put("signature", "阿兰的介绍"));
        loginAs("小红");
        sendCornerEntry(new JsonBuilder().put("signature", "小红的介绍"));
        HomeActivity home = open(HomeActivity.class, null);
        H_1_Fragment page = recommend(home);
        page.getView().findViewById(R.id.tv_xqj_btn).performClick();
        waitFor("both cards", () -> corner(page) != null && corner(page).getAdapter().getItemCount() == 2);
        RecyclerView cards = corner(page);
        // Lays the cards out so both view holders exist before they are looked up by position.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 5000);
        // The card order is not assumed. Each card's author decides which outcome is checked.
        for (int i = 0; i < 2; i++) {
            android.view.View card = cards.findViewHolderForAdapterPosition(i).itemView;
            String author = ((TextView) card.findViewById(R.id.community_item_nickname)).getText().toString();
            card.findViewById(R.id.tv_chat).performClick();
            if (author.equals("小红")) {
                assertEquals("无法与自己聊天", ShadowToast.getTextOfLatestToast());
            } else {
                android.content.Intent chat = shadowOf(home).getNextStartedActivity();
                assertEquals("阿兰", ((IMConversation) chat.getSerializableExtra("IMConversation")).getOtherPartyName());
            }
        }
    }
}
