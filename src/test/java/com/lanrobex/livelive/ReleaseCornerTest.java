/*
 * Publishes a corner entry through the step-by-step release screen. confirm taps one option row,
 * accepts its picker and drains the main looper so the choice is applied before the next tap. The
 * test fills the choice steps, the two text steps and the photo step, and checks that three photos
 * do not yet publish. After a fourth photo it expects a success dialog, an entry of type 10 with
 * four pictures and both texts, and the partner criteria saved on the user's record.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.ui.activity.ReleaseXqCornerActivity;
import com.lanrobex.livelive.ui.widget.getPic.gallery.ActionImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReleaseCornerTest extends AppTestBase {

    private static void confirm(ReleaseXqCornerActivity screen, int option) {
        screen.findViewById(option).performClick();
        // The final checks on find_age_start and find_city_name expect the picker's preset values.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEntryIsPublishedAfterSevenStepsWithFourPhotos() throws Exception {
        JsonObject me = loginAs("小红");
        ReleaseXqCornerActivity screen = open(ReleaseXqCornerActivity.class, null);
        // The first tap leaves the intro and shows the first question.
        screen.findViewById(R.id.tv_next_step).performClick();
        assertEquals("1.你的年龄是多大?", ((TextView) screen.findViewById(R.id.tv_1)).getText().toString());
        int[] options = {R.id.layout_option1, R.id.layout_option2, R.id.layout_option3};
        // Five steps follow the intro. Step 4 takes text, and each of the others asks three
        // options.
        for (int step = 1; step <= 5; step++) {
            if (step == 4) {
                ((EditText) screen.findViewById(R.id.edit_content)).setText("我叫小红，喜欢旅行");
            } else {
                for (int option : options) {
                    confirm(screen, option);
                }
            }
            screen.findViewById(R.id.tv_next_step).performClick();
        }
        ((EditText) screen.findViewById(R.id.edit_content)).setText("希望你善良");
        screen.findViewById(R.id.tv_next_step).performClick();

        RecyclerView album = screen.findViewById(R.id.recyclerView);
        // The photo list must be laid out so its first tile's view exists.
        layOut(album);
        album.<ActionImageView>findViewById(R.id.aiv_pic).getContentView().performClick();
        choosePicture(screen, "1.png", "2.png", "3.png");
        screen.findViewById(R.id.tv_next_step).performClick();
        // Three photos are not enough, so no post may reach the store yet.
        synchronized (backend) {
            assertEquals(0, backend.store.posts.size());
        }
        // Position 3, after the three photos, is used to add the fourth.
        row(album, 3).<ActionImageView>findViewById(R.id.aiv_pic).getContentView().performClick();
        choosePicture(screen, "4.png");
        screen.findViewById(R.id.tv_next_step).performClick();

        // The success dialog is told apart from the option pickers by not being an AlertDialog.
        waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        JsonObject entry = backend.store.posts.values().iterator().next();
        assertEquals(10, entry.get("type").getAsInt());
        assertEquals(4, entry.getAsJsonArray("picture_list").size());
        assertEquals("我叫小红，喜欢旅行", entry.get("content").getAsString());
        assertEquals("希望你善良", entry.get("find_signature").getAsString());
        assertEquals("18", me.get("find_age_start").getAsString());
        assertEquals("不限", me.get("find_city_name").getAsString());
        // The screen must close once the success dialog is dismissed.
        ShadowDialog.getLatestDialog().dismiss();
        waitFor("the screen to close", screen::isFinishing);
    }
}
