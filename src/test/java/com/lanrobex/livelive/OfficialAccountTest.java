/*
 * Checks the official account QR code on the VIP centre. Without an openid, the code entry shows a
 * dialog whose verification button starts MyAuthActivity. Once the record has an openid, a fresh
 * screen shows UserWxCodeDialog instead. Saving from that dialog must close it and leave an image
 * in the media store whose title begins with qrcode_.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.ui.activity.MyAuthActivity;
import com.lanrobex.livelive.ui.activity.VipCenterActivity;
import com.lanrobex.livelive.ui.dialog.UserWxCodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OfficialAccountTest extends AppTestBase {

    /**
     * Searches the view tree depth first. Returns the first TextView whose text equals the given
     * text exactly, or null when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theOfficialAccountCodeWaitsForWeChatVerification() throws Exception {
        JsonObject me = loginAs("小明");
        VipCenterActivity vip = open(VipCenterActivity.class, null);
        vip.findViewById(R.id.tv_wx_code).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去认证").performClick();
        assertEquals(MyAuthActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());

        // Adds an openid to the backend record. A new screen is opened so the changed profile is
        // read.
        me.addProperty("openid", "wx-openid-2");
        VipCenterActivity verified = open(VipCenterActivity.class, null);
        waitFor("the official account's code, once my verification is read", () -> {
            // The click is repeated on each poll because the profile may not be read yet, and an
            // earlier click can still show the verification prompt.
            verified.findViewById(R.id.tv_wx_code).performClick();
            return ShadowDialog.getLatestDialog() instanceof UserWxCodeDialog;
        });

        UserWxCodeDialog code = (UserWxCodeDialog) ShadowDialog.getLatestDialog();
        code.findViewById(R.id.layout_save).performClick();
        waitFor("the code saved", () -> !code.isShowing());
        // try-with-resources closes the cursor even when the assertion fails.
        try (android.database.Cursor saved = verified.getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{android.provider.MediaStore.Images.Media.TITLE}, null, null, null)) {
            assertTrue("the code is in the gallery", saved != null && saved.moveToFirst() && saved.getString(0).startsWith("qrcode_"));
        }
    }
}
