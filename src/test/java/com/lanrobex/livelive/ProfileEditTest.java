/*
 * Edits the user's profile and album through their screens and checks the backend record returned
 * by loginAs. The first test changes the name, job and avatar. After saving, it expects the
 * record, with an uploaded avatar path, and the name cached in UserInfoUtil to follow. The second
 * test enters album editing with text_right, adds two pictures through the add tile and saves with
 * text_right again. It then reopens the screen to check that both photos are there and that a
 * photo's full URL ends with its object path.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.ui.activity.MyAlbumActivity;
import com.lanrobex.livelive.ui.activity.PersonalInformationActivity;
import com.lanrobex.livelive.utils.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest extends AppTestBase {

    @Test
    public void myNameAndAvatarAreChanged() throws Exception {
        JsonObject me = loginAs("小红");
        PersonalInformationActivity screen = open(PersonalInformationActivity.class, null);
        EditText name = screen.findViewById(R.id.et_name);
        // Editing starts only once the loaded name is shown.
        waitFor("my name", () -> "小红".equals(name.getText().toString()));

        screen.findViewById(R.id.iv_avatar).performClick();
        choosePicture(screen, "me.png");
        name.setText("红红");
        ((EditText) screen.findViewById(R.id.et_job)).setText("老师");
        // Saving waits until the upload dialog is gone, so the avatar path is known when the
        // profile is sent.
        waitFor("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(R.id.tv_save).performClick();
        waitFor("the screen to close", screen::isFinishing);
        assertEquals("红红", me.get("user_nickname").getAsString());
        assertEquals("老师", me.get("zhiye").getAsString());
        assertTrue(me.get("avatar").getAsString().startsWith("files/upload/"));
        // The local cache must carry the new name, not only the backend record.
        assertEquals("红红", UserInfoUtil.getName());
    }

    @Test
    public void photosAddedWhileEditingTheAlbumAreKept() throws Exception {
        JsonObject me = loginAs("小红");
        MyAlbumActivity screen = open(MyAlbumActivity.class, null);
        // The first tap of text_right enters editing, and the second tap below saves.
        screen.findViewById(R.id.text_right).performClick();
        GridView grid = (GridView) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_photo).getView();
        // An empty album shows just the add tile.
        waitFor("the add tile", () -> grid.getAdapter().getCount() == 1);
        // Builds the add tile through the adapter and clicks it directly.
        grid.getAdapter().getView(0, null, grid).performClick();
        choosePicture(screen, "1.png", "2.png");
        // Three tiles means the two uploaded photos plus the add tile.
        waitFor("the uploads", () -> grid.getAdapter().getCount() == 3);
        screen.findViewById(R.id.text_right).performClick();
        // The add tile is not saved, so the record holds two photos.
        waitFor("the album saved", () -> me.getAsJsonArray("album").size() == 2);

        MyAlbumActivity again = open(MyAlbumActivity.class, null);
        GridView shown = (GridView) again.getSupportFragmentManager().findFragmentById(R.id.fragment_photo).getView();
        waitFor("my photos", () -> shown.getAdapter().getCount() == 2);
        com.lanrobex.livelive.net.response.AlbumVideoResponse.AlbumBean first =
                (com.lanrobex.livelive.net.response.AlbumVideoResponse.AlbumBean) shown.getAdapter().getItem(0);
        // The full URL must end with the photo's stored object path.
        assertTrue("a photo is shown from its address", first.getFull_url().endsWith("/" + first.getObject()));
    }
}
