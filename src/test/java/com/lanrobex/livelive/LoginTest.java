/*
 * Covers the login entry points: the first-run agreement, WeChat login, one-tap phone login, and
 * SMS code login followed by completing the profile. The outside inputs (WeChat account, device
 * phone number) come from system properties set before the login screen is built. Each new-user
 * path must lead to the profile screen, and completing the profile must open home.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrobex.livelive.ui.activity.HomeActivity;
import com.lanrobex.livelive.ui.activity.LoginActivity;
import com.lanrobex.livelive.ui.activity.LoginInitActivity;
import com.lanrobex.livelive.ui.activity.WanShanZhiLiaoActivity;
import com.lanrobex.livelive.utils.UserInfoUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    @After
    public void clearSettings() {
        // Clears the openid and phone properties set by the checks below, so they do not carry
        // into other checks.
        System.clearProperty("livelive.wechat.openid");
        System.clearProperty("livelive.phone");
    }

    private LoginInitActivity loginScreen() {
        // Clearing the first-run flag keeps the agreement dialog, which the first check exercises,
        // from opening over the login screen.
        UserInfoUtil.setFIRST_INIT(false);
        return Robolectric.buildActivity(LoginInitActivity.class).setup().get();
    }

    private static String next(Activity activity) throws Exception {
        // The started intent is captured inside the wait condition through a one-slot array,
        // because a lambda cannot assign a local.
        final Intent[] started = new Intent[1];
        waitFor("a screen to open", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0].getComponent().getClassName();
    }

    @Test
    public void firstRunAgreementMustBeAcceptedOrTheScreenCloses() throws Exception {
        LoginInitActivity declined = Robolectric.buildActivity(LoginInitActivity.class).setup().get();
        // On a fresh state the agreement dialog shows at once. Declining finishes the screen and
        // leaves the first-run flag set, so a second screen asks again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(declined.isFinishing());
        assertTrue(UserInfoUtil.getFIRST_INIT());

        Robolectric.buildActivity(LoginInitActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertFalse(UserInfoUtil.getFIRST_INIT());
    }

    @Test
    public void weChatLoginOfANewUserGoesOnToCompleteTheProfile() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers a package named `com.tencent.mm` with the package manager, so the app finds
        // WeChat installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // These properties act as the WeChat account the login returns: openid, nickname and
        // gender.
        System.setProperty("livelive.wechat.openid", "wx-openid-1");
        System.setProperty("livelive.wechat.name", "小雨");
        System.setProperty("livelive.wechat.gender", "女");
        LoginInitActivity login = loginScreen();

        login.findViewById(R.id.login_by_wx).performClick();

        assertEquals(WanShanZhiLiaoActivity.class.getName(), next(login));
        assertEquals("小雨", UserInfoUtil.getName());
        assertFalse(UserInfoUtil.getToken().isEmpty());
        // The gender "女" is stored as sex 2 on the new user found by openid.
        assertEquals(2, backend.store.userBy("openid", "wx-openid-1").get("sex").getAsInt());
    }

    @Test
    public void oneTapLoginUsesThisDevicesNumber() throws Exception {
        // This property is used as the device's own phone number.
        System.setProperty("livelive.phone", "13800001111");
        LoginInitActivity login = loginScreen();
        // Lets the screen finish its startup work before the one-tap button is pressed.
        runFor(200);

        login.findViewById(R.id.tv_login_by_mobile).performClick();

        assertEquals(WanShanZhiLiaoActivity.class.getName(), next(login));
        assertEquals("13800001111", backend.store.userBy("mobile", "13800001111").get("mobile").getAsString());
    }

    @Test
    public void codeLoginThenCompletingTheProfileOpensHome() throws Exception {
        LoginInitActivity init = loginScreen();
        init.findViewById(R.id.tv_login_by_sms).performClick();
        assertEquals(LoginActivity.class.getName(), next(init));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13900002222");
        login.findViewById(R.id.tv_send).performClick();
        // The backend keeps issued codes in `smsCodes` keyed by mobile, so the check reads the
        // code from there instead of from a message.
        waitFor("the code", () -> backend.store.smsCodes.containsKey("13900002222"));
        ((EditText) login.findViewById(R.id.et_code)).setText(backend.store.smsCodes.get("13900002222"));
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(WanShanZhiLiaoActivity.class.getName(), next(login));

        WanShanZhiLiaoActivity profile = Robolectric.buildActivity(WanShanZhiLiaoActivity.class).setup().get();
        ((EditText) profile.findViewById(R.id.nickName)).setText("阿杰");
        ((RadioButton) profile.findViewById(R.id.checkMan)).setChecked(true);
        ((TextView) profile.findViewById(R.id.ageTxt)).setText("28");
        ((TextView) profile.findViewById(R.id.cityTxt)).setText("浙江省,杭州市");
        ((TextView) profile.findViewById(R.id.hometown_cityTxt)).setText("江苏省,南京市");
        profile.findViewById(R.id.registNow).performClick();

        // Completing the profile opens home, marks the session as logged in and sets
        // `info_complete` to 1.
        assertEquals(HomeActivity.class.getName(), next(profile));
        assertTrue(UserInfoUtil.isLogin());
        assertEquals(1, UserInfoUtil.getInfoComplete());
        assertEquals("杭州市", backend.store.userBy("mobile", "13900002222").get("city_name_now").getAsString());
    }
}
