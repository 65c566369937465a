/*
 * Exercises the topic list and publishing into topics. The list holds a header and three topics,
 * and tapping one opens its zone with the topic's name and id in static fields. An ordinary member
 * is refused the matchmaker-only topic, can choose an open one, and the resulting post is stored
 * with that topic as its circle id. Publishing from a zone without choosing a topic is refused by
 * the same checks as the feed's publish button.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrobex.livelive.ui.activity.OutSingleZoneActivity;
import com.lanrobex.livelive.ui.activity.SheQuPublishContentActivity;
import com.lanrobex.livelive.ui.activity.TopicsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest extends AppTestBase {

    /**
     * Returns the topic list once its adapter has four items and it has been laid out, because
     * findViewHolderForAdapterPosition returns null for rows that have not been laid out.
     */
    private static RecyclerView topics(TopicsActivity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor("the three topics under the header", () -> list.getAdapter().getItemCount() == 4);
        layOut(list);
        return list;
    }

    @Test
    public void aTopicOpensItsZone() throws Exception {
        loginAs("小美");
        TopicsActivity browse = open(TopicsActivity.class, null);
        // With the header at position 0 and topics at 1 to 3, position 2 is the second topic.
        topics(browse).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(OutSingleZoneActivity.class.getName(), shadowOf(browse).getNextStartedActivity().getComponent().getClassName());
        // The tap is expected to fill the zone's static name and themeId fields, which are read
        // here without creating the zone.
        assertEquals("晒晒自拍", OutSingleZoneActivity.name);
        assertEquals(2, OutSingleZoneActivity.themeId);
    }

    @Test
    public void aMemberPublishesInAnOpenTopicButNotInTheMatchmakersOne() throws Exception {
        loginAs("小美");
        SheQuPublishContentActivity publish = open(SheQuPublishContentActivity.class, new Intent().putExtra("type", 3));
        publish.findViewById(R.id.tv_add_topic).performClick();
        Intent choose = shadowOf(publish).getNextStartedActivity();
        // The picker is opened with the intent the publish screen started, so it receives whatever
        // extras that screen gave it.
        TopicsActivity picker = open(TopicsActivity.class, choose);
        RecyclerView list = topics(picker);
        // Position 3, the last topic, is limited to matchmakers and must be refused with this
        // exact toast, trailing space included, while the picker stays open.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("当前话题仅限红娘或者月老可参与 ", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The chosen topic's name appears on the publish screen's topic button; the wait gives the
        // choice time to travel back from the picker.
        waitFor("the topic chosen", () -> "晒晒自拍".equals(((TextView) publish.findViewById(R.id.tv_add_topic)).getText().toString()));

        ((EditText) publish.findViewById(R.id.et_content)).setText("今天的自拍");
        publish.findViewById(R.id.sq_release).performClick();
        waitFor("the post in its topic", () -> {
            // The post map is read under the backend lock; exactly one post, in circle 2, is
            // expected.
            synchronized (backend) {
                return backend.store.posts.size() == 1
                        && backend.store.posts.values().iterator().next().get("circle_id").getAsInt() == 2;
            }
        });
    }

    @Test
    public void publishingFromAZoneTakesTheChecksOfTheFeedsButton() throws Exception {
        loginAs("小美");
        // The zone takes its topic from these static fields, so they are set before it is created.
        OutSingleZoneActivity.name = "晒晒自拍";
        OutSingleZoneActivity.themeId = 2;
        OutSingleZoneActivity zone = open(OutSingleZoneActivity.class, null);
        zone.findViewById(R.id.tv_publish).performClick();
        SheQuPublishContentActivity publish = open(SheQuPublishContentActivity.class, shadowOf(zone).getNextStartedActivity());

        publish.findViewById(R.id.sq_release).performClick();
        // Without a chosen topic the zone's publish screen still refuses to send, and the topic
        // button then opens the topic list.
        assertEquals("请选择话题", ShadowToast.getTextOfLatestToast());
        publish.findViewById(R.id.tv_add_topic).performClick();
        assertEquals(TopicsActivity.class.getName(), shadowOf(publish).getNextStartedActivity().getComponent().getClassName());
        // A short run gives any post that had been sent time to reach the backend before the store
        // is checked for being empty.
        runFor(200);
        synchronized (backend) {
            assertTrue(backend.store.posts.isEmpty());
        }
    }
}
