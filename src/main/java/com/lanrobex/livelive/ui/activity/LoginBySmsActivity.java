/*
 * Runs one-tap phone login: on creation it prefetches the device's number through QuickLogin and
 * shows it with a carrier label, and a tap on the login button exchanges the carrier token for an
 * app session on the server. The session is stored in UserInfoUtil. If the profile is marked
 * complete, a second request loads the profile, and then LoginHelper logs into the SDK with the
 * user id and signature. Otherwise the user is sent to finish the profile. Both SDK callbacks end
 * in inLogin, which sets up push, broadcasts login success and opens the home screen, while a
 * loading dialog spans the request chain.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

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
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.server.widget.LoadDialog;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.sh.sdk.shareinstall.ShareInstall;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginBySmsActivity extends BaseActivity implements ILoginView {
  @BindView(R.id.tv_mobile)
  TextView tvMobile;
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.tv_title_center)
  TextView tv_title_center;

    /**
     * Set only when prefetchMobileNumber succeeds. Until then a tap on the one-tap button is
     * ignored, and it stays false after a failed prefetch because the error callback does nothing.
     */
    private boolean isHadPrefetchNumber = false;
    /**
     * Copied from the session response. 0 routes the user to WanShanZhiLiaoActivity, and any other
     * value loads the full profile first.
     */
    private int info_complete = 0;
    /**
     * These are kept as fields because other_login sets them and initDatas needs them later,
     * inside a network callback, for loginSDK.
     */
    String user_id="";
    String trtc_user_sig="";
    /**
     * Configured in initView and reused by the click handler, so onePass runs on the same instance
     * that did the prefetch.
     */
    QuickLogin quickLogin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isShow = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_sms);
        // Binding must come before initView, which writes tv_title_center and whose prefetch
        // callback writes tvMobile and tvType.
        ButterKnife.bind(this);
        setHeadLayout();
        initView();
        initEvent();
        // This screen closes whenever a LOGIN_MIQ_ING broadcast carries loginSuccess, including
        // the one inLogin sends.
        getReceiver();
    }
    private void initView(){
        tv_title_center.setText("登录");
        quickLogin = QuickLogin.getInstance(getApplicationContext(), "YOUR_QUICKLOGIN_BUSINESS_ID");
        quickLogin.setUnifyUiConfig(QuickLoginUiConfig.getUiConfig(this));
        // Prefetch is asynchronous. On success the callback fills in the number and the carrier
        // label and unlocks the one-tap button.
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String ydToken, String mobile) {
                isHadPrefetchNumber=true;
                if (!TextUtils.isEmpty(mobile)) {
                    tvMobile.setText(mobile);
                }
                int type = quickLogin.getOperatorType(LoginBySmsActivity.this);
                // Operator codes other than 1, 2, 3 and 5 fall to default and leave tvType as the
                // layout set it.
                switch (type) {
                    case 1: // 中国电信
                        tvType.setText("由中国电信提供认证服务");
                        break;
                    case 2: // 中国移动
                        tvType.setText("由中国移动提供认证服务");
                        break;
                    case 3: // 中国联通
                        tvType.setText("由中国联通提供认证服务");
                        break;
                    case 5: // 未知运营商
                        tvType.setText("未知");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onGetMobileNumberError(String ydToken, String msg) {

            }
        });
    }

    private void getReceiver(){
        BroadcastManager.getInstance(mContext).addAction("LOGIN_MIQ_ING", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only an exact match on the "String" extra finishes the activity; any other value
                // is ignored.
                if(intent.getStringExtra("String").equals("loginSuccess")){
                    LoginBySmsActivity.this.finish();
                }
            }
        });
    }

    private void initEvent(){
        findViewById(R.id.tv_plafftom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginBySmsActivity.this, HtmlWebViewActivity.class);
                // The type extra tells the two links apart: 0 for tv_plafftom and 1 for tv_sec.
                // HtmlWebViewActivity decides which page each value opens.
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });
        findViewById(R.id.tv_sec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginBySmsActivity.this, HtmlWebViewActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });

        ///点击一键登录按钮
        findViewById(R.id.tv_login_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onePass asks the carrier for an access token. On success, that token and ydToken
                // go to the server in onLogin; on error, the failure is only logged.
                if (isHadPrefetchNumber) {
                    quickLogin.onePass(new QuickLoginTokenListener() {
                        @Override
                        public void onGetTokenError(String ydToken, String msg) {
                            Log.d("TAG", "获取运营商授权码失败:" + msg);
                        }

                        @Override
                        public void onGetTokenSuccess(String ydToken, String accessToken) {
                            onLogin(accessToken,ydToken);
                        }
                    });
                }
            }
        });
        //调用其他方式登录activity
        findViewById(R.id.tv_login_by_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LoginActivity opens on top, and this screen stays in the back stack until a
                // loginSuccess broadcast or its own login finishes it.
                startActivity(new Intent(LoginBySmsActivity.this,LoginActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * 一键登录
     * @param accessToken
     * @param ydToken
     */
    private void onLogin(String accessToken,String ydToken){
        // The step that ends the chain dismisses this dialog: a request error, a null result, a
        // parse failure, the incomplete-profile redirect or inLogin.
        LoadDialog.show(this);
        String jsonParams = "";
        // If building the JSON fails, jsonParams stays empty and the request is still sent.
        try {
            jsonParams = new JsonBuilder()
                    .put("accessToken", accessToken)
                    .put("ydToken", ydToken)
                    .build();
        } catch (JSONException e) {
        }
        // The server exchanges the two tokens for a session, and the raw result goes to
        // other_login to be parsed as an AuthResponse.
        OKHttpUtils.getInstance().getRequest("app/login/mobileQuickLogin",jsonParams, new RequestCallback() {
            @Override
            public void onError(int resultCode, String msg) {
                NToast.shortToast(mContext, msg);
                LoadDialog.dismiss(LoginBySmsActivity.this);
            }
            @Override
            public void onSuccess(String result) {
                other_login(result);
            }
        });
    }
    private void other_login(String result){
        // A null result only closes the dialog, and the user stays on this screen with no message.
        if (result == null){
            LoadDialog.dismiss(this);
        }else{
            try {
                com.lanrobex.livelive.net.response.AuthResponse authResponse = JsonMananger.jsonToBean(result, AuthResponse.class);
                String user_nickname = authResponse.getUser_info().getUser_nickname();
                String avatar = authResponse.getUser_info().getAvatar();
                user_id = String.valueOf(authResponse.getUser_info().getUser_id());
                trtc_user_sig = authResponse.getUser_info().getTrtc_user_sig();
                String mobile = authResponse.getUser_info().getMobile();
                String token = authResponse.getUser_info().getToken();
                info_complete = authResponse.getUser_info().getInfo_complete();
                // The same user_id is stored as both ids. inLogin later uses the platform id as
                // the JPush alias.
                UserInfoUtil.setMiTencentId(user_id);
                UserInfoUtil.setMiPlatformId(user_id);
                UserInfoUtil.setAvatar(avatar);
                UserInfoUtil.setName(user_nickname);
                UserInfoUtil.setSignature(trtc_user_sig);
                // When mobile is empty the setter is skipped, so the stored phone number stays as
                // it was.
                if (!TextUtils.isEmpty(mobile)){
                    UserInfoUtil.setPhoneNumber(mobile);
                }
                UserInfoUtil.setToken_InfoComplete(token,info_complete);
                // For example, info_complete 1 triggers getUserInfo and then the SDK login, while
                // 0 skips both and finishes into WanShanZhiLiaoActivity, so inLogin's push setup
                // and home screen are not reached on that path.
                if (info_complete != 0){
                    OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
                        @Override
                        public void onError(int resultCode, String msg) {
                            // The session data stored above stays in place; only the dialog is
                            // closed.
                            LoadDialog.dismiss(LoginBySmsActivity.this);
                        }
                        @Override
                        public void onSuccess(String userInfoResult) {
                            initDatas(userInfoResult);
                        }
                    });
                }else{
                    LoadDialog.dismiss(this);
                    startActivity(new Intent(this, WanShanZhiLiaoActivity.class));
                    finish();
                }
            } catch (HttpException e) {
                e.printStackTrace();
                LoadDialog.dismiss(this);
            }
        }
    }
    private void initDatas(String result){
        if (result == null){
            LoadDialog.dismiss(this);
        }else{
            try {
                // getInt and getString throw when a key is missing or has the wrong type, so one
                // bad key skips the whole profile save and the SDK login.
                JSONObject userObj = new JSONObject(result);
                int sex = userObj.getInt("sex");
                int daren_status = userObj.getInt("daren_status");
                int is_vip = userObj.getInt("is_vip");
                String speech_introduction = userObj.getString("speech_introduction");///语音简介
                int auth_status = userObj.getInt("auth_status");
                // The three parts are joined with commas, for example province A, city B and
                // district C give "A,B,C".
                String city_name = userObj.getString("province_name")+","+userObj.getString("city_name")+","+userObj.getString("district_name");
                String selected_tags = userObj.getString("tags");
                int age = userObj.getInt("age");
                String signature = userObj.getString("signature");
                String province_name = userObj.getString("province_name");
                // district_s is filled from province_name_now.
                String district_s = userObj.getString("province_name_now");
                UserInfoUtil.setUserInfo(sex,daren_status,is_vip,speech_introduction,auth_status,city_name,selected_tags,age,signature,province_name,district_s);
            } catch (JSONException e) {
                e.printStackTrace();
                LoadDialog.dismiss(this);
                return;
            }
            // Reached only after the profile is saved. This activity is passed in as the
            // ILoginView whose onLoginSDKSuccess or onLoginSDKFailed continues the flow.
            LoginHelper loginHelper = new LoginHelper(LoginBySmsActivity.this);
            loginHelper.loginSDK(user_id,trtc_user_sig);
        }
    }

    @Override
    public void onLoginSDKSuccess() {
        inLogin();
    }

    /**
     * A failed SDK login goes on exactly as a success does, so the user still reaches home. code
     * and msg are not used.
     */
    @Override
    public void onLoginSDKFailed(int code, String msg) {
        inLogin();
    }
    private void inLogin(){
        App.initPush();
        ShareInstall.getInstance().reportRegister();
        // Listeners on LOGIN_MIQ_ING close on this value, and this activity's own receiver from
        // getReceiver receives it too.
        BroadcastManager.getInstance(mContext).sendBroadcast("LOGIN_MIQ_ING", "loginSuccess");
        LoadDialog.dismiss(LoginBySmsActivity.this);
        NToast.shortToast(mContext, R.string.login_success);
        // The alias is the platform id stored in other_login, which equals user_id, and every call
        // uses sequence number 1.
        JPushInterface.setAlias(getApplicationContext(), 1, UserInfoUtil.getMiPlatformId());
        ActivityUtils.startHome(mContext);
        finish();
    }
}
