/*
 * Runs a seven-step questionnaire for publishing a matchmaking-corner post, then submits it.
 * mCurrentStep decides which questions the three shared answer rows and the shared text box show,
 * and onClick routes the next, back and option taps by that step. Each chooser dialog stores its
 * pick twice: in a display string field and in one of the two request objects. On the last step
 * the photos are uploaded through CosXmlUtils; its ossResult callback fills the picture list and
 * sends the first request, and the second request goes out only after the first succeeds. When
 * started with a positive id under FLAG, an existing post is fetched to prefill the step-one
 * answers; otherwise they come from the cached user profile.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.common.widget.beautysetting.RoundProgressBar;
import com.lanrobex.livelive.model.UserInfoModel;
import com.lanrobex.livelive.model.XiangQinParamsOneRequest;
import com.lanrobex.livelive.model.XiangQinParamsTwoRequest;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.AlbumVideoResponse;
import com.lanrobex.livelive.net.response.CommunityReplyDetailResponse;
import com.lanrobex.livelive.net.response.OssImageResponse;
import com.lanrobex.livelive.net.response.OssVideoResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.oss.CosXmlUtils;
import com.lanrobex.livelive.ui.dialog.ReleaseXqSuccessDialog;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.FindCityAlertDialog;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.IOSAgeAlertDialog;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.IOSCityAlertDialog;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.IOSHeightAlertDialog;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.SalaryAlertDialog;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.UploadDialog;
import com.lanrobex.livelive.ui.widget.getPic.gallery.DragGalleryAdapter;
import com.lanrobex.livelive.ui.widget.shimmer.EmptyLayout;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Implements OSSResultListener so that CosXmlUtils can hand upload results back through ossResult.
 * The same instance receives every click from the next, back and option views.
 */
public class ReleaseXqCornerActivity extends BaseActivity implements View.OnClickListener, CosXmlUtils.OSSResultListener {

    /**
     * These three question labels and the three answer labels below are shared by steps 1, 2, 3
     * and 5. Each setStep method rewrites them, so they hold no state of their own; the answers
     * live in the string fields further down.
     */
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.tv_1_1)
    TextView mTvOneAnswer;
    @BindView(R.id.tv_2_1)
    TextView mTvTwoAnswer;
    @BindView(R.id.tv_3_1)
    TextView mTvThreeAnswer;

    /**
     * mLayout1 to mLayout3 are switched on in steps 3 and 5 and off in steps 4 and 6. mLayout4 is
     * shown only on the free-text steps 4 and 6, and mLayout5 only on step 7.
     */
    @BindView(R.id.layout_1)
    LinearLayout mLayout1;
    @BindView(R.id.layout_2)
    LinearLayout mLayout2;
    @BindView(R.id.layout_3)
    LinearLayout mLayout3;
    @BindView(R.id.layout_4)
    LinearLayout mLayout4;
    @BindView(R.id.layout_5)
    LinearLayout mLayout5;
    /**
     * 生活照
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRvAblum;

    /**
     * Holds the picked photos. Its getPureCount result gates publishing (at least 4) and caps how
     * many more the picker may return (9 minus that count). getPureData supplies the paths that
     * are uploaded.
     */
    DragGalleryAdapter dragGalleryAdapter;
    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;
    @BindView(R.id.progress_round)
    RoundProgressBar progressBar;
    @BindView(R.id.tv_last_step)
    TextView mTvLastStep;

    /**
     * Current page, 1 to 7, set only by the setStep methods. onClick reads it to decide what next,
     * back and the three option rows do.
     */
    private int mCurrentStep = 1;
    @BindView(R.id.tv_edit)
    TextView tvEditTitle;
    @BindView(R.id.tv_edit_1)
    TextView tvEditSubLable;
    @BindView(R.id.tv_edit_length)
    TextView mTvEditLength;
    @BindView(R.id.edit_content)
    EditText mEtContent;

    /**
     * Text of the self introduction (step 4) and of the partner requirements (step 6). Both are
     * copied from the shared EditText when the user leaves those steps forward or back, and
     * written back into it when the step is shown again.
     */
    private String instOwn = "";
    private String requirements = "";
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;

    /**
     * Replaced in onCreate by UserInfoUtil.getMiTencentId and passed to the image upload.
     */
    private String mUserid = "0";

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * Both are created fresh on each publish press in uploadPic. uploadDialog is also handed to
     * the upload call.
     */
    private CosXmlUtils uploadOssUtils;
    private UploadDialog uploadDialog;


    /**
     * Two request bodies filled across the steps. The first carries the post (introduction,
     * requirements, type and the uploaded picture list) and is sent first. The second carries the
     * profile and partner answers and is sent only after the first succeeds.
     */
    XiangQinParamsOneRequest xiangQinParamsOneRequest;
    XiangQinParamsTwoRequest xiangQinParamsTwoRequest;

    /**
     * Intent extra key for the id of an existing post, read in onCreate with a default of 0.
     */
    public final static String FLAG = "BEAN";
    CommunityReplyDetailResponse detailResponse;

    /**
     * 0 means no existing post was passed, so onCreate prefills from the cached profile instead of
     * fetching.
     */
    int dynamic_id = 0;

    /**
     * Display strings for the age answers of steps 1 and 5. Empty means unanswered: the next-step
     * check rejects empty values, and setStepOne and setStepFive show 请选择> for them.
     */
    String isOwnAge = "";
    private String otherAge = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_xq_corner);
        ButterKnife.bind(this);
        mEmptyLayout.hide();
        xiangQinParamsOneRequest = new XiangQinParamsOneRequest();
        xiangQinParamsTwoRequest = new XiangQinParamsTwoRequest();
        // Registers a Glide-backed image loader with the picker library before tickPhoto can open
        // it.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        // setStepOne runs before the prefill below, so the prefill writes the answer labels
        // directly as well as filling the answer fields.
        setHeadLayout();
        initView();
        initEvent();
        setStepOne();


        mUserid = UserInfoUtil.getMiTencentId();

        // Without the extra, the default 0 sends control to the profile branch.
        dynamic_id = getIntent().getIntExtra(FLAG, 0);
        if (dynamic_id > 0) {
            // The loading state stays until detailDynamic's callback hides it.
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
            detailDynamic();
        } else {
            // Prefill from the cached profile JSON. The label gets the age with a 岁 suffix, while
            // isOwnAge keeps the bare number. Location and hometown are filled only when their
            // province name is non-empty, and their district is cleared to an empty string.
            if (!TextUtils.isEmpty(UserInfoUtil.getUserinfoJson())) {
                try {
                    UserInfoModel userInfo = JsonMananger.jsonToBean(UserInfoUtil.getUserinfoJson(), UserInfoModel.class);

                    if (userInfo != null) {
                        mTvOneAnswer.setText(userInfo.getAge() + "岁");
                        xiangQinParamsTwoRequest.setAge("" + userInfo.getAge());
                        isOwnAge = "" + userInfo.getAge();

                        if (!TextUtils.isEmpty(userInfo.getProvince_name_now())) {
                            xiangQinParamsTwoRequest.setProvince_name_now(userInfo.getProvince_name_now());
                            xiangQinParamsTwoRequest.setCity_name_now(userInfo.getCity_name_now());
                            xiangQinParamsTwoRequest.setDistrict_name_now("");
                            mTvTwoAnswer.setText(userInfo.getProvince_name_now() + "," + userInfo.getCity_name_now());
                            isOwnCity = userInfo.getProvince_name_now() + "," + userInfo.getCity_name_now();
                        }
                        if (!TextUtils.isEmpty(userInfo.getProvince_name())) {
                            xiangQinParamsTwoRequest.setProvince_name(userInfo.getProvince_name());
                            xiangQinParamsTwoRequest.setCity_name(userInfo.getCity_name());
                            xiangQinParamsTwoRequest.setDistrict_name("");
                            mTvThreeAnswer.setText(userInfo.getProvince_name() + "," + userInfo.getCity_name());
                            isOwnHomeTown = userInfo.getProvince_name() + "," + userInfo.getCity_name();
                        }

                    }
                } catch (HttpException e) {
                    // A parse failure is only logged. The step-one answers then stay empty and
                    // must be picked by hand.
                    e.printStackTrace();
                }
            }
        }


    }

    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("发布相亲角");

        mRvAblum.setLayoutManager(new GridLayoutManager(ReleaseXqCornerActivity.this, 4));
        mRvAblum.setNestedScrollingEnabled(false);
        mRvAblum.setHasFixedSize(true);
        mRvAblum.setFocusable(false);
        // The 9 given here matches the 9 in tickPhoto's maxNum.
        dragGalleryAdapter = new DragGalleryAdapter(ReleaseXqCornerActivity.this, 9);
        //添加图片事件
        dragGalleryAdapter.setOnAddPicClickListener(new DragGalleryAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick(int imgNum, int maxNum) {
                // The adapter's imgNum and maxNum arguments are ignored; tickPhoto works out the
                // limit itself from getPureCount.
                tickPhoto();
            }
        });
        mRvAblum.setAdapter(dragGalleryAdapter);

        addTextWatch();
    }


    private void initEvent() {
        mTvNextStep.setOnClickListener(this);
        mTvLastStep.setOnClickListener(this);
        findViewById(R.id.layout_option1).setOnClickListener(this);
        findViewById(R.id.layout_option2).setOnClickListener(this);
        findViewById(R.id.layout_option3).setOnClickListener(this);
        // ageData feeds the partner-age picker in chooseOtherAge. Each entry must keep the
        // low-high form, because the choice is split on '-' into a start and an end.
        ageData = new String[]{"18-22", "23-26", "27-30", "31-34", "35-38", "39-42", "43-46", "47-50", "51-60"};
        merryData = new String[]{"未婚", "离异", "丧偶"};
    }

    /**
     * Each setStep method sets mCurrentStep, the progress value and that page's labels, then
     * refills the answers from the stored fields, so moving back and forth keeps every pick.
     * Progress runs 14, 28, 43, 56, 71, 86 and 100 across steps 1 to 7.
     */
    private void setStepOne() {
        mCurrentStep = 1;
        progressBar.setProgress(14);
        setHightLight("1.你的年龄是多大?", "年龄", mTv1);
        setHightLight("2.你的所在地是多少?", "所在地", mTv2);
        setHightLight("3.你的老家是哪里?", "老家", mTv3);
        // The first page has no back button.
        mTvLastStep.setVisibility(View.GONE);

        // An empty field shows the placeholder 请选择>; otherwise the stored text is shown, which for
        // the age is the bare number.
        mTvOneAnswer.setText(isOwnAge.length() == 0 ? "请选择>" : isOwnAge);
        mTvTwoAnswer.setText(isOwnCity.length() == 0 ? "请选择>" : isOwnCity);
        mTvThreeAnswer.setText(isOwnHomeTown.length() == 0 ? "请选择>" : isOwnHomeTown);

    }

    private void setStepTwo() {
        mCurrentStep = 2;
        progressBar.setProgress(28);
        setHightLight("4.你的婚姻状况?", "婚姻状况", mTv1);
        setHightLight("5.你的身高多少?", "身高", mTv2);
        setHightLight("6.你的性格是怎样的?", "性格", mTv3);
        mTvLastStep.setVisibility(View.VISIBLE);

        mTvOneAnswer.setText(merryStatus.length() == 0 ? "请选择>" : merryStatus);
        mTvTwoAnswer.setText(heights.length() == 0 ? "请选择>" : heights);
        mTvThreeAnswer.setText(character.length() == 0 ? "请选择>" : character);
    }

    /**
     * Turns the three option rows back on and hides the text panel, because step 3 is entered from
     * step 4 as well as from step 2.
     */
    private void setStepThree() {
        mCurrentStep = 3;
        progressBar.setProgress(43);
        setHightLight("7.你的月收入是多少?", "月收入", mTv1);
        setHightLight("8.你的住房情况?", "住房情况", mTv2);
        setHightLight("9.你的买车情况?", "买车情况", mTv3);
        mTvLastStep.setVisibility(View.VISIBLE);
        mLayout1.setVisibility(View.VISIBLE);
        mLayout2.setVisibility(View.VISIBLE);
        mLayout3.setVisibility(View.VISIBLE);
        mLayout4.setVisibility(View.GONE);

        mTvOneAnswer.setText(mSalary.length() == 0 ? "请选择>" : mSalary);
        mTvTwoAnswer.setText(houseStatus.length() == 0 ? "请选择>" : houseStatus);
        mTvThreeAnswer.setText(carStatus.length() == 0 ? "请选择>" : carStatus);

    }

    /**
     * Shares mEtContent with step 6. The stored instOwn is put back, and the counter is set to
     * match; a 25-character text shows 25/300.
     */
    private void setStepFour() {
        mCurrentStep = 4;
        progressBar.setProgress(56);
        mTvLastStep.setVisibility(View.VISIBLE);
        tvEditSubLable.setVisibility(View.VISIBLE);
        mLayout1.setVisibility(View.GONE);
        mLayout2.setVisibility(View.GONE);
        mLayout3.setVisibility(View.GONE);
        mLayout4.setVisibility(View.VISIBLE);

        mEtContent.setHint("我叫xxx,兴趣爱好xxx,非常高兴认识你");
        setHightLight("10.请写一段自我介绍?", "自我介绍", tvEditTitle);
        mEtContent.setText(instOwn);
        if (instOwn.length() > 0) {
            // Moves the cursor to just after the restored text.
            mEtContent.setSelection(instOwn.length());
        }
        mTvEditLength.setText(instOwn.length() + "/300");
    }

    /**
     * Entered from step 4 or back from step 6, so it turns the option rows back on and hides the
     * text panel.
     */
    private void setStepFive() {
        mCurrentStep = 5;
        progressBar.setProgress(71);
        mTvLastStep.setVisibility(View.VISIBLE);
        setHightLight("11.你对另一半年龄的要求?", "另一半年龄", mTv1);
        setHightLight("12.你对另一半所在地的要求?", "另一半所在地", mTv2);
        setHightLight("13.你对另一半老家的要求?", "另一半老家", mTv3);
        mLayout1.setVisibility(View.VISIBLE);
        mLayout2.setVisibility(View.VISIBLE);
        mLayout3.setVisibility(View.VISIBLE);
        mLayout4.setVisibility(View.GONE);
        mTvOneAnswer.setText(otherAge.length() == 0 ? "请选择>" : otherAge);
        mTvTwoAnswer.setText(isOtherCity.length() == 0 ? "请选择>" : isOtherCity);
        mTvThreeAnswer.setText(isOtherHomeTown.length() == 0 ? "请选择>" : isOtherHomeTown);
    }

    /**
     * Also entered back from step 7, so it hides mLayout5 and resets the button label from 确认发布 to
     * 下一步.
     */
    private void setStepSix() {
        mCurrentStep = 6;
        progressBar.setProgress(86);
        mTvLastStep.setVisibility(View.VISIBLE);
        tvEditSubLable.setVisibility(View.GONE);
        mLayout1.setVisibility(View.GONE);
        mLayout2.setVisibility(View.GONE);
        mLayout3.setVisibility(View.GONE);
        mLayout4.setVisibility(View.VISIBLE);
        mLayout5.setVisibility(View.GONE);
        mTvNextStep.setText("下一步");
        mEtContent.setHint("我希望另一半...");
        setHightLight("14.你对另一半的要求?", "另一半的要求", tvEditTitle);

        mEtContent.setText(requirements);
        if (requirements.length() > 0) {
            mEtContent.setSelection(requirements.length());
        }
        mTvEditLength.setText(requirements.length() + "/300");
    }


    /**
     * Last page: hides the text panel, shows mLayout5 and relabels the next button. Pressing that
     * button starts the publish chain in onClick.
     */
    private void setStepSeven() {
        mCurrentStep = 7;
        progressBar.setProgress(100);
        mTvLastStep.setVisibility(View.VISIBLE);
        mLayout4.setVisibility(View.GONE);
        mLayout5.setVisibility(View.VISIBLE);
        mTvNextStep.setText("确认发布");
    }

    /**
     * 设置题目文字（高亮字符串目前未使用）
     *
     * @param totalStr   总字符串
     * @param hightLight 高亮字符串
     */
    private void setHightLight(String totalStr, String hightLight, TextView lableTv) {
        lableTv.setText(totalStr);
    }

    /**
     * Routes the five clickable views by mCurrentStep. Next checks the current page and moves
     * forward; a failed check shows a toast and returns without changing step. Back moves one step
     * down with no checks. The option rows open the chooser for the question they currently show.
     * Steps that have no case, such as 4, 6 and 7 for the option rows and 1 for back, do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next_step:
                switch (mCurrentStep) {
                    case 1:
                        if (TextUtils.isEmpty(isOwnAge) || TextUtils.isEmpty(isOwnCity) || TextUtils.isEmpty(isOwnHomeTown)) {
                            NToast.shortToast(this, "请补全当前页所有项");
                            return;
                        }
                        setStepTwo();
                        break;
                    case 2:
                        if (TextUtils.isEmpty(merryStatus) || TextUtils.isEmpty(heights) || TextUtils.isEmpty(character)) {
                            NToast.shortToast(this, "请补全当前页所有项");
                            return;
                        }
                        setStepThree();
                        break;
                    case 3:
                        if (TextUtils.isEmpty(houseStatus) || TextUtils.isEmpty(mSalary) || TextUtils.isEmpty(carStatus)) {
                            NToast.shortToast(this, "请补全当前页所有项");
                            return;
                        }
                        setStepFour();
                        break;
                    case 4:
                        // The text is read before the check, so whatever was typed is kept for
                        // when step 4 is shown again. TextUtils.isEmpty only tests for null or
                        // zero length, so text made only of spaces passes.
                        instOwn = mEtContent.getText().toString();
                        if (TextUtils.isEmpty(instOwn)) {
                            NToast.shortToast(this, "请填写自我介绍");
                            return;
                        }
                        setStepFive();
                        break;
                    case 5:
                        if (TextUtils.isEmpty(otherAge) || TextUtils.isEmpty(isOtherCity) || TextUtils.isEmpty(isOtherHomeTown)) {
                            NToast.shortToast(this, "请补全当前页所有项");
                            return;
                        }
                        setStepSix();
                        break;
                    case 6:
                        requirements = mEtContent.getText().toString();
                        if (TextUtils.isEmpty(requirements)) {
                            NToast.shortToast(this, "请写对另一半对要求");
                            return;
                        }
                        setStepSeven();
                        break;
                    case 7:
                        // Publishing needs at least four photos. With three, the user gets the
                        // toast and stays on step 7.
                        if (dragGalleryAdapter.getPureCount() < 4) {
                            NToast.shortToast(this, "请至少上传4张生活照");
                            return;
                        }
                        // The post fields are set here, just before the upload, so the latest
                        // version of both texts is what gets sent.
                        xiangQinParamsOneRequest.setSignature(instOwn);
                        xiangQinParamsOneRequest.setFind_signature(requirements);
                        xiangQinParamsOneRequest.setType(10);
                        // Starts the chain: photo upload, then ossResult, then addXiangqinjiao,
                        // then updateXiangqinjiao.
                        uploadPic();

                        break;

                }
                break;
            case R.id.tv_last_step:
                switch (mCurrentStep) {
                    case 2:
                        setStepOne();
                        break;
                    case 3:
                        setStepTwo();
                        break;
                    case 4:
                        // Saves the edited text before going back; setStepFour puts it back when
                        // the user returns.
                        instOwn = mEtContent.getText().toString();
                        setStepThree();
                        break;
                    case 5:
                        setStepFour();
                        break;
                    case 6:
                        // Saves the requirements before going back; setStepSix puts them back when
                        // the user returns.
                        requirements = mEtContent.getText().toString();
                        setStepFive();
                        break;
                    case 7:
                        setStepSix();
                        break;
                }
                break;
            case R.id.layout_option1:
                switch (mCurrentStep) {
                    case 1:
                        chooseAge();
                        break;
                    case 2:
                        chooseMerry();
                        break;
                    case 3:
                        chooseSalary();
                        break;
                    case 5:
                        chooseOtherAge();
                        break;
                }
                break;
            case R.id.layout_option2:
                switch (mCurrentStep) {
                    case 1:
                        chooseCurrentCity(true);
                        break;
                    case 2:
                        chooseHeights();
                        break;
                    case 3:
                        chooseHouseStatus();
                        break;
                    case 5:
                        chooseCurrentCity(false);
                        break;
                }
                break;
            case R.id.layout_option3:
                switch (mCurrentStep) {
                    case 1:
                        chooseHomeTown(true);
                        break;
                    case 2:
                        chooseCharacter();
                        break;
                    case 3:
                        chooseCarStatus();
                        break;
                    case 5:
                        chooseHomeTown(false);
                        break;
                }
                break;
        }

    }

    private String[] ageData;

    /**
     * Opens the own-age picker set to isOwnAge. On confirm, the chosen string goes to the label,
     * the profile request and isOwnAge. Cancel does nothing and keeps the previous value.
     */
    private void chooseAge() {


        IOSAgeAlertDialog builder = new IOSAgeAlertDialog(this);


        builder.builder(isOwnAge)
                .setTitle(getString(R.string.wszl_age));
        builder.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        builder.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ageString = builder.getAgeStr();
                mTvOneAnswer.setText(ageString);
                xiangQinParamsTwoRequest.setAge(ageString);
                isOwnAge = ageString;
            }
        });
        builder.show();

    }

    /**
     * Picks a range from ageData. For example, 23-26 is split into find_age_start 23 and
     * find_age_end 26, while otherAge keeps the whole string for display and for the step-five
     * check.
     */
    private void chooseOtherAge() {
        SalaryAlertDialog dialogAge = new SalaryAlertDialog(this).setData(ageData).builder();
        dialogAge.setTitle("选择年龄");
        dialogAge.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialogAge.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ageString = dialogAge.getDateStr();

                mTvOneAnswer.setText(ageString);
                otherAge = ageString;
                String[] splitAge = ageString.split("-");
                xiangQinParamsTwoRequest.setFind_age_start(splitAge[0]);
                xiangQinParamsTwoRequest.setFind_age_end(splitAge[1]);
            }
        });
        dialogAge.show();

    }


    /**
     * Hometown answers for step 1 (own) and step 5 (partner), with the same rule that empty means
     * unanswered.
     */
    private String isOwnHomeTown = "";
    private String isOtherHomeTown = "";

    /**
     * isOwn chooses between two dialogs. IOSCityAlertDialog handles the user's own hometown and
     * fills province, city and district. FindCityAlertDialog handles the partner's hometown and
     * fills only the find_ province and city.
     */
    private void chooseHomeTown(boolean isOwn) {
        if (isOwn) {
            IOSCityAlertDialog dialogHomeTown = new IOSCityAlertDialog(this);
            dialogHomeTown.builder().setTitle("老家所在地");
            dialogHomeTown.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            dialogHomeTown.showWheelNum(false, false);
            dialogHomeTown.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String homeAddr = dialogHomeTown.getCityStr();
                    String[] splitAddr = homeAddr.split(",");
                    isOwnHomeTown = homeAddr;
                    // isOwnHomeTown keeps the whole string, but the label shows only the first
                    // part. setStepOne shows the whole string the next time the page is drawn.
                    if (splitAddr.length > 0) {
                        mTvThreeAnswer.setText(splitAddr[0]);
                    }
                    // The comma-separated choice is mapped by its number of parts. Three parts go
                    // to province, city and district in order. Two parts, such as A,B, give
                    // province A, city A and district B. Any other count copies the first part
                    // into all three.
                    if (splitAddr.length == 3) {
                        xiangQinParamsTwoRequest.setProvince_name(splitAddr[0]);
                        xiangQinParamsTwoRequest.setCity_name(splitAddr[1]);
                        xiangQinParamsTwoRequest.setDistrict_name(splitAddr[2]);
                    } else if (splitAddr.length == 2) {
                        xiangQinParamsTwoRequest.setProvince_name(splitAddr[0]);
                        xiangQinParamsTwoRequest.setCity_name(splitAddr[0]);
                        xiangQinParamsTwoRequest.setDistrict_name(splitAddr[1]);
                    } else {
                        xiangQinParamsTwoRequest.setProvince_name(splitAddr[0]);
                        xiangQinParamsTwoRequest.setCity_name(splitAddr[0]);
                        xiangQinParamsTwoRequest.setDistrict_name(splitAddr[0]);
                    }

                }
            });
            dialogHomeTown.show();
        } else {
            FindCityAlertDialog dialogOldCity = new FindCityAlertDialog(this);
            dialogOldCity.builder().setTitle("老家所在地");
            dialogOldCity.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            dialogOldCity.showWheelNum(false, false);
            dialogOldCity.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String cityStr = dialogOldCity.getCityStr();

                    String[] splitStr = cityStr.split(",");
                    isOtherHomeTown = cityStr;
                    if (splitStr.length > 0) {
                        mTvThreeAnswer.setText(splitStr[0]);
                    }
                    // Two or more parts give province and city from the first two. A single part
                    // fills both.
                    if (splitStr.length > 1) {
                        xiangQinParamsTwoRequest.setFind_province_name(splitStr[0]);
                        xiangQinParamsTwoRequest.setFind_city_name(splitStr[1]);
                    } else {
                        xiangQinParamsTwoRequest.setFind_province_name(splitStr[0]);
                        xiangQinParamsTwoRequest.setFind_city_name(splitStr[0]);
                    }

                }
            });
            dialogOldCity.show();
        }

    }

    /**
     * Current-location answers for step 1 (own) and step 5 (partner).
     */
    private String isOwnCity = "";
    private String isOtherCity = "";

    /**
     * Splits the choice on commas like chooseHomeTown but writes the *_now fields. For the user's
     * own location the label shows the whole chosen string; for the partner it shows at most the
     * first two parts.
     */
    private void chooseCurrentCity(boolean isOwn) {
        if (isOwn) {
            IOSCityAlertDialog dialog = new IOSCityAlertDialog(this);
            dialog.builder().setTitle("当前位置");
            dialog.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            dialog.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String addr = dialog.getCityStr();
                    isOwnCity = addr;
                    mTvTwoAnswer.setText(addr);
                    String[] splitAddr = addr.split(",");
                    // Three parts map in order. Two parts, such as A,B, put A into province and
                    // city and B into district. A single part is copied into all three.
                    if (splitAddr.length == 3) {
                        xiangQinParamsTwoRequest.setProvince_name_now(splitAddr[0]);
                        xiangQinParamsTwoRequest.setCity_name_now(splitAddr[1]);
                        xiangQinParamsTwoRequest.setDistrict_name_now(splitAddr[2]);
                    } else if (splitAddr.length == 2) {
                        xiangQinParamsTwoRequest.setProvince_name_now(splitAddr[0]);
                        xiangQinParamsTwoRequest.setCity_name_now(splitAddr[0]);
                        xiangQinParamsTwoRequest.setDistrict_name_now(splitAddr[1]);
                    } else {
                        xiangQinParamsTwoRequest.setProvince_name_now(splitAddr[0]);
                        xiangQinParamsTwoRequest.setCity_name_now(splitAddr[0]);
                        xiangQinParamsTwoRequest.setDistrict_name_now(splitAddr[0]);
                    }
                }
            });
            dialog.show();
        } else {
            FindCityAlertDialog dialogNewCity = new FindCityAlertDialog(this);
            dialogNewCity.builder().setTitle("当前位置");
            dialogNewCity.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            dialogNewCity.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String cityStr = dialogNewCity.getCityStr();
                    String[] splitStr = cityStr.split(",");
                    isOtherCity = cityStr;
                    // For the partner only province and city are sent. Parts after the second are
                    // left out of the request and the label, but isOtherCity still holds them.
                    if (splitStr.length > 1) {
                        xiangQinParamsTwoRequest.setFind_province_name_now(splitStr[0]);
                        xiangQinParamsTwoRequest.setFind_city_name_now(splitStr[1]);
                        mTvTwoAnswer.setText(splitStr[0] + "," + splitStr[1]);
                    } else {
                        xiangQinParamsTwoRequest.setFind_province_name_now(splitStr[0]);
                        xiangQinParamsTwoRequest.setFind_city_name_now(splitStr[0]);
                        mTvTwoAnswer.setText(splitStr[0]);
                    }

                }
            });
            dialogNewCity.show();
        }

    }

    private String mSalary = "";

    /**
     * 选择收入
     */
    private void chooseSalary() {
        SalaryAlertDialog dialog = new SalaryAlertDialog(this)
                .setData(new String[]{"0-3000", "3001-5000", "5001-10000", "10001-20000", "20001-50000", "50001-100000"}).builder();

        dialog.setTitle("选择收入");
        dialog.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String salary = dialog.getDateStr();
                mTvOneAnswer.setText(salary);
                mSalary = salary;
                String[] splitSalary = salary.split("-");
                xiangQinParamsTwoRequest.setSalary_start(splitSalary[0]);
                xiangQinParamsTwoRequest.setSalary_end(splitSalary[1]);

            }
        });
        dialog.show();

    }

    private String merryStatus = "";
    private String[] merryData;

    /**
     * The list order decides the codes sent, as the switch below shows. The picker opens on the
     * previous choice, or on 未婚 when there is none.
     */
    private void chooseMerry() {
        List<String> date = new ArrayList<>();
        date.add("未婚");
        date.add("离异无孩子");
        date.add("离异有孩子");
        date.add("丧偶");

        IOSHeightAlertDialog builder = new IOSHeightAlertDialog(this, date);
        builder.builder(TextUtils.isEmpty(merryStatus) ? "未婚" : merryStatus).setTitle("选择婚姻状况");
        builder.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        builder.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentPosition indexes the same list, so the position and the shown text
                // always agree.
                int position = builder.getCurrentPosition();
                String strStatus = date.get(position);
                mTvOneAnswer.setText(strStatus);
                merryStatus = strStatus;
                switch (position) {
                    case 0:
                        // The server codes depend on list position. 0 maps to merry 1. 1 maps to
                        // merry 2 with children 1. 2 maps to merry 2 with children 2. 3 maps to
                        // merry 3. Reordering the list above changes the values sent. Children go
                        // back to 0 so that an earlier 离异 pick does not stay with them.
                        xiangQinParamsTwoRequest.setMerry("1");
                        xiangQinParamsTwoRequest.setChildren("0");
                        break;
                    case 1:
                        xiangQinParamsTwoRequest.setMerry("2");
                        xiangQinParamsTwoRequest.setChildren("1");
                        break;
                    case 2:
                        xiangQinParamsTwoRequest.setMerry("2");
                        xiangQinParamsTwoRequest.setChildren("2");
                        break;
                    case 3:
                        xiangQinParamsTwoRequest.setMerry("3");
                        xiangQinParamsTwoRequest.setChildren("0");
                        break;
                    default:
                        break;
                }

            }
        });
        builder.show();
    }


    private String heights = "";

    /**
     * The picked height text is sent unchanged as shengao, and the dialog opens on the previous
     * value.
     */
    private void chooseHeights() {

        IOSHeightAlertDialog builder = new IOSHeightAlertDialog(this);
        builder.builder(heights).setTitle("身高");
        builder.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        builder.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String salary = builder.getHeightStr();
                mTvTwoAnswer.setText(salary);
                heights = salary;
                xiangQinParamsTwoRequest.setShengao(heights);

            }
        });
        builder.show();
    }

    private String character = "";

    /**
     * Sends the list index, not the text: 不限 is 0, 内向 1, 外向 2, 偏内向 3 and 偏外向 4. Reordering the
     * list changes the values sent.
     */
    private void chooseCharacter() {

        List<String> date = new ArrayList<>();
        date.add("不限");
        date.add("内向");
        date.add("外向");
        date.add("偏内向");
        date.add("偏外向");

        IOSHeightAlertDialog builder = new IOSHeightAlertDialog(this, date);
        builder.builder(TextUtils.isEmpty(character) ? "不限" : character).setTitle("性格");
        builder.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        builder.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String salary = builder.getHeightStr();
                mTvThreeAnswer.setText(salary);
                character = salary;
                xiangQinParamsTwoRequest.setXingge(String.valueOf(builder.getCurrentPosition()));

            }
        });
        builder.show();
    }


    private String houseStatus = "";

    /**
     * house gets the position: 不限 is 0, 已购买 1, 未购买 2. Before the first pick, an empty houseStatus
     * is passed as the initial choice.
     */
    private void chooseHouseStatus() {

        List<String> date = new ArrayList<>();
        date.add("不限");
        date.add("已购买");
        date.add("未购买");

        IOSHeightAlertDialog builder = new IOSHeightAlertDialog(this, date);
        builder.builder(houseStatus).setTitle("住房情况");
        builder.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        builder.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String salary = builder.getHeightStr();
                mTvTwoAnswer.setText(salary);
                houseStatus = salary;
                xiangQinParamsTwoRequest.setHouse("" + builder.getCurrentPosition());

            }
        });
        builder.show();
    }

    private String carStatus = "";

    /**
     * car uses the same position codes as house: 不限 is 0, 已购买 1, 未购买 2.
     */
    private void chooseCarStatus() {

        List<String> date = new ArrayList<>();
        date.add("不限");
        date.add("已购买");
        date.add("未购买");

        IOSHeightAlertDialog builder = new IOSHeightAlertDialog(this, date);
        builder.builder(carStatus).setTitle("买车情况");
        builder.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        builder.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String salary = builder.getHeightStr();
                mTvThreeAnswer.setText(salary);
                carStatus = salary;
                xiangQinParamsTwoRequest.setCar("" + builder.getCurrentPosition());

            }
        });
        builder.show();
    }


    /**
     * One watcher serves both text steps, since they share mEtContent. It also fires on the
     * setText calls in setStepFour and setStepSix; 120 characters shows 120/300.
     */
    private void addTextWatch() {
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvEditLength.setText(s.toString().length() + "/300");

            }
        });
    }

    /**
     * 选择照片
     */
    private void tickPhoto() {

        // Opens the multi-select picker with request code 1005, which onActivityResult matches.
        // maxNum limits the batch to the free slots: with 3 photos already in the grid, at most 6
        // more can be picked.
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
                // 裁剪大小
                .cropSize(1, 1, 400, 400)
                .needCrop(false)
                // 是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(9 - dragGalleryAdapter.getPureCount())
                .build();

        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(this, config, 1005);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns null data, which is ignored.
        if (data == null) {
            return;
        }
        ArrayList<String> result = null;
        if (requestCode == 1005) { // 图片选择结果回调
            // The paths under the result extra are added to the photos already in the grid.
            result = data.getStringArrayListExtra("result");
            dragGalleryAdapter.addItems(result);
        }

    }

    /**
     * 上传图片
     */
    private void uploadPic() {


        // A new dialog and uploader are built on each publish press. This activity registers as
        // the listener, so ossResult receives the finished batch.
        uploadDialog = new UploadDialog(this);
        uploadOssUtils = new CosXmlUtils(this);
        uploadOssUtils.setOssResultListener(this);


        uploadDialog.show(300);
        uploadPhoto();
    }

    /**
     * 批量上传
     */
    private void uploadPhoto() {
        // The dialog is told how many photos to expect before the upload starts.
        uploadDialog.uploadPhoto(dragGalleryAdapter.getPureCount());
        ossUploadList();
    }

    private void ossUploadList() {
        // Sends every grid path, with the user id from onCreate; the results come back in
        // ossResult.
        uploadOssUtils.ossUploadList((ArrayList<String>) dragGalleryAdapter.getPureData(), "image", 11, mUserid, uploadDialog);
    }

    /**
     * Comma-joined object keys of the uploaded photos, stored as the post's picture field.
     */
    private String photoStr = "";

    @Override
    public void ossResult(ArrayList<OssImageResponse> listOssUrl) {
        // Called by CosXmlUtils once the image batch has been uploaded. It turns the results into
        // the comma list used by the post request.
        // Started afresh, so that a publish tried again after a failure sends only this batch.
        photoStr = "";
        if (listOssUrl != null) {
            List<AlbumVideoResponse.AlbumBean> beanList = new ArrayList<>();
            List<AlbumVideoResponse.AlbumBean> copyBeanList = new ArrayList<>();

            for (int j = 0; j < listOssUrl.size(); j++) {
                AlbumVideoResponse.AlbumBean bean = new AlbumVideoResponse.AlbumBean();
                bean.setFull_url(listOssUrl.get(j).getFull_url());
                bean.setObject(listOssUrl.get(j).getObject());
                beanList.add(bean);
                copyBeanList.add(bean);
            }
            // Joins the getObject values (not the full URLs) with commas and no trailing comma.
            // Keys a, b and c give a,b,c, and a single key gives just that key.
            for (int x = 0; x < copyBeanList.size(); x++) {

                String imgUrl = copyBeanList.get(x).getObject();
                if (copyBeanList.size() == 1) {
                    photoStr = photoStr + imgUrl;
                } else {
                    if (x == copyBeanList.size() - 1) {
                        photoStr = photoStr + imgUrl;
                    } else {
                        photoStr = photoStr + imgUrl + ",";
                    }
                }
            }


        }
        // A null result leaves picture empty, and the post is still sent.
        xiangQinParamsOneRequest.setPicture(photoStr);
        addXiangqinjiao();

    }
    /**
     * Only images are uploaded here, so the video callback has nothing to do.
     */
    @Override
    public void ossVideoResult(ArrayList<OssVideoResponse> listOssUrl) {

    }

    /**
     * 发布相亲角动态
     */
    private void addXiangqinjiao() {

        try {
            // Sends the post body. On success the profile update follows. On error the message is
            // shown as a toast and the user stays on step 7; pressing publish again uploads the
            // photos again.
            String str = JsonMananger.beanToJson(xiangQinParamsOneRequest);
            OKHttpUtils.getInstance().getRequest("app/forum/addXiangqinjiao", str, new RequestCallback() {
                @Override
                public void onError(int type, String message) {
                    NToast.shortToast(mContext, message);
                }

                @Override
                public void onSuccess(String s) {
                    updateXiangqinjiao();
                }
            });
        } catch (HttpException e) {
            // If the body cannot be serialized, nothing is sent and the user sees no message.
            e.printStackTrace();
        }
    }


    /**
     * 修改个人信息
     */
    private void updateXiangqinjiao() {
        try {
            // Runs only after the post request succeeds. An error is shown as a toast, and
            // pressing publish again repeats the whole chain from the upload.
            String str = JsonMananger.beanToJson(xiangQinParamsTwoRequest);
            OKHttpUtils.getInstance().getRequest("app/user/updateFindInfo4Xqj", str, new RequestCallback() {
                @Override
                public void onError(int type, String message) {
                    NToast.shortToast(mContext, message);
                }

                @Override
                public void onSuccess(String s) {

                    // If UserInfoUtil.isUploadWxCode is true, the screen closes after a toast.
                    // Otherwise a dialog appears, and dismissing it closes the screen. Its button
                    // first opens WxCodeActivity and then dismisses the dialog, which also closes
                    // this screen.
                    if (UserInfoUtil.isUploadWxCode()) {
                        NToast.shortToast(mContext, R.string.other_save_success);
                        finish();
                    } else {
                        ReleaseXqSuccessDialog releaseXqSuccessDialog = new ReleaseXqSuccessDialog(mContext);
                        releaseXqSuccessDialog.show();
                        releaseXqSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });
                        releaseXqSuccessDialog.setOnClickView(new ReleaseXqSuccessDialog.OnEventListener() {
                            @Override
                            public void onClick() {
                                startActivity(new Intent(ReleaseXqCornerActivity.this, WxCodeActivity.class));
                                releaseXqSuccessDialog.dismiss();
                            }
                        });
                    }
                }
            });
        } catch (HttpException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取相亲角详情
     */
    private void detailDynamic() {
        // If building the JSON fails, the request goes out with an empty body.
        String dynamicJson = "";
        try {

            dynamicJson = new JsonBuilder()
                    .put("dynamic_id", dynamic_id)
                    .build();
        } catch (JSONException e) {

        }
        OKHttpUtils.getInstance().getRequest("app/forum/detailXiangqinjiao", dynamicJson, new RequestCallback() {
            @Override
            public void onError(int type, String message) {
                // Every error clears the loading state, but only type 2201 shows the message and
                // closes the screen. Any other error leaves the step-one answers unfilled.
                if (mEmptyLayout != null) {
                    mEmptyLayout.hide();
                }
                if (type == 2201) {
                    NToast.shortToast(mContext, message);
                    finish();
                }

            }

            @Override
            public void onSuccess(String s) {
                if (mEmptyLayout != null) {
                    mEmptyLayout.hide();
                }
                try {
                    // initData runs only when the response has a detail, so a missing detail
                    // leaves the step-one answers empty.
                    detailResponse = JsonMananger.jsonToBean(s, CommunityReplyDetailResponse.class);
                    CommunityReplyDetailResponse.DetailBean detail = detailResponse.getDetail();
                    if (detail != null) {
                        initData(detail);
                    }

                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The same step-one prefill as the profile branch of onCreate, taken from the fetched post. As
     * there, the label shows the age with 岁 while isOwnAge keeps the bare number.
     */
    private void initData(CommunityReplyDetailResponse.DetailBean userInfo) {
        mTvOneAnswer.setText(userInfo.getAge() + "岁");
        xiangQinParamsTwoRequest.setAge("" + userInfo.getAge());
        isOwnAge = "" + userInfo.getAge();

        if (!TextUtils.isEmpty(userInfo.getProvince_name_now())) {
            xiangQinParamsTwoRequest.setProvince_name_now(userInfo.getProvince_name_now());
            xiangQinParamsTwoRequest.setCity_name_now(userInfo.getCity_name_now());
            xiangQinParamsTwoRequest.setDistrict_name_now("");
            mTvTwoAnswer.setText(userInfo.getProvince_name_now() + "," + userInfo.getCity_name_now());
            isOwnCity = userInfo.getProvince_name_now() + "," + userInfo.getCity_name_now();
        }
        if (!TextUtils.isEmpty(userInfo.getProvince_name())) {
            xiangQinParamsTwoRequest.setProvince_name(userInfo.getProvince_name());
            xiangQinParamsTwoRequest.setCity_name(userInfo.getCity_name());
            xiangQinParamsTwoRequest.setDistrict_name("");
            mTvThreeAnswer.setText(userInfo.getProvince_name() + "," + userInfo.getCity_name());
            isOwnHomeTown = userInfo.getProvince_name() + "," + userInfo.getCity_name();
        }
    }

}
