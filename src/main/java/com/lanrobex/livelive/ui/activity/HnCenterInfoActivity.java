/*
 * Shows the signed-in user's matchmaker management screen: earnings, matchmaker rank, their
 * mentor, invite counts and review score. onCreate inflates the layout, binds the views and calls
 * initView, which sets the title and right-hand button and then sends three GET requests without
 * waiting between them. Each request's success callback parses the reply into a model and fills
 * its own views. No view is filled by more than one of them, so the replies can arrive in any
 * order. Failed replies are ignored or only logged, so the affected views keep their layout
 * defaults. The remaining code wires taps to other screens.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.lanrobex.livelive.model.HnCommentsModel;
import com.lanrobex.livelive.model.MakerInfoModel;
import com.lanrobex.livelive.model.MyInviteDataModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;

import org.json.JSONException;

/**
 * 描述：红娘管理中心
 */

public class HnCenterInfoActivity extends BaseActivity {
    /**
     * Every view field is filled by ButterKnife.bind in onCreate and stays null until then. Any
     * code that touches these fields must run after that call.
     */
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_total_amount)
    TextView totalAmount;
    @BindView(R.id.tv_day_amount)
    TextView tvDayAmount;
    @BindView(R.id.tv_week_amount)
    TextView tvWeekAmount;
    @BindView(R.id.tv_month_amount)
    TextView tvMonthAmount;


    @BindView(R.id.tv_good_eval)
    TextView tvGoodEval;
    @BindView(R.id.tv_normal_eval)
    TextView tvNormalEval;
    @BindView(R.id.tv_worst_eval)
    TextView tvWorstEval;

    @BindView(R.id.tv_invite_1level)
    TextView tvInviteOneLevelNum;
    @BindView(R.id.tv_invite_2level)
    TextView tvInviteTwoLevelNum;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_hn_num)
    TextView tvHnTotalNum;
    @BindView(R.id.tv_high_leve_hn_num)
    TextView tvHighHnTotalNum;
    @BindView(R.id.tv_best_hn_num)
    TextView tvBestHnTotalNum;

    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.iv_star1)
    ImageView mIvStar1;
    @BindView(R.id.iv_star2)
    ImageView mIvStar2;
    @BindView(R.id.iv_star3)
    ImageView mIvStar3;
    @BindView(R.id.iv_star4)
    ImageView mIvStar4;
    @BindView(R.id.iv_star5)
    ImageView mIvStar5;

    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_teacher_state)
    TextView tvTeacherState;

    @BindView(R.id.layout_teacher)
    LinearLayout layoutTeacher;

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;

    @BindView(R.id.text_right)
    TextView tvRight;

    @BindView(R.id.tv_hn)
    TextView tv_hn;

    /**
     * Set only inside the success callbacks of getMakerInfo and getMyInviteData. Each stays null
     * if its reply never arrives or cannot be parsed. The shown code reads them only within those
     * callbacks.
     */
    MakerInfoModel makerInfoModel;
    MyInviteDataModel inviteDataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hn_center);
        // Must follow setContentView, because binding looks up each id in the inflated layout. It
        // must also come before initView, which uses the bound fields at once.
        ButterKnife.bind(this);

        setHeadLayout();
        initView();
    }

    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        // A sex code of 1 picks the 月老 wording. Every other code, including any default, falls
        // through to 红娘. The same test decides the badge wording and background in getMakerInfo.
        if (UserInfoUtil.getSex() == 1) {
            tv_title_center.setText("月老管理");
        } else {
            tv_title_center.setText("红娘管理");
        }
        tvRight.setVisibility(View.VISIBLE);
        // The leading space keeps the text from touching the icon that setDrawableLeft puts on its
        // left.
        tvRight.setText(" 等级说明");
        setDrawableLeft(R.drawable.icon_about, tvRight);
        // The one-argument setTextSize takes the value in scaled pixels, so this is 12sp.
        tvRight.setTextSize(12);
        tvRight.setTextColor(Color.parseColor("#666666"));

        // The three requests go out back to back. None of them depends on another's result.
        getMakerInfo();
        getMyInviteData();
        getComments();
        findViewById(R.id.layout_eval).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HnCenterInfoActivity.this, EvalHnActivity.class);
                // FLAG carries the platform id taken from UserInfoUtil, not one of the small
                // numbers the room-data buttons below pass under the same key.
                intent.putExtra("FLAG", UserInfoUtil.getMiPlatformId());
                startActivity(intent);
            }
        });
        findViewById(R.id.layout_shoutu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HnCenterInfoActivity.this, HtmlWebViewActivity.class);
                // HtmlWebViewActivity is told which page to show only by the int extra "type".
                // This screen sends 5 from layout_shoutu, 7 from the rule button and 4 from the
                // invite-rule text.
                intent.putExtra("type", 5);
                startActivity(intent);
            }
        });
        //跳转等级规则
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HnCenterInfoActivity.this, HtmlWebViewActivity.class);
                intent.putExtra("type", 7);
                startActivity(intent);
            }
        });
        //邀请
        findViewById(R.id.iv_yq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext comes from BaseActivity. This listener uses it where the others name
                // HnCenterInfoActivity.this.
                startActivity(new Intent(mContext, InvyActivity.class));

            }
        });

        //邀请规则
        findViewById(R.id.tv_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HnCenterInfoActivity.this, HtmlWebViewActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });

        //点击明细
        findViewById(R.id.layout_red_package).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HnCenterInfoActivity.this, IncomeActivity.class));

            }
        });

        findViewById(R.id.layout_3rf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //3日房间数据
                Intent intent = new Intent(HnCenterInfoActivity.this, HnRoomDataActivity.class);
                // FLAG 1 selects the 3-day view in HnRoomDataActivity, and the 7-day button below
                // sends 2 under the same key.
                intent.putExtra("FLAG", 1);
                startActivity(intent);

            }
        });

        findViewById(R.id.layout_7rf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //7日房间数据
                Intent intent = new Intent(HnCenterInfoActivity.this, HnRoomDataActivity.class);
                intent.putExtra("FLAG", 2);
                startActivity(intent);

            }
        });

    }

    /**
     * setCompoundDrawables draws the drawable within its current bounds, and a freshly loaded
     * drawable has empty bounds. Without setBounds the icon would not show. Sizing to its minimum
     * width and height gives its natural size.
     */
    private void setDrawableLeft(int drawableId, TextView textView) {
        Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);

    }


    /**
     * Fetches the current user's matchmaker profile and fills the header, mentor row, rank badge
     * and income figures. An empty parameter string is sent.
     */
    private void getMakerInfo() {
        String url = "app/user/getMakerInfo";
        OKHttpUtils.getInstance().getRequest(url, "", new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    makerInfoModel = JsonMananger.jsonToBean(json, MakerInfoModel.class);
                    // An unparsable reply leaves every view at its layout default and the field
                    // null. A screen already closed loads no pictures.
                    if (makerInfoModel == null || isDestroyed()) return;

                    // TextUtils.isEmpty is true for both null and "", so a missing nickname leaves
                    // the layout's placeholder text in place.
                    if (!TextUtils.isEmpty(makerInfoModel.getUser_nickname())) {
                        tvName.setText(makerInfoModel.getUser_nickname());
                    }


                    // Replacing a null avatar with "" means CommonUtils.getUrl always gets a
                    // non-null string. The avatar is still requested even when it is empty.
                    if (makerInfoModel.getAvatar() == null) {
                        makerInfoModel.setAvatar("");

                    }
                    // Glide.with(Activity) ties the image load to this activity's lifecycle. That
                    // is why the isDestroyed check above must come before this line.
                    Glide.with(HnCenterInfoActivity.this).load(CommonUtils.getUrl(makerInfoModel.getAvatar())).into(ivAvatar);

                    tvId.setText("蜜情ID: " + makerInfoModel.getUser_id());

                    // The mentor row is shown only for a positive mentor id. With 0 or below,
                    // layoutTeacher keeps whatever visibility the layout gives it.
                    if (makerInfoModel.getMaster_uid() > 0) {
                        layoutTeacher.setVisibility(View.VISIBLE);
                        tvTeacher.setText("我的师傅: " + makerInfoModel.getMaster_user_nickname() + "(蜜情ID:" + makerInfoModel.getMaster_uid() + ")");

                        // Only a mentor status of 2 shows the badge. Any other value uses
                        // INVISIBLE rather than GONE, so the badge still takes up its space.
                        if (makerInfoModel.getMaster_daren_status() == 2) {
                            tvTeacherState.setVisibility(View.VISIBLE);
                            // Levels 0 to 7 map to three tiers. Level 0 is plain 认证, levels 1 to 3
                            // are 认证 with 1 to 3 stars, levels 4 to 6 are 高级 with 1 to 3 stars,
                            // and level 7 is 王牌. For example, level 5 with a mentor sex other than
                            // 1 gives 高级红娘2星. The wording follows the mentor's own sex from the
                            // model. A level outside 0 to 7 matches no case and leaves the visible
                            // badge with its earlier text.
                            switch (makerInfoModel.getMaster_level()) {
                                case 0://等级为0
                                    if (makerInfoModel.getMaster_sex() == 1) {
                                        tvTeacherState.setText("认证月老");
                                    } else {
                                        tvTeacherState.setText("认证红娘");
                                    }
                                    break;
                                case 1://等级为1
                                    if (makerInfoModel.getMaster_sex() == 1) {
                                        tvTeacherState.setText("认证月老1星");
                                    } else {
                                        tvTeacherState.setText("认证红娘1星");
                                    }
                                    break;
                                case 2://等级为2
                                    if (makerInfoModel.getMaster_sex() == 1) {
                                        tvTeacherState.setText("认证月老2星");
                                    } else {
                                        tvTeacherState.setText("认证红娘2星");
                                    }
                                    break;
                                case 3://等级为3
                                    if (makerInfoModel.getMaster_sex() == 1) {
                                        tvTeacherState.setText("认证月老3星");
                                    } else {
                                        tvTeacherState.setText("认证红娘3星");
                                    }
                                    break;
                                case 4://等级为4
                                    if (makerInfoModel.getMaster_sex() == 1) {
                                        tvTeacherState.setText("高级月老1星");
                                    } else {
                                        tvTeacherState.setText("高级红娘1星");
                                    }
                                    break;
                                case 5://等级为5
                                    if (makerInfoModel.getMaster_sex() == 1) {
                                        tvTeacherState.setText("高级月老2星");
                                    } else {
                                        tvTeacherState.setText("高级红娘2星");
                                    }
                                    break;
                                case 6://等级为6
                                    if (makerInfoModel.getMaster_sex() == 1) {
                                        tvTeacherState.setText("高级月老3星");
                                    } else {
                                        tvTeacherState.setText("高级红娘3星");
                                    }
                                    break;
                                case 7://等级为7
                                    if (makerInfoModel.getMaster_sex() == 1) {
                                        tvTeacherState.setText("王牌月老");
                                    } else {
                                        tvTeacherState.setText("王牌红娘");
                                    }
                                    break;
                            }
                        } else {
                            tvTeacherState.setVisibility(View.INVISIBLE);
                        }

                    }


                    // The badge background follows the signed-in user's sex from UserInfoUtil, not
                    // any field of the reply. It is set before the level switch, so it is applied
                    // even when no case matches.
                    if (UserInfoUtil.getSex() == 1) {
                        tv_hn.setBackgroundResource(R.drawable.btn_gradient_shape_yl);
                    } else {
                        tv_hn.setBackgroundResource(R.drawable.btn_gradient_shape_hn);
                    }
                    // Uses the same level table as the mentor badge above, but the wording follows
                    // the user's sex. For example, level 2 with sex 1 shows 认证月老2星. A level
                    // outside 0 to 7 leaves tv_hn's text unchanged.
                    switch (makerInfoModel.getMaker_level()) {
                        case 0://等级为0
                            if (UserInfoUtil.getSex() == 1) {
                                tv_hn.setText("认证月老");
                            } else {
                                tv_hn.setText("认证红娘");
                            }
                            break;
                        case 1://等级为1
                            if (UserInfoUtil.getSex() == 1) {
                                tv_hn.setText("认证月老1星");
                            } else {
                                tv_hn.setText("认证红娘1星");
                            }
                            break;
                        case 2://等级为2
                            if (UserInfoUtil.getSex() == 1) {
                                tv_hn.setText("认证月老2星");
                            } else {
                                tv_hn.setText("认证红娘2星");
                            }
                            break;
                        case 3://等级为3
                            if (UserInfoUtil.getSex() == 1) {
                                tv_hn.setText("认证月老3星");
                            } else {
                                tv_hn.setText("认证红娘3星");
                            }
                            break;
                        case 4://等级为4
                            if (UserInfoUtil.getSex() == 1) {
                                tv_hn.setText("高级月老1星");
                            } else {
                                tv_hn.setText("高级红娘1星");
                            }
                            break;
                        case 5://等级为5
                            if (UserInfoUtil.getSex() == 1) {
                                tv_hn.setText("高级月老2星");
                            } else {
                                tv_hn.setText("高级红娘2星");
                            }
                            break;
                        case 6://等级为6
                            if (UserInfoUtil.getSex() == 1) {
                                tv_hn.setText("高级月老3星");
                            } else {
                                tv_hn.setText("高级红娘3星");
                            }
                            break;
                        case 7://等级为7
                            if (UserInfoUtil.getSex() == 1) {
                                tv_hn.setText("王牌月老");
                            } else {
                                tv_hn.setText("王牌红娘");
                            }
                            break;
                    }


                    // The withdrawable total is shown as received. The day, week and month figures
                    // below get a ¥ prefix. Each value that is null or empty leaves its view at
                    // the layout default.
                    if (!TextUtils.isEmpty(makerInfoModel.getWithdraw_money())) {
                        totalAmount.setText(makerInfoModel.getWithdraw_money());
                    }
                    if (!TextUtils.isEmpty(makerInfoModel.getDay_income()))
                        tvDayAmount.setText("¥" + makerInfoModel.getDay_income());
                    if (!TextUtils.isEmpty(makerInfoModel.getWeek_income()))
                        tvWeekAmount.setText("¥" + makerInfoModel.getWeek_income());
                    if (!TextUtils.isEmpty(makerInfoModel.getMonth_income()))
                        tvMonthAmount.setText("¥" + makerInfoModel.getMonth_income());

                } catch (HttpException e) {
                    // A parse failure is only logged. Nothing above it in the try block has run
                    // yet, so the screen keeps its defaults and the model field keeps its previous
                    // value.
                    e.printStackTrace();
                }
            }

            // A failed request is dropped without a message or retry, so every view this method
            // fills keeps its layout default.
            @Override
            public void onError(int status, String errorResponse) {
            }
        });
    }

    /**
     * Picks the filled star when flag is true and the empty star otherwise. The image is set as
     * the view's background, not its src.
     */
    private void setBackImg(ImageView iv, boolean flag) {
        if (flag) {
            iv.setBackgroundResource(R.drawable.icon_evaluate_sel);
        } else {
            iv.setBackgroundResource(R.drawable.icon_evaluate_def);
        }
    }

    /**
     * Fetches invite and team counts for the current user and writes each one into its own
     * counter. An empty parameter string is sent.
     */
    private void getMyInviteData() {
        String url = "app/user/getMyInviteData";
        OKHttpUtils.getInstance().getRequest(url, "", new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    inviteDataModel = JsonMananger.jsonToBean(json, MyInviteDataModel.class);
                    // No isDestroyed check is made here, because this callback only sets text and
                    // starts no image load.
                    if (inviteDataModel == null) return;
                    // Appending "" turns each count into text whatever its type. If a getter
                    // returns an int, passing it straight to setText would be read as a string
                    // resource id.
                    tvTotalNum.setText(inviteDataModel.getInvite_total_num() + "");//邀请总数
                    tvInviteOneLevelNum.setText(inviteDataModel.getInvite1_num() + "");//一级
                    tvInviteTwoLevelNum.setText(inviteDataModel.getInvite2_num() + "");//二级
                    tvHnTotalNum.setText(inviteDataModel.getMaker_total_num() + "");//红娘总数
                    tvHighHnTotalNum.setText(inviteDataModel.getHigh_maker_total_num() + "");//高级红娘
                    tvBestHnTotalNum.setText(inviteDataModel.getAce_maker_total_num() + "");//王牌红娘
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int status, String errorResponse) {
            }
        });
    }


    /**
     * Requests only the first page of reviews, because only the summary figures are used: average,
     * review counts and stars.
     */
    private void getComments() {
        String url = "app/comments";
        String params = "";
        // If building the JSON fails, the error is swallowed and params stays "". The request is
        // then sent without the page value.
        try {
            JsonBuilder builder = new JsonBuilder();
            builder.put("page", 1);
            params = builder.build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest(url, params, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    HnCommentsModel commentsModel = JsonMananger.jsonToBean(json, HnCommentsModel.class);
                    if (commentsModel == null) return;
                    // The average is shown as its raw number followed by 分, even when it lies
                    // outside the 1 to 5 range the stars can show.
                    tvPoint.setText(commentsModel.getAvg() + "分");
                    tvGoodEval.setText("好评" + commentsModel.getTotal_haoping());
                    tvNormalEval.setText("中评" + commentsModel.getTotal_zhongping());
                    tvWorstEval.setText("差评" + commentsModel.getTotal_chaping());
                    // The average is read as an int, and that many stars from the left are filled.
                    // For example, 3 fills stars 1 to 3 and clears 4 and 5. Any value other than 1
                    // to 5, such as 0, a negative or 6, clears all five.
                    int point = commentsModel.getAvg();
                    if (point == 5) {
                        setBackImg(mIvStar1, true);
                        setBackImg(mIvStar2, true);
                        setBackImg(mIvStar3, true);
                        setBackImg(mIvStar4, true);
                        setBackImg(mIvStar5, true);
                    } else if (point == 4) {
                        setBackImg(mIvStar1, true);
                        setBackImg(mIvStar2, true);
                        setBackImg(mIvStar3, true);
                        setBackImg(mIvStar4, true);
                        setBackImg(mIvStar5, false);
                    } else if (point == 3) {
                        setBackImg(mIvStar1, true);
                        setBackImg(mIvStar2, true);
                        setBackImg(mIvStar3, true);
                        setBackImg(mIvStar4, false);
                        setBackImg(mIvStar5, false);
                    } else if (point == 2) {
                        setBackImg(mIvStar1, true);
                        setBackImg(mIvStar2, true);
                        setBackImg(mIvStar3, false);
                        setBackImg(mIvStar4, false);
                        setBackImg(mIvStar5, false);
                    } else if (point == 1) {
                        setBackImg(mIvStar1, true);
                        setBackImg(mIvStar2, false);
                        setBackImg(mIvStar3, false);
                        setBackImg(mIvStar4, false);
                        setBackImg(mIvStar5, false);
                    } else {
                        setBackImg(mIvStar1, false);
                        setBackImg(mIvStar2, false);
                        setBackImg(mIvStar3, false);
                        setBackImg(mIvStar4, false);
                        setBackImg(mIvStar5, false);
                    }

                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            // Like the other requests, a failure here leaves the score, review counts and stars at
            // their layout defaults.
            @Override
            public void onError(int status, String errorResponse) {
            }
        });
    }

}
