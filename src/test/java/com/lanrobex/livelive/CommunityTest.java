package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.ui.activity.OutSingleZoneActivity;
import com.lanrobex.livelive.ui.activity.SheQuPublishContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends AppTestBase {

    @Test
    public void aPostWithAPictureIsPublishedShownInItsTopicAndLiked() throws Exception {
        JsonObject me = loginAs("小美");
        SheQuPublishContentActivity publish = Robolectric.buildActivity(SheQuPublishContentActivity.class,
                new Intent().putExtra("circleId", "1").putExtra("circlename", "新人报道").putExtra("type", 3)).setup().get();

        publish.findViewById(R.id.layout_choose_pic).performClick();
        choosePicture(publish, "photo.png");
        ((EditText) publish.findViewById(R.id.et_content)).setText("第一次来，请多关照");
        publish.findViewById(R.id.sq_release).performClick();

        waitFor("the post", () -> {
            synchronized (backend) {
                return backend.store.posts.size() == 1;
            }
        });
        JsonObject post = backend.store.posts.values().iterator().next();
        assertEquals("第一次来，请多关照", post.get("title").getAsString());
        assertEquals(1, post.getAsJsonArray("picture_list").size());
        assertTrue(post.getAsJsonArray("picture_list").get(0).getAsJsonObject().get("object").getAsString().startsWith("files/upload/"));
        waitFor("the publish screen to close", publish::isFinishing);

        OutSingleZoneActivity.name = "新人报道";
        OutSingleZoneActivity.themeId = 1;
        OutSingleZoneActivity.icon = "";
        OutSingleZoneActivity zone = Robolectric.buildActivity(OutSingleZoneActivity.class).setup().get();
        RecyclerView list = zone.findViewById(R.id.recyclerView);
        waitFor("the post in its topic", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.community_item_praise).performClick();

        waitFor("the like", () -> {
            synchronized (backend) {
                return post.getAsJsonArray("likes").contains(me.get("user_id"));
            }
        });
    }
}
