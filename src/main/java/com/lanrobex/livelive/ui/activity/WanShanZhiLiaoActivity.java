/*
 * Collects a new user's profile: an avatar chosen in the picker and uploaded, a nickname, a sex
 * from two radio buttons, an age, and two city pickers. It also links to two web pages. submit
 * checks the required fields and splits each city string on commas into province and city. It then
 * posts everything to app/user/completeInfo behind a loading dialog. On success it records
 * completion against the token, caches the name and avatar, and calls LoginActivity.enter. avatar
 * is the state shared by upload and submit.
 */
package com.lanrobex.livelive.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.response.OssImageResponse;
import com.lanrobex.livelive.net.response.OssVideoResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.oss.CosXmlUtils;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.server.widget.LoadDialog;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.IOSAgeAlertDialog;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.IOSCityAlertDialog;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.widget.state_view.StateLinearLayout;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * A new user's profile: avatar, nickname, sex, age, where they live and their home town
 * (app/user/completeInfo); then the login goes on to home.
 */
public class WanShanZhiLiaoActivity extends BaseActivity implements CosXmlUtils.OSSResultListener {
    /**
     * Request code that ties the picker launch to onActivityResult.
     */
    private static final int PICK = 1007;
    /**
     * These view fields have no access modifier and are used in onCreate right after
     * setHeadLayout, so they must be bound by then.
     */
    TextView tv_title_center;
    CircleImageView setAutor;
    EditText nickName;
    StateLinearLayout ageLayout;
    StateLinearLayout cityLayout;
    RadioButton checkMan;
    RadioButton checkGirl;
    TextView registNow;
    TextView yonghuxieyi;
    TextView yinsizhengce;
    TextView ageTxt;
    TextView cityTxt;
    TextView homeTownCity;
    StateLinearLayout homeTownCityLayout;

    /**
     * Starts as an empty string and is replaced only by ossResult, so a user who never picks a
     * picture sends it unchanged.
     */
    private String avatar = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wan_shan_zhi_liao);
        setHeadLayout();
        tv_title_center.setText("完善资料");
        setAutor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One picture only, cropped to a 400×400 square, with the camera offered.
                ISListConfig config = new ISListConfig.Builder().multiSelect(false).rememberSelected(false)
                        .btnBgColor(Color.TRANSPARENT).btnTextColor(Color.parseColor("#333333"))
                        .statusBarColor(Color.WHITE).backResId(R.drawable.head_back).title(getString(R.string.per_1))
                        .titleColor(Color.parseColor("#333333")).titleBgColor(Color.WHITE)
                        .cropSize(1, 1, 400, 400).needCrop(true).needCamera(true).maxNum(1).build();
                ISNav.getInstance().toListActivity(WanShanZhiLiaoActivity.this, config, PICK);
            }
        });
        ageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IOSAgeAlertDialog dialog = new IOSAgeAlertDialog(mContext);
                // The dialog starts from the current age text. Confirming writes the chosen age
                // back; cancelling leaves the text as it was.
                dialog.builder(ageTxt.getText().toString()).setTitle(getString(R.string.wszl_age));
                dialog.setNegativeButton(getString(R.string.other_cancel), null);
                dialog.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ageTxt.setText(dialog.getAgeStr());
                    }
                });
                dialog.show();
            }
        });
        // Both city rows use CityPicker and differ only in the target view and the title.
        cityLayout.setOnClickListener(new CityPicker(cityTxt, "所在地"));
        homeTownCityLayout.setOnClickListener(new CityPicker(homeTownCity, "老家"));
        yonghuxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two links open the same web activity and differ only in the "type" extra: 0
                // here, 1 below.
                startActivity(new Intent(mContext, HtmlWebViewActivity.class).putExtra("type", 0));
            }
        });
        yinsizhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, HtmlWebViewActivity.class).putExtra("type", 1));
            }
        });
        registNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Opens a city wheel dialog and writes the confirmed value into target. submit later splits
     * that text on commas.
     */
    private class CityPicker implements View.OnClickListener {
        private final TextView target;
        private final String title;

        CityPicker(TextView target, String title) {
            this.target = target;
            this.title = title;
        }

        @Override
        public void onClick(View v) {
            final IOSCityAlertDialog dialog = new IOSCityAlertDialog(mContext);
            dialog.builder().setTitle(title);
            dialog.showWheelNum(true, false);
            dialog.setNegativeButton(getString(R.string.other_cancel), null);
            dialog.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    target.setText(dialog.getCityStr());
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a missing result.
        if (requestCode != PICK || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        CosXmlUtils.uploadPicked(this, data, this);
    }

    @Override
    public void ossResult(ArrayList<OssImageResponse> images) {
        if (images != null && !images.isEmpty()) {
            // Keeps the object key for submit and displays the full URL.
            avatar = images.get(0).getObject();
            Glide.with(this).load(images.get(0).getFull_url()).into(setAutor);
        }
    }

    @Override
    public void ossVideoResult(ArrayList<OssVideoResponse> videos) {
    }

    private void submit() {
        String name = nickName.getText().toString().trim();
        // The home town is optional. Nickname, age, where the user lives and one checked sex
        // button are required.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(ageTxt.getText()) || TextUtils.isEmpty(cityTxt.getText())
                || (!checkMan.isChecked() && !checkGirl.isChecked())) {
            NToast.shortToast(this, "请填写昵称、性别、年龄和所在地");
            return;
        }
        // Splits "province,city". For example, "A,B" gives province A and city B, while a single
        // part "A" is used for both. An empty home town splits into one empty part, which is sent
        // as both names.
        String[] now = cityTxt.getText().toString().split(",");
        String[] home = homeTownCity.getText().toString().split(",");
        String params = "";
        try {
            // sex is 1 when checkMan is checked and 2 otherwise. If JSONException is thrown,
            // params stays an empty string.
            params = new JsonBuilder().put("avatar", avatar).put("user_nickname", name)
                    .put("sex", checkMan.isChecked() ? 1 : 2).put("age", ageTxt.getText().toString())
                    .put("province_name_now", now[0]).put("city_name_now", now.length > 1 ? now[1] : now[0])
                    .put("province_name", home[0]).put("city_name", home.length > 1 ? home[1] : home[0]).build();
        } catch (JSONException ignored) {
        }
        // The loading dialog is dismissed in both callbacks.
        LoadDialog.show(this);
        OKHttpUtils.getInstance().getRequest("app/user/completeInfo", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                LoadDialog.dismiss(mContext);
                // Stores completion as 1 against the current token before caching the name and
                // avatar.
                UserInfoUtil.setToken_InfoComplete(UserInfoUtil.getToken(), 1);
                UserInfoUtil.setName(nickName.getText().toString().trim());
                UserInfoUtil.setAvatar(avatar);
                LoginActivity.enter(WanShanZhiLiaoActivity.this);
            }

            @Override
            public void onError(int code, String msg) {
                LoadDialog.dismiss(mContext);
                NToast.shortToast(mContext, msg);
            }
        });
    }
}
