/*
 * Runs the first login screen. It plays an animation, shows an agreement dialog on first launch,
 * and prefetches the device number for one-tap mobile login; it also offers WEIXIN authorization,
 * SMS login and two web pages. Both the one-tap path and the WEIXIN path post credentials to the
 * server and pass the JSON reply to other_login. other_login stores the user fields through
 * UserInfoUtil, then either opens WanShanZhiLiaoActivity when info_complete is 0 or fetches the
 * full profile into initDatas. initDatas starts the SDK login, whose ILoginView callbacks both
 * reach inLogin; inLogin broadcasts LOGIN_MIQ_ING and opens the home screen.
 */
package com.lanrobex.livelive.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.App;
import com.lanrobex.livelive.Interface.ILoginView;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.LoginHelper;
import com.lanrobex.livelive.QuickLoginUiConfig;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.broadcast.BroadcastManager;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.AuthResponse;
import com.lanrobex.livelive.net.utils.NLog;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.server.widget.LoadDialog;
import com.lanrobex.livelive.ui.dialog.XieyiDialog;
import com.lanrobex.livelive.utils.CheckInstalledUtil;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.sh.sdk.shareinstall.ShareInstall;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginInitActivity extends BaseActivityH implements ILoginView {


    /**
     * Filled by LoginInitActivity_ViewBinding during ButterKnife.bind, so it is null before
     * onCreate binds and after unbind.
     */
    @BindView(R.id.la_aw)
    LottieAnimationView lottieAnimationView;

    /**
     * Set by other_login and read later by initDatas for loginSDK, so other_login must have run
     * before initDatas is reached.
     */
    private String user_id;
    private String trtc_user_sig;
    //0未完善资料  1完善
    private int info_complete;
    QuickLogin quickLogin;
    /**
     * True only after a prefetch succeeds; onResume resets it to false before each new prefetch,
     * and it gates the one-tap login button.
     */
    private boolean isHadPrefetchNumber = false;
    /**
     * Written only by the prefetch started in initView, because the onResume prefetch ignores its
     * error, so a shown message can come from that first attempt.
     */
    private String preGetNumERrorMsg = "";
    /**
     * Sent to the server as app_id; it is set to "weixin" just before the WEIXIN authorization
     * starts.
     */
    private String loginType = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_init);
        ButterKnife.bind(this);
        mContext = this;
        // Click handlers and the LOGIN_MIQ_ING receiver are set up before the number prefetch
        // starts in initView.
        initEvent();
        getReceiver();
        lottieAnimationView.playAnimation();
        initView();
        // Only the disagree callback is handled here: it closes the dialog and finishes the
        // activity.
        if (UserInfoUtil.getFIRST_INIT()) {
            XieyiDialog xieyiDialog = new XieyiDialog(this);
            xieyiDialog.show();
            xieyiDialog.setOnEventListener(new XieyiDialog.OnEventListener() {
                @Override
                public void unAgree() {
                    xieyiDialog.dismiss();
                    finish();
                }
            });
        }

    }

    private void initView() {


        // The UI config is applied before the prefetch, so the later onePass call uses it; the
        // prefetch result only updates the two fields below.
        quickLogin = QuickLogin.getInstance(getApplicationContext(), "YOUR_QUICKLOGIN_BUSINESS_ID");
        quickLogin.setUnifyUiConfig(QuickLoginUiConfig.getUiConfig(this));
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YD, String mobileNumber) {
                isHadPrefetchNumber = true;
            }

            @Override
            public void onGetMobileNumberError(String YD, String msg) {
                preGetNumERrorMsg = msg;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }

        if (quickLogin != null) {
            // Cleared first, so a tap made while this new prefetch is pending takes the
            // error-toast branch until the success callback sets it again.
            isHadPrefetchNumber = false;
            quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
                @Override
                public void onGetMobileNumberSuccess(String YD, String mobileNumber) {
                    isHadPrefetchNumber = true;
                }

                @Override
                public void onGetMobileNumberError(String YD, String msg) {

                }
            });
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lottieAnimationView.cancelAnimation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        lottieAnimationView.pauseAnimation();
    }

    private void getReceiver() {
        // inLogin sends "loginSuccess" under this action, which finishes this activity; the extra
        // is compared with "loginSuccess" and any other value leaves the activity open.
        BroadcastManager.getInstance(mContext).addAction("LOGIN_MIQ_ING", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getStringExtra("String").equals("loginSuccess")) {
                    finish();
                }
            }
        });
    }

    private void initEvent() {
        findViewById(R.id.login_by_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The authorization starts only when the WeChat app is installed; otherwise only a
                // toast is shown.
                if (CheckInstalledUtil.isWeChatAppInstalled(LoginInitActivity.this)) {
                    loginType = "weixin";
                    shareLoginUmeng(LoginInitActivity.this, SHARE_MEDIA.WEIXIN);
                } else {
                    NToast.shortToast(LoginInitActivity.this, getString(R.string.login_wx_cliend));
                }
            }
        });
        // The same HtmlWebViewActivity opens for both links, told apart by the "type" extra: 0
        // here and 1 for tv_sec.
        findViewById(R.id.tv_plafftom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginInitActivity.this, HtmlWebViewActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });


        findViewById(R.id.tv_sec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginInitActivity.this, HtmlWebViewActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        findViewById(R.id.tv_login_by_mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onePass is tried only after a successful prefetch; its YD and token are passed
                // to onLogin in the order (token, YD).
                if (isHadPrefetchNumber) {
                    quickLogin.onePass(new QuickLoginTokenListener() {
                        @Override
                        public void onGetTokenSuccess(String YD, final String token) {
                            onLogin(token, YD);
                        }

                        @Override
                        public void onGetTokenError(String YD, String msg) {
                            Log.d("TAG", "获取运营商授权码失败:" + msg);
                            NToast.shortToast(LoginInitActivity.this, "获取本机号码失败");
                        }
                    });
                } else {
                    // Without a prefetched number, the error saved from the first prefetch is
                    // preferred, and the generic message is used when none was saved.
                    if (!TextUtils.isEmpty(preGetNumERrorMsg)) {
                        NToast.shortToast(LoginInitActivity.this, preGetNumERrorMsg);
                    } else {
                        NToast.shortToast(LoginInitActivity.this, "获取本机号码失败");

                    }
                }
            }
        });

        findViewById(R.id.tv_login_by_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginInitActivity.this, LoginActivity.class));
            }
        });
    }


    public void shareLoginUmeng(Activity context, SHARE_MEDIA platform) {


        // The loading dialog is dismissed again as soon as authorization starts (onStart), and
        // shown once more before the server request in onComplete.
        LoadDialog.show(this);
        UMShareAPI.get(context).getPlatformInfo(context, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                NLog.e("TAGTAG", "onStart授权开始: ");
                LoadDialog.dismiss(LoginInitActivity.this);
            }


            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> data) {

                String uid = data.get("uid");
                final String openid = data.get("openid");
                final String unionid = data.get("unionid");
                final String accessToken = data.get("access_token");
                final String refreshToken = data.get("refresh_token");
                final String expiration = data.get("expires_in");
                final String name = data.get("name");
                final String gender = data.get("gender");
                final String iconUrl = data.get("iconurl");
                // Gender text maps to the numeric sex sent to the server: "男" gives 1, "女" gives
                // 2, any other value keeps 0.
                int sex = 0;
                switch (gender) {
                    case "男":
                        sex = 1;
                        break;
                    case "女":
                        sex = 2;
                        break;
                }


                String otherLogin = "";
                // If building the JSON throws, the exception is swallowed, otherLogin stays "" and
                // the request is still sent with that empty body.
                try {
                    otherLogin = new JsonBuilder()
                            .put("app_id", loginType)
                            .put("openid", openid)
                            .put("unionid", unionid)
                            .put("access_token", accessToken)
                            .put("nickname", name)
                            .put("avatar", iconUrl)
                            .put("expire_time", expiration)
                            .put("sex", sex)
                            .build();


                } catch (JSONException e) {
                }
                LoadDialog.show(LoginInitActivity.this);
                // A success reply goes to other_login, which owns dismissing the dialog from then
                // on; an error shows the server message and dismisses it here.
                OKHttpUtils.getInstance().getRequest("app/login/oauth", otherLogin, new RequestCallback() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        NToast.shortToast(mContext, errorMsg);
                        LoadDialog.dismiss(LoginInitActivity.this);

                    }

                    @Override
                    public void onSuccess(String data) {
                        other_login(data);
                    }
                });
            }


            // Failure and cancel only toast, because the loading dialog was already dismissed in
            // onStart.
            @Override
            public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
                Toast.makeText(context, "授权失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {
                Toast.makeText(context, "授权取消", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Both SDK outcomes, success and failure, go on to inLogin.
     */
    @Override
    public void onLoginSDKSuccess() {
        inLogin();
    }

    @Override
    public void onLoginSDKFailed(int error, String desc) {
        inLogin();
    }

    /**
     * Registers push and reports the registration, then broadcasts loginSuccess so listeners for
     * LOGIN_MIQ_ING (this activity included) finish; it then dismisses the dialog, toasts, opens
     * home and finishes.
     */
    private void inLogin() {
        App.initPush();
        ShareInstall.getInstance().reportRegister();
        BroadcastManager.getInstance(mContext).sendBroadcast("LOGIN_MIQ_ING", "loginSuccess");
        LoadDialog.dismiss(this);
        NToast.shortToast(mContext, R.string.login_success);
        ActivityUtils.startHome(mContext);
        finish();
    }


    /**
     * Only request code 11101 is forwarded to UMShareAPI, so the authorization result returns to
     * the listener in shareLoginUmeng.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles the login reply from both the one-tap and the WEIXIN paths. A null reply just
     * dismisses the dialog; a parse failure surfaces as HttpException and is handled the same way.
     */
    private void other_login(String s) {
        if (s == null) {
            LoadDialog.dismiss(this);
            return;
        }
        try {

            AuthResponse response1 = JsonMananger.jsonToBean(s, AuthResponse.class);
            String name = response1.getUser_info().getUser_nickname();
            String portraitUri = response1.getUser_info().getAvatar();


            // The numeric user id is stored as a string, and the same value is used for both the
            // Tencent id and the platform id.
            user_id = String.valueOf(response1.getUser_info().getUser_id());
            trtc_user_sig = response1.getUser_info().getTrtc_user_sig();
            String phone_number = response1.getUser_info().getMobile();
            String token = response1.getUser_info().getToken();
            info_complete = response1.getUser_info().getInfo_complete();

            UserInfoUtil.setMiTencentId(user_id);//设置用户Id
            UserInfoUtil.setMiPlatformId(user_id);
            UserInfoUtil.setAvatar(portraitUri);
            UserInfoUtil.setName(name);
            UserInfoUtil.setSignature(trtc_user_sig);
            // The phone number is saved only when the reply has one, so an empty value leaves any
            // stored number untouched.
            if (!TextUtils.isEmpty(phone_number)) {
                UserInfoUtil.setPhoneNumber(phone_number);

            }
            UserInfoUtil.setToken_InfoComplete(token, info_complete);

            // For example, info_complete 1 fetches the full profile and continues to the SDK
            // login, while 0 sends the user to WanShanZhiLiaoActivity to finish the profile.
            if (info_complete != 0) {

                OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        LoadDialog.dismiss(LoginInitActivity.this);

                    }

                    @Override
                    public void onSuccess(String data) {
                        initDatas(data);
                    }
                });

            } else {
                LoadDialog.dismiss(this);
                startActivity(new Intent(this, WanShanZhiLiaoActivity.class));
                finish();
            }

        } catch (HttpException e) {
            e.printStackTrace();
            LoadDialog.dismiss(this);
        }


    }

    /**
     * Stores the profile from getUserInfo, then starts the SDK login with the user_id and
     * trtc_user_sig saved by other_login.
     */
    private void initDatas(String s) {
        if (s == null) {
            LoadDialog.dismiss(this);

        } else {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // Any missing key throws JSONException, which skips loginSDK and only dismisses
                // the dialog. The location argument joins three names with commas, e.g. "A,B,C"
                // for province A, city B and district C.
                UserInfoUtil.setUserInfo(jsonObject.getInt("sex"),

                        jsonObject.getInt("daren_status"),
                        jsonObject.getInt("is_vip"),
                        jsonObject.getString("speech_introduction"),
                        jsonObject.getInt("auth_status"),
                        jsonObject.getString("province_name") + "," + jsonObject.getString("city_name") + "," + jsonObject.getString("district_name")
                        , jsonObject.getString("tags"), jsonObject.getInt("age"), jsonObject.getString("signature"),
                        jsonObject.getString("province_name"), jsonObject.getString("province_name_now")
                );
                new LoginHelper(this).loginSDK(user_id, trtc_user_sig);

            } catch (JSONException e) {
                e.printStackTrace();
                LoadDialog.dismiss(this);

            }

        }
    }

    /**
     * Exchanges the onePass token and YD value for a login reply; a JSON build failure is
     * swallowed and the request goes out with an empty body.
     */
    private void onLogin(String token, String YD) {
        LoadDialog.show(this);

        String login = "";
        try {
            login = new JsonBuilder()
                    .put("accessToken", token)
                    .put("ydToken", YD)
                    .build();


        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/login/mobileQuickLogin", login, new RequestCallback() {
            @Override
            public void onError(int code, String errorMsg) {
                NToast.shortToast(mContext, errorMsg);
                LoadDialog.dismiss(LoginInitActivity.this);

            }

            @Override
            public void onSuccess(String data) {
                other_login(data);
            }
        });

    }

}
