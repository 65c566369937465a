/*
 * Runs the verification centre in its required order. Real-name verification is refused until the
 * phone is verified. The phone is bound with an SMS code read back from the backend store. WeChat
 * is verified once its package is installed and an openid is supplied. Finally the real-name form
 * sends a name and id number, and the user record's real_name_verify becomes 1.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.ui.activity.BindPhoneActivity;
import com.lanrobex.livelive.ui.activity.MyAuthActivity;
import com.lanrobex.livelive.ui.activity.ShiMingRenZhengActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerificationTest extends AppTestBase {

    /**
     * System properties last for the whole JVM, so the openid is cleared after each test to keep
     * it from reaching later tests.
     */
    @After
    public void forgetWeChat() {
        System.clearProperty("livelive.wechat.openid");
    }

    @Test
    public void phoneThenWeChatThenRealNameAreVerifiedInThatOrder() throws Exception {
        JsonObject me = loginAs("小雨");
        MyAuthActivity centre = open(MyAuthActivity.class, null);
        // The mobile state reads as not verified once the page's states have loaded; waiting for
        // it keeps the next click from acting on an empty page.
        waitFor("my verification states", () -> "未认证".equals(((TextView) centre.findViewById(R.id.tv_mobile_check)).getText().toString()));
        centre.findViewById(R.id.layout_id_auth).performClick();
        assertEquals("请先完成手机认证", ShadowToast.getTextOfLatestToast());

        centre.findViewById(R.id.layout_mobile_auth).performClick();
        Intent bind = shadowOf(centre).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        BindPhoneActivity phone = open(BindPhoneActivity.class, bind);
        ((EditText) phone.findViewById(R.id.et_mobile)).setText("13900002222");
        // Sending the code makes the backend store it keyed by the phone number, and it is read
        // back from there under the lock.
        phone.findViewById(R.id.tv_send).performClick();
        waitFor("the code", () -> {
            synchronized (backend) {
                return backend.store.smsCodes.containsKey("13900002222");
            }
        });
        ((EditText) phone.findViewById(R.id.et_code)).setText(backend.store.smsCodes.get("13900002222"));
        phone.findViewById(R.id.tv_login).performClick();
        // The bind screen finishing is taken as the sign that the binding succeeded.
        waitFor("the phone bound", phone::isFinishing);

        // A package named com.tencent.mm is registered with Robolectric's package manager so the
        // app finds WeChat installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // The openid for the WeChat step is supplied through this system property, which
        // forgetWeChat clears.
        System.setProperty("livelive.wechat.openid", "wx-openid-9");
        // A new centre screen is opened so its states load again after the phone binding.
        MyAuthActivity again = open(MyAuthActivity.class, null);
        waitFor("the phone verified", () -> "已认证".equals(((TextView) again.findViewById(R.id.tv_mobile_check)).getText().toString()));
        again.findViewById(R.id.layout_wx_auth).performClick();
        waitFor("WeChat verified", () -> "已认证".equals(((TextView) again.findViewById(R.id.tv_wx_check)).getText().toString()));

        again.findViewById(R.id.layout_id_auth).performClick();
        // With the phone now verified, the same entry opens the real-name form instead of showing
        // the toast.
        Intent realName = shadowOf(again).getNextStartedActivity();
        assertEquals(ShiMingRenZhengActivity.class.getName(), realName.getComponent().getClassName());
        ShiMingRenZhengActivity form = open(ShiMingRenZhengActivity.class, realName);
        ((EditText) form.findViewById(R.id.realName)).setText("李小雨");
        ((EditText) form.findViewById(R.id.cardNumber)).setText("110101199001011234");
        form.findViewById(R.id.submit).performClick();
        // The user record is read under the backend lock; real_name_verify 1 is the state the
        // submission is expected to leave.
        waitFor("the real name sent for review", () -> {
            synchronized (backend) {
                return me.has("real_name_verify") && me.get("real_name_verify").getAsInt() == 1;
            }
        });
    }
}
