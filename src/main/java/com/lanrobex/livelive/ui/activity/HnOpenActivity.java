/*
 * Screen where the signed-in user fills in an application made of one life photo and a contact
 * number, then submits it. onCreate binds the views, gives the image picker a Glide loader, sets
 * up the title and buttons, and calls getDarenAuth so an earlier application prefills the photo
 * key and the mobile. A picked photo is uploaded through CosXmlUtils, and its ossResult callback
 * stores the uploaded object key in path. Submit sends path and the mobile only when auth status
 * is 2 and both are non-empty. The right title button opens a chat with the customer-service user,
 * fetching it first if it is not cached.
 */
package com.lanrobex.livelive.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.common.utils.DialogUitl;
import com.lanrobex.livelive.message.db.IMConversation;
import com.lanrobex.livelive.message.ui.MessageListActivity;
import com.lanrobex.livelive.model.ChatUserInfoModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.OssImageResponse;
import com.lanrobex.livelive.net.response.OssVideoResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.oss.CosXmlUtils;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.UploadDialog;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.ToastUtil;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请成为红娘/月老界面
 */
public class HnOpenActivity extends BaseActivity implements CosXmlUtils.OSSResultListener {

    @BindView(R.id.text_right)
    TextView        tvRight;
    @BindView(R.id.tv_title_center)
    TextView        tv_title_center;
    @BindView(R.id.iv_pic)
    ImageView       mIvPic;
    @BindView(R.id.et_mobile)
    EditText        etMobile;
    @BindView(R.id.tv_submit)
    TextView        tvSubmit;
    /**
     * Request code given to the picker; onActivityResult handles only results that carry it.
     */
    public static final int REQUEST_CODE_SELECT = 1005;
    /**
     * Cached customer-service user. getChatUser sets it after its first successful response; while
     * it is null, tapping the right button fetches it instead of opening the chat directly.
     */
    ChatUserInfoModel chatUserInfoModel;
    /**
     * Server-side key of the life photo, not a local file path. It is set from getDarenAuth's
     * life_photo or from the first upload result, and sent as life_photo on submit; empty blocks
     * submission.
     */
    private String path = "";
    private CosXmlUtils      uploadOssUtils;
    /**
     * Status from getDarenAuth; stays "" until that response arrives.
     */
    private String hnStatus = "";
    /**
     * Upload progress dialog, created on the first upload and reused for later ones.
     */
    private UploadDialog    dialog;
    /**
     * Local paths of the pending upload. uploadPic leaves exactly one entry, and ossResult reads
     * entry 0 for the preview, so it must still hold that file when the callback arrives.
     */
    private ArrayList<String> paths = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hn_open);
        ButterKnife.bind(this);
        // ISNav is a shared singleton, so the Glide loader is installed here, before tickPhoto can
        // open the picker.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        setHeadLayout();
        initView();
        // Runs last. Its response overwrites path and etMobile, so a photo and number sent earlier
        // come back prefilled.
        getDarenAuth();
    }

    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        // getSex() == 1 selects the first title; any other value, including an unset one, selects
        // the second.
        if (UserInfoUtil.getSex()==1)
            tv_title_center.setText("成为月老");
        else
            tv_title_center.setText("成为红娘");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("联系客服");
        tvRight.setTextColor(Color.parseColor("#A844FF"));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no cached user, a tap only starts the fetch. getChatUser opens the chat
                // itself on success, and on error nothing visible happens.
                if (chatUserInfoModel==null){
                    getChatUser();
                } else {
                    IMConversation conversation = new IMConversation();
                    conversation.setType(0);
                    conversation.setUserId(UserInfoUtil.getMiPlatformId());
                    conversation.setOtherPartyIMId(String.valueOf(chatUserInfoModel.getUser_id()));
                    conversation.setOtherPartyId(String.valueOf(chatUserInfoModel.getUser_id()));
                    conversation.setUserName(UserInfoUtil.getName());
                    conversation.setUserAvatar(UserInfoUtil.getAvatar());
                    conversation.setOtherPartyName(chatUserInfoModel.getUser_nickname());
                    conversation.setOtherPartyAvatar(CommonUtils.getUrl(chatUserInfoModel.getAvatar()));
                    // The id joins the own platform id and the other party's user id with "@@";
                    // for example, user 123 and service user 456 give "123@@456". getChatUser
                    // builds the same id.
                    conversation.setConversationId(conversation.getUserId()+"@@"+conversation.getOtherPartyId());
                    Intent intent = new Intent(mContext, MessageListActivity.class);
                    intent.putExtra("IMConversation", conversation);
                    startActivity(intent);
                }

            }
        });
        findViewById(R.id.layout_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tickPhoto();
            }
        });

        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any auth status other than 2 shows a prompt whose confirm opens
                // ShiMingRenZhengActivity, and the form is not sent.
                if (UserInfoUtil.getAuthStatus()!=2){
                    DialogUitl.showSimpleHintDialog(mContext,getString(R.string.prompt),
                            getString(R.string.my_renzhen),
                            getString(R.string.other_cancel),
                            getString(R.string.my_daren_desc),
                            true, true, new DialogUitl.SimpleCallback2() {
                        @Override
                        public void onConfirmClick(Dialog dialog, String content) {

                            dialog.dismiss();
                            Intent intent=new Intent(HnOpenActivity.this, ShiMingRenZhengActivity.class);
                            startActivity(intent);
                        }

                        @Override

                        public void onCancelClick() {
                        }
                    });
                    return;
                }
                final String mobile=etMobile.getText().toString();
                // The photo is checked before the mobile, so with both missing only the photo
                // toast shows. path holds the uploaded key, so a photo that is still uploading
                // counts as missing.
                if (TextUtils.isEmpty(path)){
                    ToastUtil.show("请上传生活照");
                    return;
                }
                if (TextUtils.isEmpty(mobile)){
                    ToastUtil.show("请填写联系方式");
                    return;
                }
                verifyDaren(mobile);
            }
        });
        // Created at the end of initView with this activity as listener. Uploads start only from a
        // later tap, so the helper exists by then.
        uploadOssUtils = new CosXmlUtils(this);

        uploadOssUtils.setOssResultListener(this);
    }
    /**
     * maxNum(1) caps the choice at one picture even though multiSelect is on; cropping is off and
     * a camera entry is shown. The choice returns through onActivityResult with
     * REQUEST_CODE_SELECT.
     */
    private void tickPhoto() {
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮背景色
                .btnBgColor(Color.TRANSPARENT)
                // “确定”按钮文字颜色
                .btnTextColor(Color.BLACK)
                // 状态栏颜色
                .statusBarColor(Color.WHITE)
                // 返回图标ResId
                .backResId(R.drawable.ic_top_back_b)
                .title(getString(R.string.per_1))
                // 标题文字颜色
                .titleColor(Color.BLACK)
                // 标题背景色
                .titleBgColor(Color.WHITE)
                // 裁剪大小
                .cropSize(1, 1, 400, 400)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(1)
                .build();

        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(this, config, REQUEST_CODE_SELECT);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and non-null data are checked; the first entry of the "result"
        // list is uploaded, and becomes the current photo once the upload succeeds.
        if (requestCode == REQUEST_CODE_SELECT && data != null) {

            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            uploadPic(pathList.get(0));
        }
    }
    /**
     * Replaces the pending upload with the single picked file, shows the progress dialog for one
     * photo and starts the upload. The result arrives later in ossResult, not here.
     */
    private void uploadPic(String path) {
        if (dialog == null) {
            dialog = new UploadDialog(this);
        }
        // Clearing first keeps paths at one entry, so ossResult's paths.get(0) is the file just
        // sent.
        paths.clear();
        paths.add(path);
        dialog.show(300);
        dialog.uploadPhoto(paths.size());
        ossUploadList();
    }
    private void ossUploadList() {
        // Uploads every entry of paths as "image" under the user's id, and passes the dialog so it
        // can show progress.
        uploadOssUtils.ossUploadList(paths,"image",4, UserInfoUtil.getMiTencentId(),dialog);

    }

    /**
     * Only the first result is used. The preview loads the local picture, and path becomes the
     * uploaded object key; a failed upload (null) leaves both as they were.
     */
    @Override
    public void ossResult(ArrayList<OssImageResponse> list) {
        for (int i = 0; list != null && i < list.size(); i++) {
            OssImageResponse ossImageResponse = list.get(i);
            if (i==0){
                Glide.with(this).load(paths.get(0)).into(mIvPic);
                path=ossImageResponse.getObject();
            }

        }
    }

    /**
     * Required by OSSResultListener. This screen only starts image uploads, so video results are
     * ignored.
     */
    @Override
    public void ossVideoResult(ArrayList<OssVideoResponse> list) {

    }
    /**
     * 申请红娘OR月老认证
     */
    private void verifyDaren(String mobile){
        // If building the body throws JSONException, json stays "" and the request is still sent
        // with that empty body.
        String json="";
        try {
            json=new JsonBuilder()
                    .put("mobile",mobile)
                    .put("life_photo",path)
                    .build();
        } catch (JSONException e) {
        }
        // The server gets the typed mobile and the current photo key. A success ends with the
        // activity finished after the dialog confirm.
        OKHttpUtils.getInstance().getRequest("app/user/verifyDaren", json, new RequestCallback() {
            @Override
            public void onSuccess(String response) {



                //提交成功后提示，确认后关闭当前界面
                DialogUitl.showSimpleHintDialog(mContext,getString(R.string.prompt),
                        getString(R.string.dialog_title),
                        true, new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {

                        dialog.dismiss();
                        finish();
                    }
                });
            }

            @Override
            public void onError(int errno, String msg) {
                // The server's message is shown as is; the form keeps its input, so the user can
                // submit again.
                NToast.shortToast(mContext,msg);
            }
        });
    }
    /**
     * 获取申请红娘OR月老认证数据
     */
    private void getDarenAuth(){
        // Sent with an empty body; an error response changes nothing on screen.
        OKHttpUtils.getInstance().getRequest("app/user/getDarenAuth","", new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                // A screen already closed loads no picture.
                if (isDestroyed()) return;
                try {
                    // Keys are read in order life_photo, status, mobile. A missing key throws
                    // JSONException and stops there, so fields assigned before it keep their new
                    // values and later ones keep their old values.
                    JSONObject jsonObject=new JSONObject(response);
                    String life_photo=jsonObject.getString("life_photo");
                    // The server's key becomes the current photo, so submitting without a new
                    // upload resends it.
                    path=life_photo;
                    hnStatus=jsonObject.getString("status");
                    String mobile=jsonObject.getString("mobile");
                    Glide.with(mContext).load(life_photo).into(mIvPic);
                    // An empty mobile leaves whatever the user has typed.
                    if (!TextUtils.isEmpty(mobile)){
                        etMobile.setText(mobile);
                    }
                    if (hnStatus.equals("0")||hnStatus.equals("1")){

                    }else if (hnStatus.equals("2")){
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errno, String msg) {

            }
        });

    }


    /**
     * 获取客服信息
     */
    private void getChatUser(){
        String json="";
        try {
            // The chat user is looked up by a fixed chat_user_id.
            json=new JsonBuilder().put("chat_user_id","10000").build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/chat/getChatUser",json, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Caching the model makes later taps open the chat directly from initView. If
                    // parsing throws HttpException, the field is not assigned and the next tap
                    // fetches again.
                    chatUserInfoModel= JsonMananger.jsonToBean(response,ChatUserInfoModel.class);
                    if (chatUserInfoModel!=null){
                        IMConversation conversation = new IMConversation();
                        conversation.setType(0);
                        conversation.setUserId(UserInfoUtil.getMiPlatformId());
                        conversation.setOtherPartyIMId(String.valueOf(chatUserInfoModel.getUser_id()));
                        conversation.setOtherPartyId(String.valueOf(chatUserInfoModel.getUser_id()));
                        conversation.setUserName(UserInfoUtil.getName());
                        conversation.setUserAvatar(UserInfoUtil.getAvatar());
                        conversation.setOtherPartyName(chatUserInfoModel.getUser_nickname());
                        conversation.setOtherPartyAvatar(CommonUtils.getUrl(chatUserInfoModel.getAvatar()));
                        conversation.setConversationId(conversation.getUserId()+"@@"+conversation.getOtherPartyId());
                        Intent intent = new Intent(mContext, MessageListActivity.class);
                        intent.putExtra("IMConversation", conversation);
                        startActivity(intent);
                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errno, String msg) {

            }
        });

    }
}
