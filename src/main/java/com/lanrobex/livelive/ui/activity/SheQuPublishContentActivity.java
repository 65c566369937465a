/*
 * Screen for composing a community post with text, up to nine images or one video, and a topic
 * (circle). Picked paths from the image picker (request 1005) or video album (request 20002) fill
 * a drag-sortable grid adapter, which also serves as the media list to upload. Tapping release
 * runs addDynamic, which checks the input and fills the shared dynamicRequest. save then either
 * posts at once when there is no media, or uploads through CosXmlUtils, whose callback ossResult
 * or ossVideoResult stores the object keys and posts. A successful post broadcasts "finish" on the
 * EVENT_START tag, opens the new post's detail screen and closes this one; a topic picked
 * elsewhere arrives as an EventBusEvent with code 4.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.UserInfoModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.request.AddDynamicRequest;
import com.lanrobex.livelive.net.response.AlbumVideoResponse;
import com.lanrobex.livelive.net.response.OssImageResponse;
import com.lanrobex.livelive.net.response.OssVideoResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.oss.CosXmlUtils;
import com.lanrobex.livelive.ui.videolist.model.CircleListBean2;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.UploadDialog;
import com.lanrobex.livelive.ui.widget.getPic.gallery.DragGalleryAdapter;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.lanrobex.livelive.utils.eventbus.EventBusEvent;
import com.lanrobex.livelive.utils.eventbus.EventBusUtils;
import com.lanrobex.video_shooting.activity.VideoAlbumActivity;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.utils.InputMethodUtil;
import com.yuyh.library.imgsel.widget.state_view.StateLinearLayout;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as its own click listener for back and release, and as the result listener handed to each
 * CosXmlUtils instance created in save.
 */
public class SheQuPublishContentActivity extends BaseActivity implements View.OnClickListener, CosXmlUtils.OSSResultListener {


    @BindView(R.id.sq_back)
    ImageView sq_back;

    @BindView(R.id.sq_release)
    TextView sq_release;

    @BindView(R.id.rv_pic)
    RecyclerView mRvAblum;
    @BindView(R.id.layout_choose_pic)
    StateLinearLayout layoutChoosePic;
    @BindView(R.id.tv_add_topic)
    StateTextView tvAddTopic;
    @BindView(R.id.layout_choose_video)
    StateLinearLayout layoutChooseVideo;
    @BindView(R.id.layout_picker)
    LinearLayout mLayoutPicker;
    @BindView(R.id.et_content)
    EditText contentEt;


    DragGalleryAdapter dragGalleryAdapter;
    @BindView(R.id.tv_length)
    TextView tvLength;
    /**
     * Id from UserInfoUtil.getMiTencentId, passed to ossUploadList along with the media paths.
     */
    private String mUserid;
    /**
     * Launch mode from the "type" extra: 1 opens the video album at once, 2 the image picker, 3
     * and 4 open nothing; -1 when the extra is absent.
     */
    int type = -1;
    /**
     * Sent as the request type: 1 for launch types 1 to 3, 2 for type 4; for any other launch type
     * it stays -1 and addDynamic runs none of its content checks.
     */
    private int addDynamicType = -1;
    /**
     * Media kind passed to the uploader and used to pick its ossType: "video" gives 12, while
     * "photo" and "image" give 11.
     */
    private String flag = "";
    /**
     * Set to 2 after images are picked and 1 after a video result; save uploads as images only
     * when it is 2.
     */
    private int resourceType = -1;
    private String circlename="";


    /**
     * One request object is kept for the screen's lifetime, so fields set by an earlier attempt
     * stay set on the next one.
     */
    private AddDynamicRequest dynamicRequest = new AddDynamicRequest();
    /**
     * "0" means no topic is chosen; addDynamic refuses to post until the "circleId" extra or a
     * code 4 event sets another id.
     */
    private String circleId = "0";
    private UploadDialog uploadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isStatusBar=true;
        isShow=true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shequ_publish_content);
        Intent intent = getIntent();
        circleId = intent.getStringExtra("circleId");

        circlename = intent.getStringExtra("circlename");
        // A missing or empty extra becomes "0", so the later equals calls never run on null.
        if (circleId==null||TextUtils.isEmpty(circleId)){
            circleId="0";
        }

        if (!circleId.equals("0")&&!TextUtils.isEmpty(circlename)){
            tvAddTopic.setText(circlename);
        }

        ButterKnife.bind(this);
        // Paired with EventBusUtils.unregister in onDestroy.
        EventBusUtils.register(this);
        initView();
    }

    private void initView() {
        // Four-column grid of the picked media, shown in place of the picker row once something is
        // chosen.
        mRvAblum.setLayoutManager(new GridLayoutManager(this, 4));
        mRvAblum.setNestedScrollingEnabled(false);
        mRvAblum.setHasFixedSize(true);
        mRvAblum.setFocusable(false);

        // A capacity of 9 matches the image picker's limit; a video result lowers it to 1.
        dragGalleryAdapter = new DragGalleryAdapter(this, 9);
        dragGalleryAdapter.setOnIsAblePreview(false);
        dragGalleryAdapter.setOnAddPicClickListener(new DragGalleryAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick(int position, int num) {
                flag = "photo";
                tickPhoto();
            }
        });
        dragGalleryAdapter.setOnDeleteListener(new DragGalleryAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, int endNum) {
                // When the last item is removed, the picker row comes back and the grid hides; for
                // example, deleting the only image.
                if (dragGalleryAdapter.getPureCount() == 0) {
                    mLayoutPicker.setVisibility(View.VISIBLE);
                    mRvAblum.setVisibility(View.GONE);
                }
            }
        });

        mRvAblum.setAdapter(dragGalleryAdapter);

        // The topic chooser is shown only when no topic came with the intent.
        if (circleId.equals("0")) {
            tvAddTopic.setVisibility(View.VISIBLE);

        } else {
            tvAddTopic.setVisibility(View.GONE);
        }
        tvAddTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TopicsActivity is started without asking for a result; onEventMainThread is
                // where a code 4 event sets the chosen topic.
                Intent intent1 = new Intent(SheQuPublishContentActivity.this, TopicsActivity.class);
                intent1.putExtra("FLAG", true);
                startActivity(intent1);
            }
        });
        layoutChooseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = "video";
                startActivityForResult(new Intent(SheQuPublishContentActivity.this, VideoAlbumActivity.class), 20002);
            }
        });
        layoutChoosePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = "photo";
                tickPhoto();//选择照片

            }
        });
        sq_back.setOnClickListener(this);
        sq_release.setOnClickListener(this);
        setHeadVisibility(View.GONE);
        mUserid = UserInfoUtil.getMiTencentId();
        type = getIntent().getIntExtra("type", -1);
        // Types 1 and 2 launch a picker straight away, so the screen opens directly into media
        // selection.
        if (type == 1) {
            flag = "video";
            addDynamicType = 1;
            startActivityForResult(new Intent(SheQuPublishContentActivity.this, VideoAlbumActivity.class), 20002);
        } else if (type == 2) {
            addDynamicType = 1;
            flag = "photo";
            popupDialog();//选择照片
        } else if (type == 3) {

            addDynamicType = 1;
        } else if (type == 4) {

            addDynamicType = 2;

        }
        // simple-eventbus registration, needed for getMessage to receive its "EVENT_START" tag;
        // undone in onDestroy.
        EventBus.getDefault().register(this);

        // The image picker loads its thumbnails through Glide by way of this loader.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });

        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only shows the length against 1000, for example 12 characters gives
                // "12/1000"; it does not cut the input.
                int length = s.toString().length();
                tvLength.setText(length + "/1000");
            }
        });

    }

    /**
     * Checks the input for the current addDynamicType and copies location and text into
     * dynamicRequest before calling save; each failed check shows a toast and returns without
     * sending anything.
     */
    private void addDynamic() {
        if (TextUtils.isEmpty(circleId) || TextUtils.equals("0", circleId)) {
            NToast.shortToast(SheQuPublishContentActivity.this, "请选择话题");
            return;
        }
        // City and province come from the cached user-info JSON; when it is missing or fails to
        // parse, those fields keep their earlier values.
        if (!TextUtils.isEmpty(UserInfoUtil.getUserinfoJson())) {
            try {
                UserInfoModel userInfoModel = JsonMananger.jsonToBean(UserInfoUtil.getUserinfoJson(), UserInfoModel.class);
                if (userInfoModel != null) {
                    dynamicRequest.setCity_name(userInfoModel.getCity_name_now());
                    dynamicRequest.setProvince_name(userInfoModel.getProvince_name());
                }
            } catch (Exception err) {

            }
        }
        // Type 2 needs non-blank text; the full text becomes both title and content, and the
        // content is accepted only when longer than 30 characters (30 is rejected, 31 accepted).
        if (addDynamicType == 2) {
            if (TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                NToast.shortToast(SheQuPublishContentActivity.this, "信息未完善");
                return;
            }
            dynamicRequest.setTitle(contentEt.getText().toString());
            if (TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                NToast.shortToast(SheQuPublishContentActivity.this, "信息未完善");
                return;
            }else {
                if (contentEt.getText().toString().length()>30){
                    dynamicRequest.setContent(contentEt.getText().toString());
                }else {
                    NToast.shortToast(SheQuPublishContentActivity.this, "正文不能少于20字");
                    return;
                }

            }
        } else if (addDynamicType == 1) {
            // Launch type 3 requires non-blank text; other launch types require at least one
            // picked item, so their text may be empty, for example a lone image.
            if (type==3){
                if (TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                    NToast.shortToast(SheQuPublishContentActivity.this, "信息未完善");
                    return;
                }
            }else {
                if (dragGalleryAdapter.getPureCount() < 1) {
                    NToast.shortToast(SheQuPublishContentActivity.this, "信息未完善");
                    return;
                }

            }
            dynamicRequest.setTitle(contentEt.getText().toString());
        }
        dynamicRequest.setType(addDynamicType);
        save();
    }

    private void save() {
        dynamicRequest.setCircle_id(circleId);

        // With no picked items the post is sent directly; otherwise a progress dialog is shown and
        // the upload callback sends it.
        if (dragGalleryAdapter.getPureCount() == 0) {
            getAddDynamic();

        } else {
            uploadDialog = new UploadDialog(this);
            // A new uploader is made for each attempt, and this activity receives its ossResult or
            // ossVideoResult.
            uploadOssUtils = new CosXmlUtils(this);
            uploadOssUtils.setOssResultListener(this);
            uploadDialog.show(300);
            // Only resourceType 2 counts as images; a video result (1) goes through uploadVideo.
            if (resourceType == 2) {
                uploadPhoto();

            } else {
                uploadVideo();

            }

        }

    }

    @Override
    public void onHeadLeftButtonClick(View v) {
        super.onHeadLeftButtonClick(v);
        InputMethodUtil.hideInput(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sq_back:
                finish();
                break;
            case R.id.sq_release:
                InputMethodUtil.hideInput(this);
                addDynamic();
                break;
        }

    }

    /**
     * 打开照片选择
     */
    private void popupDialog() {
        tickPhoto();//选择照片
    }

    /**
     * 选择照片
     */
    private void tickPhoto() {
        // maxNum is the room left in the grid; for example, 3 already chosen leaves 6.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮背景色
                .btnBgColor(Color.TRANSPARENT)
                // “确定”按钮文字颜色
                .btnTextColor(Color.parseColor("#333333"))
                // 状态栏颜色
                .statusBarColor(Color.parseColor("#ffffff"))
                // 返回图标ResId
                .backResId(R.drawable.head_back)
                .title(getString(R.string.per_1))
                .titleColor(Color.parseColor("#333333"))
                .titleBgColor(Color.parseColor("#ffffff"))
                .cropSize(1, 1, 400, 400)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(9 - dragGalleryAdapter.getPureCount())
                .build();

        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(this, config, 1005);
    }

    /**
     * 选择照片或视频后结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data changes nothing.
        if (data == null) {
            return;
        }
        if (requestCode == 1005) {
            // Image results restore the capacity of 9, because an earlier video result may have
            // set it to 1.
            dragGalleryAdapter.setMaxItemCount(9);
            List<String> pathList = data.getStringArrayListExtra("result");
            if (pathList != null && pathList.size() > 0) {
                resourceType = 2;
                flag = "image";
                mRvAblum.setVisibility(View.VISIBLE);
                mLayoutPicker.setVisibility(View.GONE);
                dragGalleryAdapter.addItems(pathList);

            }
        } else if (requestCode == 20002) {
            // resourceType becomes 1 even when the returned path is empty.
            resourceType = 1;
            String videosPath = data.getStringExtra("videoPath");
            if (!TextUtils.isEmpty(videosPath)) {
                mRvAblum.setVisibility(View.VISIBLE);

                // Capacity drops to 1, so the grid holds a single video.
                dragGalleryAdapter.setMaxItemCount(1);
                mLayoutPicker.setVisibility(View.GONE);
                dragGalleryAdapter.addItem(videosPath);
            }


        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Receives the "finish" that any instance posts after a successful publish, so every
     * registered instance of this screen closes.
     */
    @Subscriber(tag = "EVENT_START")
    public void getMessage(String msg) {
        if (msg.equals("finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Removes the simple-eventbus registration made in initView; the line before undoes the
        // one from onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created anew in save for each upload attempt.
     */
    private CosXmlUtils uploadOssUtils;

    private void uploadPhoto() {
        // Setting "image" keeps ossType at 11 in ossUploadList, and the dialog is told how many
        // pictures to expect.
        flag = "image";
        uploadDialog.uploadPhoto(dragGalleryAdapter.getPureCount());
        ossUploadList();
    }

    private void uploadVideo() {
        // Setting "video" makes ossUploadList use ossType 12.
        flag = "video";
        uploadDialog.uploadVideo();
        ossUploadList();
    }

    private String photoStr = "";
    private String videoStr = "";
    /**
     * Beans from the latest upload callback, rebuilt on each call to ossResult or ossVideoResult.
     */
    public ArrayList<AlbumVideoResponse.AlbumBean> photos = new ArrayList<>();
    public ArrayList<AlbumVideoResponse.VideoBean> videos = new ArrayList<>();

    /**
     * Turns the upload results into a comma-joined list of object keys for setPicture, then sends
     * the post. For example, keys a, b, c give "a,b,c". A null list still sends the post, with no
     * pictures.
     */
    @Override
    public void ossResult(ArrayList<OssImageResponse> ossVideoResponse) {
        // Started afresh, so that a publish tried again after a failure sends only this batch.
        photos.clear();
        photoStr = "";
        if (ossVideoResponse != null) {

            ArrayList<AlbumVideoResponse.AlbumBean> albumBeans = new ArrayList<>();
            for (int i = 0; i < ossVideoResponse.size(); i++) {
                AlbumVideoResponse.AlbumBean albumBean = new AlbumVideoResponse.AlbumBean();
                albumBean.setFull_url(ossVideoResponse.get(i).getFull_url());
                albumBean.setObject(ossVideoResponse.get(i).getObject());
                albumBeans.add(albumBean);
                photos.add(albumBean);

            }
            for (int j = 0; j < photos.size(); j++) {
                String object = photos.get(j).getObject();
                if (photos.size() == 1) {
                    photoStr = photoStr + object;

                } else {
                    if (j == photos.size() - 1) {
                        photoStr = photoStr + object;

                    } else {
                        photoStr = photoStr + object + ",";
                    }
                }
            }

        }
        dynamicRequest.setPicture(photoStr);
        getAddDynamic();
    }

    @Override
    public void ossVideoResult(ArrayList<OssVideoResponse> ossVideoResponse) {
        // Only the first upload result is used; a null list still posts, with an empty video
        // string.
        videos.clear();
        videoStr = "";
        if (ossVideoResponse != null) {
            OssVideoResponse ossVideoResponse1 = ossVideoResponse.get(0);
            AlbumVideoResponse.VideoBean albumBean = new AlbumVideoResponse.VideoBean();

            albumBean.setCover_img(ossVideoResponse1.getCover_img());
            albumBean.setFull_url(ossVideoResponse1.getFull_url());
            albumBean.setObject(ossVideoResponse1.getObject());
            videos.add(albumBean);
        }
        // With the single bean this produces its key alone, for example "v1".
        for (int i = 0; i < videos.size(); i++) {
            String object = videos.get(i).getObject();
            if (videos.size() == 1) {
                videoStr = videoStr + object;

            } else {
                if (i == videos.size() - 1) {
                    videoStr = videoStr + object;

                } else {
                    videoStr = videoStr + object + ",";
                }
            }
        }

        dynamicRequest.setVideo(videoStr);
        getAddDynamic();
    }

    /**
     * Serialises dynamicRequest and sends it to "app/forum/addDynamic"; if serialisation throws,
     * json stays null and getRequest receives null.
     */
    private void getAddDynamic() {
        String json = null;
        try {
            json = JsonMananger.beanToJson(dynamicRequest);
        } catch (HttpException e) {
            e.printStackTrace();
        }
        OKHttpUtils.getInstance().getRequest("app/forum/addDynamic", json, new RequestCallback() {
            @Override
            public void onError(int code, String error) {
                // The error is shown as a toast and the screen stays open, so release can be
                // tapped again.
                NToast.shortToast(mContext, error);
            }

            @Override
            public void onSuccess(String msg) {
                NToast.shortToast(mContext, "发布成功");
                // Posted before the reply is parsed, so registered instances, this one included,
                // get "finish" even when parsing fails.
                EventBus.getDefault().post("finish", "EVENT_START");
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(msg);
                    // The id is read as a string and parsed to an int for the detail screen; a
                    // JSONException skips the finish call here.
                    String dynamic_id = jsonObject.getString("dynamic_id");
                    if (!TextUtils.isEmpty(dynamic_id)) {
                        ActivityUtils.startDymicDet(mContext, Integer.parseInt(dynamic_id));
                    }
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void ossUploadList() {
        // ossType defaults to 11 and changes only for the "video" flag.
        int ossType = 11;
        if (flag.equals("video")) {
            ossType = 12;

        }
        // Hands every adapter item, with flag, ossType, user id and dialog, to CosXmlUtils;
        // results come back through ossResult or ossVideoResult.
        uploadOssUtils.ossUploadList((ArrayList) dragGalleryAdapter.getPureData(), flag, ossType, mUserid, uploadDialog);


    }

    @Subscribe
    public void onEventMainThread(EventBusEvent event) {
        // Code 4 carries a Bundle whose "bean" is the chosen topic: its name labels the chooser,
        // and its id becomes circleId, so an id of 15 becomes "15".
        if (event.getCode() == 4) {
            Bundle bundle = (Bundle) event.getData();
            if (bundle!=null){
                CircleListBean2.CircleListBean parcelable = bundle.getParcelable("bean");
                if (parcelable!=null){
                    tvAddTopic.setText(parcelable.getName());
                    circleId=parcelable.getId()+"";
                }
            }
        }
    }
}
