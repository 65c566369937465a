/*
 * Checks two post lists. PostListActivity shows only the signed-in user's posts, newest first, and
 * passes the clicked post's id to the detail screen through DynamicDetActivity.FLAG.
 * MoreDymicActivity, given another user's id, shows that user's post alone. A second test
 * publishes eleven posts and checks that the list first holds ten and loads the eleventh when
 * scrolled to its end.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.ui.activity.DynamicDetActivity;
import com.lanrobex.livelive.ui.activity.MoreDymicActivity;
import com.lanrobex.livelive.ui.activity.PostListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostListsTest extends AppTestBase {

    /**
     * Returns the same list after laying it out, so a lookup by position can be chained onto it.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        layOut(list);
        return list;
    }

    @Test
    public void myPostsAndAnotherUsersPostsAreListedApart() throws Exception {
        JsonObject other = loginAs("阿强");
        publishPost("阿强的帖子", 1);
        loginAs("小红");
        publishPost("第一条", 1);
        // This post is published last, so it must appear at position 0.
        int newest = publishPost("第二条", 2);

        PostListActivity mine = open(PostListActivity.class, null);
        RecyclerView posts = mine.findViewById(R.id.shimmer_recycler_view);
        // Two items means the other user's post is left out.
        waitFor("my two posts", () -> posts.getAdapter().getItemCount() == 2);
        TextView first = laidOut(posts).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
        assertEquals("第二条", first.getText().toString());
        posts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(newest, detail.getIntExtra(DynamicDetActivity.FLAG, 0));

        MoreDymicActivity theirs = open(MoreDymicActivity.class,
                new Intent().putExtra(MoreDymicActivity.FLAG, other.get("user_id").getAsString()));
        RecyclerView list = theirs.findViewById(R.id.recyclerView);
        waitFor("their post", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("阿强的帖子", laidOut(list).findViewHolderForAdapterPosition(0).itemView.<TextView>findViewById(R.id.tv_content).getText().toString());
    }

    @Test
    public void myPostsLoadTheirNextPageAtTheEndOfTheList() throws Exception {
        loginAs("小红");
        // Eleven posts is one more than the ten the first page must hold.
        for (int i = 1; i <= 11; i++) {
            publishPost("第" + i + "条", 1);
        }
        PostListActivity mine = open(PostListActivity.class, null);
        RecyclerView posts = mine.findViewById(R.id.shimmer_recycler_view);
        waitFor("the first page", () -> posts.getAdapter().getItemCount() == 10);
        posts.measure(0, 0);
        // The short 300-pixel height leaves later rows out of view. The 5000-pixel scroll then
        // reaches the end of the list, where the next page is expected to load.
        posts.layout(0, 0, 1080, 300);
        posts.scrollBy(0, 5000);
        waitFor("the second page", () -> posts.getAdapter().getItemCount() == 11);
    }
}
