/*
 * End-to-end Robolectric checks of community posting. The first walks a post from the publish
 * screen into the backend store, then opens its topic screen and likes it there. The second picks
 * a video through the album screen and checks that the copy runs while the main thread stays free,
 * before handing the copied file back to the publish screen. Both read or watch `backend.store`
 * while the app's own requests change it, so those reads take the lock on `backend`.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.ui.activity.OutSingleZoneActivity;
import com.lanrobex.livelive.ui.activity.SheQuPublishContentActivity;
import com.lanrobex.video_shooting.activity.VideoAlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;


@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends AppTestBase {

    @Test
    public void aPostWithAPictureIsPublishedShownInItsTopicAndLiked() throws Exception {
        // `loginAs` returns the user record, and its `user_id` is kept to find in the post's likes
        // at the end.
        JsonObject me = loginAs("小美");
        // The topic extras are `circleId` "1" and `circlename`; later the topic screen is opened
        // with themeId 1 so that it lists this post.
        SheQuPublishContentActivity publish = Robolectric.buildActivity(SheQuPublishContentActivity.class,
                new Intent().putExtra("circleId", "1").putExtra("circlename", "新人报道").putExtra("type", 3)).setup().get();

        publish.findViewById(R.id.layout_choose_pic).performClick();
        choosePicture(publish, "photo.png");
        ((EditText) publish.findViewById(R.id.et_content)).setText("第一次来，请多关照");
        publish.findViewById(R.id.sq_release).performClick();

        // The size is read while holding `backend`'s monitor, matching the like check below, so
        // the read does not interleave with code that changes the store under that lock.
        waitFor("the post", () -> {
            synchronized (backend) {
                return backend.store.posts.size() == 1;
            }
        });
        // With exactly one post stored, the first value is the one just published.
        JsonObject post = backend.store.posts.values().iterator().next();
        assertEquals("第一次来，请多关照", post.get("title").getAsString());
        assertEquals(1, post.getAsJsonArray("picture_list").size());
        // The picture chosen at the start must have been uploaded, so its stored object path
        // carries the upload prefix instead of the local file name.
        assertTrue(post.getAsJsonArray("picture_list").get(0).getAsJsonObject().get("object").getAsString().startsWith("files/upload/"));
        // The publish screen finishes itself only after the post request succeeds, so this also
        // waits for that response.
        waitFor("the publish screen to close", publish::isFinishing);

        // `OutSingleZoneActivity` takes its topic from these static fields rather than from intent
        // extras, so they must be set before the activity is built.
        OutSingleZoneActivity.name = "新人报道";
        OutSingleZoneActivity.themeId = 1;
        OutSingleZoneActivity.icon = "";
        OutSingleZoneActivity zone = Robolectric.buildActivity(OutSingleZoneActivity.class).setup().get();
        RecyclerView list = zone.findViewById(R.id.recyclerView);
        // The adapter can still be null while the topic's posts load, so it is null-checked before
        // counting.
        waitFor("the post in its topic", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.community_item_praise).performClick();

        waitFor("the like", () -> {
            synchronized (backend) {
                // `post` is the live store object, so a like added by the backend shows up in its
                // `likes` array without looking it up again.
                return post.getAsJsonArray("likes").contains(me.get("user_id"));
            }
        });
    }

    @Test
    public void aPickedVideoIsCopiedWhileTheScreenStaysFreeAndThenShownForThePost() throws Exception {
        loginAs("小美");
        SheQuPublishContentActivity publish = open(SheQuPublishContentActivity.class, new Intent().putExtra("type", 3));
        publish.findViewById(R.id.layout_choose_video).performClick();
        // This is the pick intent the publish screen fired; it is kept so that the album's result
        // can be returned to the publish screen as the answer to it.
        Intent pick = shadowOf(publish).getNextStartedActivity();
        VideoAlbumActivity album = Robolectric.buildActivity(VideoAlbumActivity.class, pick).setup().get();
        Uri video = Uri.parse("content://media/external/video/media/1");
        // Each `read` blocks on the latch for up to two seconds. If the copy ran on the main
        // thread inside `receiveResult`, the `countDown` below could not run until it returned, so
        // `await` would time out and leave the flag false. A background copy lets `countDown` run
        // first, and `await` returns true.
        CountDownLatch answered = new CountDownLatch(1);
        boolean[] screenFree = new boolean[1];
        shadowOf(album.getContentResolver()).registerInputStream(video, new ByteArrayInputStream("一段视频".getBytes(StandardCharsets.UTF_8)) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                try {
                    // `|=` keeps the flag true once any read has seen the latch open, even though
                    // a copy may call `read` several times.
                    screenFree[0] |= answered.await(2, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return super.read(b, off, len);
            }
        });
        // The album's own next started activity is the system picker; answering it with the
        // content Uri starts the copy.
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(video));
        answered.countDown();
        waitFor("the copied video", album::isFinishing);
        assertTrue("the screen answers while the video is copied", screenFree[0]);
        // `videoPath` is the file the album copied the stream into, and its bytes must match the
        // registered ones exactly.
        String path = shadowOf(album).getResultIntent().getStringExtra("videoPath");
        assertEquals("一段视频", new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));

        // The album's result intent is passed on unchanged as the publish screen's result for
        // `pick`, and that should reveal the media list.
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        assertEquals(View.VISIBLE, publish.findViewById(R.id.rv_pic).getVisibility());
    }
}
