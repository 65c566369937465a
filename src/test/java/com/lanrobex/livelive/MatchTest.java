/*
 * Drives one member's corner entry from a second member's side: the recommended-member strip on
 * the home screen leads to the member recommendation list, a row there opens the entry detail, and
 * a reply typed there must reach the backend store. The entry id is read from the store after the
 * first member posts. It is then followed through the intent extra FLAG into the detail screen.
 * Each screen is opened from the intent the screen before it started, so the steps must run in
 * this order.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.ui.activity.HomeActivity;
import com.lanrobex.livelive.ui.activity.MemberRecommendActivity;
import com.lanrobex.livelive.ui.activity.XqinDetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchTest extends AppTestBase {

    @Test
    public void aMembersCornerEntryIsRecommendedListedOpenedAndAnswered() throws Exception {
        loginAs("阿兰");
        sendCornerEntry(new JsonBuilder().put("signature", "爱读书").put("find_signature", "真诚善良").put("house", 2));
        // Only one post exists at this point, so the first key in the store is the new entry's id.
        int entry = backend.store.posts.keySet().iterator().next();

        loginAs("小王");
        HomeActivity home = open(HomeActivity.class, null);
        RecyclerView members = home.findViewById(R.id.rv_member_recomend);
        // The adapter must hold two items, and the item at position 1 is the one clicked below.
        waitFor("the recommended member", () -> members.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_bottom).getVisibility());
        // Under Robolectric a RecyclerView has no child views until it is measured and laid out.
        // The 4000-pixel width leaves room for position 1, so findViewHolderForAdapterPosition(1)
        // has a holder to return.
        members.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        members.layout(0, 0, 4000, 400);
        members.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent recommend = shadowOf(home).getNextStartedActivity();
        assertEquals(MemberRecommendActivity.class.getName(), recommend.getComponent().getClassName());

        MemberRecommendActivity list = open(MemberRecommendActivity.class, recommend);
        RecyclerView entries = list.findViewById(R.id.shimmer_recycler_view);
        waitFor("the entry in the list", () -> entries.getAdapter().getItemCount() == 1);
        row(entries, 0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        // The detail intent must carry the stored entry id. A missing extra yields the default 0
        // and fails the check.
        assertEquals(entry, detail.getIntExtra("FLAG", 0));

        XqinDetActivity det = open(XqinDetActivity.class, detail);
        RecyclerView page = det.findViewById(R.id.recyclerView);
        // The author row sits inside the detail list, so the list is laid out again on each poll
        // until the loaded entry is bound.
        waitFor("the entry's author", () -> {
            layOut(page);
            TextView author = det.findViewById(R.id.community_item_nickname);
            return author != null && "阿兰".equals(author.getText().toString());
        });
        assertTrue("2 is a house not bought", ((TextView) det.findViewById(R.id.tv_inst_own)).getText().toString().contains("未购房"));
        ((EditText) det.findViewById(R.id.huifuEditText)).setText("你好，想认识你");
        det.findViewById(R.id.sendMessage).performClick();
        waitFor("the reply", () -> {
            // The store is read while holding the backend's lock, as the other tests do before
            // reading its posts.
            synchronized (backend) {
                return backend.store.posts.get(entry).getAsJsonArray("replies").size() == 1;
            }
        });
    }
}
