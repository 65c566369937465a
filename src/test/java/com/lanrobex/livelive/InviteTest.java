/*
 * Covers invitations. A new user enters an inviter's code in settings, and the inviter's invite
 * screen then counts one friend. A second check opens the invite poster, waits for its QR image,
 * lays it out and shares it, expecting a success toast.
 */
package com.lanrobex.livelive;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.ui.activity.InvyActivity;
import com.lanrobex.livelive.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InviteTest extends AppTestBase {

    @Test
    public void aNewUserEntersTheInvitersCodeAndIsCountedAsInvited() throws Exception {
        // The inviter is created directly in the store with a completed profile and is not logged
        // in; its `prom_custom_uid` is the code entered below.
        JsonObject inviter = backend.store.newUser();
        inviter.addProperty("user_nickname", "老李");
        inviter.addProperty("info_complete", 1);
        loginAs("小张");
        SettingActivity settings = open(SettingActivity.class, null);
        // `performClick` returns true only when a click listener ran, so this retries the click
        // until settings has loaded the invite state and wired the field, and the code dialog has
        // appeared.
        waitFor("the invite state, then the code dialog", () -> settings.findViewById(R.id.tv_edit_inv_code).performClick()
                && ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText(inviter.get("prom_custom_uid").getAsString());
        dialog.findViewById(R.id.tv_ok).performClick();
        // Once the code is accepted, the settings field shows it, and it must equal the inviter's
        // code exactly.
        waitFor("the code taken", () -> inviter.get("prom_custom_uid").getAsString()
                .equals(((TextView) settings.findViewById(R.id.tv_edit_inv_code)).getText().toString()));

        // The session switches to the inviter to see the invitee counted.
        logIn(inviter);
        InvyActivity invites = open(InvyActivity.class, null);
        waitFor("one friend invited", () -> "1".equals(((TextView) invites.findViewById(R.id.tv_inv_nums)).getText().toString()));
    }

    @Test
    public void theInvitePosterCarriesMyQrCodeAndIsShared() throws Exception {
        loginAs("小红");
        InvyActivity invite = open(InvyActivity.class, null);
        invite.findViewById(R.id.tv_invite).performClick();
        // The poster counts as ready only when its `iv_qrcode` holds a `BitmapDrawable`, meaning
        // the QR bitmap has been set.
        waitFor("the poster", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_qrcode) != null
                && ((android.widget.ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_qrcode)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        android.view.View poster = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The poster's decor view gets an exact width of 1080 and a height of at most 1920, then
        // is laid out at its measured height, so it has real dimensions before sharing.
        poster.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        poster.layout(0, 0, 1080, poster.getMeasuredHeight());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_wx).performClick();
        // The share counts as done only when the latest toast reads "分享成功".
        waitFor("the share", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
