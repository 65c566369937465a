/*
 * Shows the user's four verification rows (mobile, WeChat, real-name and QR code) and sends each
 * row tap to the matching flow. getAuthStatus loads the status from app/user/getMyVerify into
 * authStatusModel and repaints every row. It runs from initView and again from each onResume, so
 * the rows refresh after returning from BindPhoneActivity, ShiMingRenZhengActivity or
 * WxCodeActivity. Each click handler does nothing until that model has arrived. WeChat binding
 * happens on this screen: shareLoginUmeng gets the profile through UMShareAPI, posts it to
 * app/user/bindingWeixin, and reloads the status on success.
 */
package com.lanrobex.livelive.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.AuthStatusModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.utils.CheckInstalledUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

import java.util.Map;

import org.json.JSONException;

public class MyAuthActivity extends BaseActivity {
    /**
     * Last status parsed from the server, and null until the first response. Mobile and WeChat
     * count as verified at value 1, while real-name and QR code count as verified at value 2.
     */
    AuthStatusModel authStatusModel;

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.tv_wx_code_check)
    TextView tvWxCodeCheck;
    @BindView(R.id.tv_shiming_check)
    TextView tvShimingCheck;
    @BindView(R.id.tv_wx_check)
    TextView tvWxCheck;
    @BindView(R.id.tv_mobile_check)
    TextView tvMobileCheck;

    /**
     * Each of these labels is visible only while its row is unverified. It is set to GONE once
     * that row is verified.
     */
    @BindView(R.id.tv_mobile_lable)
    StateTextView tvMobleLable;
    @BindView(R.id.tv_wx_lable)
    StateTextView tvWxLable;
    @BindView(R.id.tv_shiming_lable)
    StateTextView tvShimingLable;
    @BindView(R.id.tv_wx_code_lable)
    StateTextView tvWxCodeLable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_auth);
        ButterKnife.bind(this);
        setHeadLayout();
        initView();
        initEvent();
    }

    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("我的认证");
        getAuthStatus();
    }

    private void initEvent() {
        // Opens BindPhoneActivity unless mobile_verify is already 1. In that case only a toast is
        // shown.
        findViewById(R.id.layout_mobile_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authStatusModel == null) return;
                if (authStatusModel.getMobile_verify() == 1) {
                    NToast.shortToast(MyAuthActivity.this, "已认证");
                    return;
                }
                Intent intent = new Intent().setClass(MyAuthActivity.this, BindPhoneActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.layout_wx_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authStatusModel == null) return;
                if (authStatusModel.getVx_verify() == 1) {
                    NToast.shortToast(MyAuthActivity.this, "已认证");
                    return;
                }
                // WeChat authorization starts only if the WeChat app is installed. Otherwise the
                // R.string.login_wx_cliend toast is shown.
                if (CheckInstalledUtil.isWeChatAppInstalled(MyAuthActivity.this)) {
                    shareLoginUmeng(MyAuthActivity.this, SHARE_MEDIA.WEIXIN);
                } else {
                    NToast.shortToast(MyAuthActivity.this, getString(R.string.login_wx_cliend));
                }
            }
        });
        findViewById(R.id.layout_id_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authStatusModel == null) return;
                // Checks run in order: real-name already at 2 stops with a toast, then mobile must
                // be 1, then WeChat must be 1. For example, mobile 1 and WeChat 0 shows the WeChat
                // prompt. ShiMingRenZhengActivity opens only when all checks pass.
                if (authStatusModel.getReal_name_verify() == 2) {
                    NToast.shortToast(MyAuthActivity.this, "已认证");
                    return;
                }
                if (authStatusModel.getMobile_verify() != 1) {
                    NToast.shortToast(MyAuthActivity.this, "请先完成手机认证");
                    return;
                }
                if (authStatusModel.getVx_verify() != 1) {
                    NToast.shortToast(MyAuthActivity.this, "请先完成微信认证");
                    return;
                }
                Intent intent = new Intent().setClass(MyAuthActivity.this, ShiMingRenZhengActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.layout_wx_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authStatusModel == null) return;
                // Like real-name, the QR code row treats 2 as verified. Any other value opens
                // WxCodeActivity.
                if (authStatusModel.getQrcode_verify() == 2) {
                    NToast.shortToast(MyAuthActivity.this, "已认证");
                    return;
                }
                Intent intent = new Intent().setClass(MyAuthActivity.this, WxCodeActivity.class);
                startActivity(intent);
            }
        });
    }

    private void getAuthStatus() {
        OKHttpUtils.getInstance().getRequest("app/user/getMyVerify", "", new RequestCallback() {
            @Override
            public void onError(int code, String err) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    // For each row, a verified value sets the verified text, removes the text's
                    // compound drawables and hides the label. Any other value sets the unverified
                    // text and shows the label.
                    authStatusModel = JsonMananger.jsonToBean(data, AuthStatusModel.class);
                    if (authStatusModel.getMobile_verify() == 1) {
                        tvMobileCheck.setText("已认证");
                        setNullDrawable(tvMobileCheck);
                        tvMobleLable.setVisibility(View.GONE);
                    } else {
                        tvMobileCheck.setText("未认证");
                        tvMobleLable.setVisibility(View.VISIBLE);
                    }
                    if (authStatusModel.getVx_verify() == 1) {
                        tvWxCheck.setText("已认证");
                        setNullDrawable(tvWxCheck);
                        tvWxLable.setVisibility(View.GONE);
                    } else {
                        tvWxCheck.setText("未认证");
                        tvWxLable.setVisibility(View.VISIBLE);
                    }
                    // Real-name and QR code compare against 2, not 1, matching the click handlers
                    // above.
                    if (authStatusModel.getReal_name_verify() == 2) {
                        tvShimingCheck.setText("已认证");
                        setNullDrawable(tvShimingCheck);
                        tvShimingLable.setVisibility(View.GONE);
                    } else {
                        tvShimingCheck.setText("未认证");
                        tvShimingLable.setVisibility(View.VISIBLE);
                    }
                    if (authStatusModel.getQrcode_verify() == 2) {
                        tvWxCodeCheck.setText("已认证");
                        setNullDrawable(tvWxCodeCheck);
                        tvWxCodeLable.setVisibility(View.GONE);
                    } else {
                        tvWxCodeCheck.setText("未认证");
                        tvWxCodeLable.setVisibility(View.VISIBLE);
                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen so that changes made in the launched activities show
        // up. On first launch this comes after the request already sent from initView, so the
        // status is fetched twice.
        getAuthStatus();
    }

    /**
     * Asks UMShareAPI for the user's profile on the given platform. onComplete, onError or
     * onCancel reports the outcome, and onActivityResult below passes activity results on to
     * UMShareAPI.
     */
    public void shareLoginUmeng(final Activity activity, SHARE_MEDIA share_media) {
        UMShareAPI.get(activity).getPlatformInfo(activity, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Reads the profile fields from the map UMShareAPI returns, by key.
                String uid = data.get("uid");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String access_token = data.get("access_token");
                String refresh_token = data.get("refresh_token");
                String expires_in = data.get("expires_in");
                String name = data.get("name");
                String gender = data.get("gender");
                String iconurl = data.get("iconurl");
                // Turns the gender text into the numeric sex sent to the server: the male label
                // gives 1, the female label gives 2, and any other or empty value gives 0. Every
                // branch assigns a value, so the starting 1 is always replaced.
                int sex = 1;
                if (!TextUtils.isEmpty(gender)) {
                    switch (gender) {
                        case "男":
                            sex = 1;
                            break;
                        case "女":
                            sex = 2;
                            break;
                        default:
                            sex = 0;
                            break;
                    }
                } else {
                    sex = 0;
                }
                String params = "";
                try {
                    // app_id is fixed to weixin, and expire_time carries expires_in as received.
                    // If building throws, params stays "" and the request below is still sent.
                    params = new JsonBuilder()
                            .put("app_id", "weixin")
                            .put("openid", openid)
                            .put("unionid", unionid)
                            .put("access_token", access_token)
                            .put("nickname", name)
                            .put("avatar", iconurl)
                            .put("expire_time", expires_in)
                            .put("sex", sex)
                            .build();
                } catch (JSONException e) {
                }

                // On success, getAuthStatus reloads the rows so the WeChat row shows the new
                // state. On failure, the server's message is shown as a toast through mContext.
                OKHttpUtils.getInstance().getRequest("app/user/bindingWeixin", params, new RequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        getAuthStatus();
                    }

                    @Override
                    public void onError(int code, String err) {
                        NToast.shortToast(mContext, err);
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Toast.makeText(activity, "授权失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(activity, "授权取消", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every activity result to UMShareAPI so the authorization started in
        // shareLoginUmeng can deliver its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears all four compound drawables. It is called only on rows that are verified.
     */
    private void setNullDrawable(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }
}
