/*
 * Lets the user edit their avatar, nickname, job and signature. On create it fetches
 * app/user/getUserInfo to fill the fields and remember the current avatar key. Tapping the avatar
 * opens a single-image picker with a square crop; the picked file is uploaded through CosXmlUtils,
 * and ossResult swaps in the uploaded object's key. Save sends that key and the trimmed text to
 * app/user/editUserInfo, then updates the cached name and avatar in UserInfoUtil and closes. The
 * avatar field is the state these three paths share.
 */
package com.lanrobex.livelive.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.UserInfoModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.OssImageResponse;
import com.lanrobex.livelive.net.response.OssVideoResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.oss.CosXmlUtils;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * Editing my information: avatar, nickname, job and signature (app/user/editUserInfo).
 */
public class PersonalInformationActivity extends BaseActivity implements CosXmlUtils.OSSResultListener {
    /**
     * Request code that ties the picker launch to its result in onActivityResult.
     */
    private static final int PICK = 1008;
    private CircleImageView ivAvatar;
    private EditText etName;
    private EditText etJob;
    private EditText etSignature;
    /**
     * Object key of the avatar sent on save. It starts null, is set from the fetched profile and
     * is replaced by any later upload.
     */
    private String avatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        setHeadLayout();
        ivAvatar = findViewById(R.id.iv_avatar);
        etName = findViewById(R.id.et_name);
        etJob = findViewById(R.id.et_job);
        etSignature = findViewById(R.id.et_signature);
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One picture only, cropped to a 1:1 square at 400×400, with camera capture
                // offered.
                ISListConfig config = new ISListConfig.Builder().multiSelect(false).rememberSelected(false)
                        .btnBgColor(Color.TRANSPARENT).btnTextColor(Color.parseColor("#333333"))
                        .statusBarColor(Color.WHITE).backResId(R.drawable.head_back).title(getString(R.string.per_1))
                        .titleColor(Color.parseColor("#333333")).titleBgColor(Color.WHITE)
                        .cropSize(1, 1, 400, 400).needCrop(true).needCamera(true).maxNum(1).build();
                ISNav.getInstance().toListActivity(PersonalInformationActivity.this, config, PICK);
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                // The profile can arrive after the screen has closed. Returning here avoids
                // handing a destroyed activity to Glide and writing to dead views.
                if (isDestroyed()) {
                    return;
                }
                UserInfoModel user;
                try {
                    user = JsonMananger.jsonToBean(data, UserInfoModel.class);
                } catch (HttpException e) {
                    // If the profile can't be parsed, the fields stay empty and avatar is
                    // unchanged.
                    return;
                }
                avatar = user.getAvatar();
                etName.setText(user.getUser_nickname());
                etJob.setText(user.getZhiye());
                etSignature.setText(user.getSignature());
                // The stored avatar value goes through CommonUtils.getUrl before loading.
                // ossResult, by contrast, loads the upload's full URL directly.
                Glide.with(mContext).load(CommonUtils.getUrl(avatar)).error(R.color.placeholder)
                        .placeholder(R.color.placeholder).into(ivAvatar);
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a missing result.
        if (requestCode != PICK || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The upload reports back to this activity's ossResult.
        CosXmlUtils.uploadPicked(this, data, this);
    }

    @Override
    public void ossResult(ArrayList<OssImageResponse> images) {
        if (images != null && !images.isEmpty()) {
            // Keeps the object key for the save request but displays the full URL. The server's
            // copy changes only when the user saves.
            avatar = images.get(0).getObject();
            Glide.with(this).load(images.get(0).getFull_url()).into(ivAvatar);
        }
    }

    @Override
    public void ossVideoResult(ArrayList<OssVideoResponse> videos) {
    }

    private void save() {
        // Only the nickname is required; job and signature may be sent empty.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            NToast.shortToast(this, "昵称不能为空");
            return;
        }
        String params = "";
        try {
            // On JSONException, params stays an empty string and the request is still sent.
            params = new JsonBuilder().put("avatar", avatar).put("user_nickname", etName.getText().toString().trim())
                    .put("zhiye", etJob.getText().toString().trim())
                    .put("signature", etSignature.getText().toString().trim()).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/user/editUserInfo", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                // The cached name and avatar are updated only after the server accepts the edit.
                UserInfoUtil.setAvatar(avatar);
                UserInfoUtil.setName(etName.getText().toString().trim());
                NToast.shortToast(mContext, R.string.other_save_success);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }
        });
    }
}
