/*
 * Lets the user pick one photo of a WeChat QR code, preview it, upload it to object storage and
 * register the stored object with the server. Tapping the image opens the picker with request code
 * 1005, and onActivityResult keeps the first returned path, shows the image and reveals the upload
 * button. The upload button opens UploadDialog and hands the path to CosXmlUtils, which reports
 * back through ossResult. ossResult forwards the first object key to subWxCode, which calls
 * app/user/qrCode and hides the button when the call succeeds. The path field is the state that
 * links selection to upload.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.response.OssImageResponse;
import com.lanrobex.livelive.net.response.OssVideoResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.oss.CosXmlUtils;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.UploadDialog;
import com.lanrobex.livelive.utils.HandlerUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 上传微信二维码
 */
public class WxCodeActivity extends BaseActivity implements CosXmlUtils.OSSResultListener {
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.iv_wx_code)
    ImageView mIvWxCode;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    /**
     * Shows and dismisses the progress indicator around the qrCode request.
     */
    private HandlerUtils handlerUtils;

    private CosXmlUtils uploadOssUtils;    //上传类

    /**
     * Empty until a photo is chosen; while it stays empty, the upload click does nothing.
     */
    private String path = "";  //待上传照片
    private UploadDialog uploadDialog;  //上传图片提示
    private String photoStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_code);
        ButterKnife.bind(this);
        setHeadLayout();
        initView();
        initEvent();
        // Registers a Glide-backed loader so the picker can display images; it is set here, before
        // any tap can open the picker.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        // The upload button stays hidden until onActivityResult receives a picked path.
        tvUpload.setVisibility(View.GONE);
    }

    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("上传微信二维码");
        // The activity receives upload results through ossResult and ossVideoResult.
        uploadOssUtils = new CosXmlUtils(this);
        uploadOssUtils.setOssResultListener(WxCodeActivity.this);
        handlerUtils = new HandlerUtils(this);
        tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(path)) {
                    uploadPic(path);
                }
            }
        });
    }

    private void initEvent() {
        mIvWxCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tickPhoto();
            }
        });
    }

    /**
     * 照片选取调用
     */
    private void tickPhoto() {
        ISListConfig config;
        // Allows one image at most, requires a crop and offers the camera; earlier selections are
        // not remembered.
        config = new ISListConfig.Builder()
                //是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮颜色
                .btnBgColor(Color.TRANSPARENT)
                .btnTextColor(Color.parseColor("#333333"))
                // 状态栏颜色
                .statusBarColor(Color.parseColor("#ffffff"))
                //设置返回键图片
                .backResId(R.drawable.head_back)
                //设置标题
                .title(getString(R.string.per_1))
                // 标题颜色
                .titleColor(Color.parseColor("#333333"))
                .titleBgColor(Color.parseColor("#ffffff"))
                .cropSize(1, 1, 400, 400)
                .needCrop(true)
                .needCamera(true)
                .maxNum(1)
                .build();
        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(this, config, 1005);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can return no Intent, and returning here avoids reading extras from
        // null.
        if (data == null) {
            return;
        }
        // 1005 matches the request code that tickPhoto passes to toListActivity.
        if (requestCode == 1005) {
            List<String> pathList = data.getStringArrayListExtra("result");
            // Only the first path is used. A missing or empty list leaves the previous selection
            // and the button state as they were.
            if (pathList != null && pathList.size() > 0) {
                com.bumptech.xchat.Glide.with(this).load(pathList.get(0)).into(mIvWxCode);
                path = pathList.get(0);
                tvUpload.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 上传照片
     */
    private void uploadPic(String pathItem) {
        // A fresh dialog and uploader are created for each upload, and this activity is registered
        // again as the listener.
        uploadDialog = new UploadDialog(this);
        uploadOssUtils = new CosXmlUtils(this);
        uploadOssUtils.setOssResultListener(WxCodeActivity.this);
        // The dialog is shown before the upload starts, so it is visible while ossUploadList runs.
        uploadDialog.show(300);
        uploadPhoto(pathItem);
    }

    /**
     * 上传图片
     */
    private void uploadPhoto(String pathItem) {
        uploadDialog.uploadPhoto(1);
        ossUploadList(pathItem);
    }

    private void ossUploadList(String pathItem) {
        ArrayList<String> pathList = new ArrayList<>();
        pathList.add(pathItem);
        // Wraps the single path in a list because the uploader takes a list; the dialog is passed
        // along as well.
        uploadOssUtils.ossUploadList(pathList, "image", 4, UserInfoUtil.getMiPlatformId(), uploadDialog);
    }

    @Override
    public void ossResult(ArrayList<OssImageResponse> ossImageResponses) {
        // An empty or null result means nothing was stored, so no server request is made.
        if (ossImageResponses == null || ossImageResponses.size() <= 0) {
            return;
        }
        // The object key of the first response becomes the qr_code value.
        subWxCode(ossImageResponses.get(0).getObject(),ossImageResponses.get(0).getFull_url());
    }



    private void subWxCode(String qrCode,String fullUrl) {
        String jsons = "";
        // The indicator is shown before the request and is dismissed in both callbacks.
        handlerUtils.show();
        try {
            // If building the JSON fails, jsons stays an empty string and the request is still
            // sent.
            try {
                jsons = new JsonBuilder()
                        .put("qr_code", qrCode)
                        .build();
            } catch (JSONException e) {

            }
            OKHttpUtils.getInstance().getRequest("app/user/qrCode", jsons, new RequestCallback() {
                @Override
                public void onError(int code, String errMsg) {
                    NToast.shortToast(mContext, errMsg);
                    handlerUtils.dismiss();
                }

                @Override
                public void onSuccess(String msg) {
                    handlerUtils.dismiss();
                    NToast.shortToast(mContext, "上传成功,等待平台审核");
                    // Hiding the button stops the same image from being resubmitted until a new
                    // one is picked.
                    tvUpload.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only images are uploaded here, so video results are ignored.
     */
    @Override
    public void ossVideoResult(ArrayList<OssVideoResponse> ossImageResponses) {

    }
}
