/*
 * Checks the Discover tab of the home screen, with posts published as one user and viewed as
 * another. `discover` clicks the tab and finds its `CommunityFragment`. `page` finds the child
 * page fragment whose "type" argument matches and lays out its list so that view holders exist.
 * The checks cover the type 4 and type 2 feeds, opening a post or a picture, the header's hot post
 * and topics, and a feed video that stops when another starts or when home pauses.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jpeng.jptabbar.JPTabBar;
import com.lanrobex.livelive.ui.activity.DynamicDetActivity;
import com.lanrobex.livelive.ui.activity.HomeActivity;
import com.lanrobex.livelive.ui.activity.OutSingleZoneActivity;
import com.lanrobex.livelive.ui.activity.XPicturePagerActivity;
import com.lanrobex.livelive.ui.fragment.CommunityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedTest extends AppTestBase {

    /**
     * The 发现 tab, chosen.
     */
    private static CommunityFragment discover(HomeActivity home) {
        ((ViewGroup) home.<JPTabBar>findViewById(R.id.home_tabbar)).getChildAt(1).performClick();
        // Returns null if no `CommunityFragment` is attached yet, so callers null-check it or poll
        // for it.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof CommunityFragment) {
                return (CommunityFragment) tab;
            }
        }
        return null;
    }

    private static RecyclerView page(CommunityFragment community, int type) {
        for (Fragment page : community.getChildFragmentManager().getFragments()) {
            // A page counts only once it has both its arguments and a view; until then `page`
            // returns null, which every wait condition checks first.
            if (page.getArguments() != null && page.getArguments().getInt("type") == type && page.getView() != null) {
                RecyclerView list = page.getView().findViewById(R.id.recyclerView);
                // Laying out the list binds its rows, so that `findViewHolderForAdapterPosition`
                // afterwards returns a holder instead of null.
                layOut(list);
                return list;
            }
        }
        return null;
    }

    @Test
    public void theDiscoverTabsShowTheirFeedsAndOpenAPost() throws Exception {
        loginAs("阿强");
        // `publishPost` returns the new post's id, which is compared later with the id the detail
        // screen is opened with.
        int newcomer = publishPost("大家好，新人报到", 1);
        publishPost("今天天气不错", 2);
        loginAs("小美");
        HomeActivity home = open(HomeActivity.class, null);
        CommunityFragment discover = discover(home);
        // Of the two posts (topics 1 and 2), the type 4 page is expected to list only the topic 1
        // post, while the type 2 page reached through `tv_city` lists both.
        waitFor("推荐: the newcomers' topic", () -> page(discover, 4) != null && page(discover, 4).getAdapter().getItemCount() == 1);

        discover.getView().findViewById(R.id.tv_city).performClick();
        waitFor("同城: every post", () -> page(discover, 2) != null && page(discover, 2).getAdapter().getItemCount() == 2);

        assertEquals("#新人报道#", ((TextView) page(discover, 4).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.community_item_label)).getText().toString());
        // Clicking a card starts `DynamicDetActivity` with the post's id under `FLAG`; 0 is only
        // the default if the extra is missing.
        page(discover, 4).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DynamicDetActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(newcomer, detail.getIntExtra(DynamicDetActivity.FLAG, 0));
    }

    @Test
    public void aPictureOnACardOpensThePagerAtIt() throws Exception {
        loginAs("阿强");
        // Two pictures are attached, so `community_item_img_2` is the second one, and the pager
        // should open on it showing "2/2".
        publishPost("两张照片", 1, "files/banner.png", "files/topic.png");
        loginAs("小美");
        HomeActivity home = open(HomeActivity.class, null);
        CommunityFragment community = discover(home);
        waitFor("the card", () -> page(community, 4) != null && page(community, 4).getAdapter().getItemCount() == 1);
        page(community, 4).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.community_item_img_2).performClick();
        Intent pager = shadowOf(home).getNextStartedActivity();
        assertEquals(XPicturePagerActivity.class.getName(), pager.getComponent().getClassName());
        XPicturePagerActivity pictures = open(XPicturePagerActivity.class, pager);
        assertEquals("2/2", ((TextView) pictures.findViewById(R.id.tv_index)).getText().toString());
    }

    @Test
    public void theHeaderOpensAHotPostAndATopic() throws Exception {
        loginAs("阿强");
        int hot = publishPost("热门帖子", 1);
        loginAs("小美");
        HomeActivity home = open(HomeActivity.class, null);
        CommunityFragment community = discover(home);
        android.widget.ViewFlipper marquee = community.getView().findViewById(R.id.marqueeView);
        // The marquee holds one child per hot post, and with a single post published it should
        // hold exactly one.
        waitFor("the hot post", () -> marquee.getChildCount() == 1);
        marquee.getChildAt(0).performClick();
        assertEquals(hot, shadowOf(home).getNextStartedActivity().getIntExtra(DynamicDetActivity.FLAG, 0));

        RecyclerView topics = community.getView().findViewById(R.id.recyclerView_topic);
        waitFor("the hot topics", () -> topics.getAdapter().getItemCount() == 3);
        // The topic list gets an explicit 1080x400 measure and layout, because without a layout
        // pass no holder exists for position 1.
        topics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        topics.layout(0, 0, 1080, 400);
        topics.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(OutSingleZoneActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Opening a topic sets the static `OutSingleZoneActivity.name` rather than an extra, so
        // that field shows which topic was picked.
        assertEquals("晒晒自拍", OutSingleZoneActivity.name);
    }

    /**
     * Whether a card's video view was asked to play (the player stand-in keeps it in wantPlay).
     */
    private static boolean playing(View card) throws Exception {
        // `wantPlay` is private to `TextureVideoView`, so it is read by reflection from the card's
        // video view.
        java.lang.reflect.Field wantPlay = com.waynell.videolist.widget.TextureVideoView.class.getDeclaredField("wantPlay");
        wantPlay.setAccessible(true);
        return wantPlay.getBoolean(card.findViewById(R.id.community_item_video));
    }

    @Test
    public void oneFeedVideoPlaysAtATimeAndStopsWhenHomeIsLeft() throws Exception {
        loginAs("阿强");
        publishVideoPost("第一段", "files/banner.png");
        publishVideoPost("第二段", "files/topic.png");
        loginAs("小美");
        HomeActivity home = open(HomeActivity.class, null);
        CommunityFragment community = discover(home);
        waitFor("the two cards", () -> page(community, 4) != null && page(community, 4).getAdapter().getItemCount() == 2);
        RecyclerView list = page(community, 4);
        // A 5000-pixel-tall layout lets both cards be laid out and bound at once.
        list.layout(0, 0, 1080, 5000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;

        first.findViewById(R.id.community_item_video_btn).performClick();
        waitFor("the first to play", () -> playing(first));
        second.findViewById(R.id.community_item_video_btn).performClick();
        waitFor("the second to play", () -> playing(second));
        assertFalse("the first stopped", playing(first));

        // Pausing the home activity should stop the playing card. Resuming afterwards puts the
        // activity back in its resumed state.
        controllerOf(home).pause();
        assertFalse("leaving home stops it", playing(second));
        controllerOf(home).resume();
    }
}
