/*
 * Two buttons drive the flow. The send button checks the number, starts a 60-second countdown on
 * itself and requests a code. The login button checks both fields, shows a loading dialog and
 * posts them. A successful login first writes the returned id, signature, phone and token into
 * UserInfoUtil, because enter reads the id and signature back from there for the IM login. The
 * loading dialog then stays up until done or an error dismisses it.
 */
package com.lanrobex.livelive.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.App;
import com.lanrobex.livelive.Interface.ILoginView;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.LoginHelper;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.broadcast.BroadcastManager;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.AuthResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.server.widget.LoadDialog;
import com.lanrobex.livelive.utils.MyCountDownTimer;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.sh.sdk.shareinstall.ShareInstall;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login with a code sent to the phone (app/login/sendCode, app/login/mobileLogin); then as the
 * other logins: a new user completes the profile first, others go home.
 */
public class LoginActivity extends BaseActivity {
    private EditText etMobile;
    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setHeadLayout();
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        final Button tvSend = findViewById(R.id.tv_send);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = etMobile.getText().toString().trim();
                // Only the length is checked; the countdown starts before the request and keeps
                // running even if sending fails.
                if (mobile.length() != 11) {
                    NToast.shortToast(mContext, R.string.phone_number_is_null);
                    return;
                }
                new MyCountDownTimer(60000L, 1000L, tvSend).start();
                sendCode(mobile);
            }
        });
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void sendCode(String mobile) {
        // If building the JSON throws, an empty params string is sent; login does the same.
        String params = "";
        try {
            params = new JsonBuilder().put("mobile", mobile).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/login/sendCode", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                NToast.shortToast(mContext, "验证码已发送");
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }
        });
    }

    private void login() {
        String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Checked before the dialog is shown, so a bad entry only toasts.
        if (mobile.length() != 11 || TextUtils.isEmpty(code)) {
            NToast.shortToast(this, "请输入手机号和验证码");
            return;
        }
        String params = "";
        try {
            params = new JsonBuilder().put("mobile", mobile).put("code", code).build();
        } catch (JSONException ignored) {
        }
        LoadDialog.show(this);
        OKHttpUtils.getInstance().getRequest("app/login/mobileLogin", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                AuthResponse.UserInfoBean user;
                try {
                    user = JsonMananger.jsonToBean(data, AuthResponse.class).getUser_info();
                } catch (HttpException e) {
                    LoadDialog.dismiss(mContext);
                    NToast.shortToast(mContext, "登录失败");
                    return;
                }
                String userId = String.valueOf(user.getUser_id());
                // Both stored ids are the same user_id as text; enter's IM login reads it back
                // through getMiTencentId.
                UserInfoUtil.setMiTencentId(userId);
                UserInfoUtil.setMiPlatformId(userId);
                UserInfoUtil.setAvatar(user.getAvatar());
                UserInfoUtil.setName(user.getUser_nickname());
                // The signature saved here is the one enter passes to the IM login.
                UserInfoUtil.setSignature(user.getTrtc_user_sig());
                UserInfoUtil.setPhoneNumber(user.getMobile());
                UserInfoUtil.setToken_InfoComplete(user.getToken(), user.getInfo_complete());
                // An info_complete of 0 sends the user to WanShanZhiLiaoActivity, skipping enter's
                // profile fetch, IM login and broadcast. Any other value goes on to enter with the
                // dialog still showing.
                if (user.getInfo_complete() == 0) {
                    LoadDialog.dismiss(mContext);
                    startActivity(new Intent(mContext, WanShanZhiLiaoActivity.class));
                    finish();
                } else {
                    enter(LoginActivity.this);
                }
            }

            @Override
            public void onError(int code, String msg) {
                LoadDialog.dismiss(mContext);
                NToast.shortToast(mContext, msg);
            }
        });
    }

    /**
     * The end of every login, once the session is stored: the profile (app/user/getUserInfo) is
     * kept, IM is logged in, the login screens are told, and home opens.
     */
    static void enter(final Activity activity) {
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject user = new JSONObject(data);
                    // Missing keys become 0 or an empty string. The location joins three names
                    // with commas: province "P", city "C" and district "D" give "P,C,D", and all
                    // absent gives ",,".
                    UserInfoUtil.setUserInfo(user.optInt("sex"), user.optInt("daren_status"), user.optInt("is_vip"),
                            user.optString("speech_introduction"), user.optInt("auth_status"),
                            user.optString("province_name") + "," + user.optString("city_name") + "," + user.optString("district_name"),
                            user.optString("tags"), user.optInt("age"), user.optString("signature"),
                            user.optString("province_name"), user.optString("province_name_now"));
                } catch (JSONException ignored) {
                }
                // If the profile is not valid JSON it simply goes unstored; the IM login still
                // follows.
                new LoginHelper(new ILoginView() {
                    @Override
                    public void onLoginSDKSuccess() {
                        done(activity);
                    }

                    @Override
                    public void onLoginSDKFailed(int code, String msg) {
                        // A failed IM login is not reported; the user enters the app just as on
                        // success.
                        done(activity);
                    }
                }).loginSDK(UserInfoUtil.getMiTencentId(), UserInfoUtil.getSignature());
            }

            @Override
            public void onError(int code, String msg) {
                // The session is already stored but home does not open; the dialog closes and the
                // user stays on the calling screen.
                LoadDialog.dismiss(activity);
                NToast.shortToast(activity, msg);
            }
        });
    }

    /**
     * Runs once per completed login. It starts push, calls ShareInstall's reportRegister and sends
     * "loginSuccess" on LOGIN_MIQ_ING. It then closes the dialog, opens home and finishes the
     * calling screen.
     */
    private static void done(Activity activity) {
        App.initPush();
        ShareInstall.getInstance().reportRegister();
        BroadcastManager.getInstance(activity).sendBroadcast("LOGIN_MIQ_ING", "loginSuccess");
        LoadDialog.dismiss(activity);
        NToast.shortToast(activity, R.string.login_success);
        ActivityUtils.startHome(activity);
        // The activity finished is the one passed to enter, whichever login screen that was.
        activity.finish();
    }
}
