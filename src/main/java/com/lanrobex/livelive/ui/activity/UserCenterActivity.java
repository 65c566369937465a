/*
 * Shows one user's profile page. onCreate reads the viewed user's id from the intent and shows
 * either the profile editor entry (own page) or the chat bar (anyone else). It then sends four
 * independent GET requests, for the profile, question answers, posts and received gifts, and each
 * callback fills its own views bound by ButterKnife. The profile response is kept in
 * userHomeResponse, and the chat action needs it before it can build a conversation. The album and
 * post lists are shared with their adapters, which redraw from them on notifyDataSetChanged, and
 * scrolling the app bar switches the header between a transparent and a white style.
 */
package com.lanrobex.livelive.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.CommunityDoLike;
import com.lanrobex.livelive.Const;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.SealAppContext;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.common.utils.DialogUitl;
import com.lanrobex.livelive.message.ConversationFactory;
import com.lanrobex.livelive.message.MessageFactory;
import com.lanrobex.livelive.message.db.IMConversation;
import com.lanrobex.livelive.message.db.IMConversationDB;
import com.lanrobex.livelive.message.db.MessageDB;
import com.lanrobex.livelive.message.interf.ChatViewIF;
import com.lanrobex.livelive.message.ui.MessageListActivity;
import com.lanrobex.livelive.model.GurdianListModel;
import com.lanrobex.livelive.model.QuestinAnswerModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.PopularDynamicResponse;
import com.lanrobex.livelive.net.response.UserHomeResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.ui.adapter.CommunityAdapter;
import com.lanrobex.livelive.ui.adapter.UserAlbumadapter;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.pandaq.emoticonlib.photopicker.SquareImage;
import com.tencent.imsdk.TIMMessage;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 用户个人中心
 */
public class UserCenterActivity extends BaseActivity implements ChatViewIF {

    /**
     * Intent extra key carrying the id of the user whose page is shown. onCreate reads it, and the
     * same literal key passes the user id on to the guardian and more-posts screens and the URL to
     * the web screen.
     */
    public static final String FLAG = "FLAG";

    /**
     * Header background whose alpha the app bar listener sets to 0 when fully expanded and to 1
     * when fully collapsed.
     */
    @BindView(R.id.background_view)
    View backGView;
    /**
     * Vertical list of this user's posts, drawn by communityAdapter from the cards set out of
     * dynmicList.
     */
    @BindView(R.id.recyclerView_dynic)
    RecyclerView rvDynmic;


    /**
     * Verification badges. getUserHome gives each one a selected or default top icon according to
     * the matching profile flag.
     */
    @BindView(R.id.tv_mobile_check)
    StateTextView tvMobileCheck;

    @BindView(R.id.tv_wx_check)
    StateTextView tvWxCheck;

    @BindView(R.id.tv_shiming_check)
    StateTextView tvShimingCheck;

    @BindView(R.id.tv_wx_code_check)
    StateTextView tvWxCodeCheck;

    @BindView(R.id.tv_mq_id)
    TextView tvMqId;

    @BindView(R.id.tv_from)
    TextView tvFrom;

    @BindView(R.id.tv_job)
    TextView tvJob;

    @BindView(R.id.tv_age)
    TextView tvAge;

    /**
     * Entry to the personal information editor. It is visible only when the page belongs to the
     * signed-in user; layoutChat replaces it in every other case.
     */
    @BindView(R.id.layout_persional_info)
    LinearLayout lauoutInfo;

    @BindView(R.id.iv_sex)
    ImageView ivSex;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_hn)
    ImageView ivHn;

    @BindView(R.id.iv_vip)
    ImageView ivVip;

    @BindView(R.id.tv_merry)
    TextView tvMerry;

    @BindView(R.id.tv_height)
    TextView tvHeight;

    /**
     * Container that addQuestions empties and refills with one inflated row per answered question.
     */
    @BindView(R.id.layout_questions)
    LinearLayout mLayoutQuestions;

    /**
     * App bar whose vertical offset drives the header style set up in initView.
     */
    @BindView(R.id.mm_abl)
    AppBarLayout mABL;



    @BindView(R.id.mm_back_iv)
    ImageView ivBack;

    @BindView(R.id.mm_details_more)
    ImageView ivMore;



    /**
     * Nickname in the collapsed header. It is shown only once the app bar reaches full collapse
     * and hidden again at full expansion.
     */
    @BindView(R.id.mm_details_nickname_tv2)

    TextView tvNickName;

    @BindView(R.id.tv_income)
    TextView tvIncome;
    /**
     * Large photo showing the selected album entry. Index 0 is loaded here after the profile
     * arrives.
     */
    @BindView(R.id.iv_pic)
    SquareImage squareImage;

    /**
     * Horizontal strip of album thumbnails drawn from listAlbum.
     */
    @BindView(R.id.rv_album_list)
    RecyclerView mRvAlbum;

    @BindView(R.id.iv_shiming)
    ImageView ivShiming;

    @BindView(R.id.iv_wx)
    ImageView ivWx;

    /**
     * Chat bar, shown on other users' pages. A click opens a conversation, but only after the
     * profile has loaded.
     */
    @BindView(R.id.layout_chat)
    LinearLayout layoutChat;


    @BindView(R.id.layout_dynmic)
    LinearLayout layoutDynmic;


    @BindView(R.id.tv_more_dymic)
    TextView tvDymic;

    /**
     * Questions section. getQuestionAnswer hides it when the user has no answers.
     */
    @BindView(R.id.layout_ques)
    LinearLayout layoutQues;

    /**
     * Shown only when there are more than three answers. A click lists all of them and hides this
     * link.
     */
    @BindView(R.id.tv_more_question)
    TextView tvMoreQuestion;

    @BindView(R.id.layout_best_fans)
    FrameLayout layoutBestFans;

    /**
     * Shows the avatar of the first entry from the received-gifts response. A click opens the
     * guardian list for this user.
     */
    @BindView(R.id.iv_best_fans)
    CircleImageView ivBestFan;

    /**
     * Last profile response. startChat returns without doing anything while this is null, so chat
     * stays inert until getUserHome succeeds.
     */
    UserHomeResponse userHomeResponse;

    /**
     * Last question-answer response, kept so the more-questions click can render the full list.
     */
    QuestinAnswerModel questinAnswerModel;
    UserAlbumadapter userAlbumadapter;

    /**
     * Album entries for userAlbumadapter: the avatar first when present, then the album photos.
     * The adapter is built with this same list, so it is changed in place and then notified.
     */
    List<UserHomeResponse.UserInfoBean.AlbumBean> listAlbum = new ArrayList<>();
    GurdianListModel gurdianListModel;

    /**
     * Id of the viewed user from the FLAG extra. The requests run only when it is non-empty.
     */
    private String userId = "";
    /**
     * Posts backing rvDynmic. Every click handler indexes this list by adapter position, so it
     * must keep the same order as the adapter's cards.
     */
    private List<PopularDynamicResponse.ListBean> dynmicList = new ArrayList<>();
    private CommunityAdapter communityAdapter;

    /**
     * Conversation that startChat builds and hands to the message screen.
     */
    private IMConversation imConversation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        // Binding must follow setContentView so the annotated views exist before initView and
        // initEvent attach listeners to them.
        ButterKnife.bind(this);
        setHeadVisibility(View.GONE);
        // Null when the extra is absent. The isEmpty check below then skips all loading, and the
        // page keeps its layout defaults.
        userId = getIntent().getStringExtra(FLAG);
        initView();
        initEvent();
        if (!TextUtils.isEmpty(userId)) {
            // Comparing with the signed-in user's id decides between the own-profile entry and the
            // chat bar.
            if (userId.equals(UserInfoUtil.getMiPlatformId())) {
                lauoutInfo.setVisibility(View.VISIBLE);
                layoutChat.setVisibility(View.GONE);
            } else {
                layoutChat.setVisibility(View.VISIBLE);
                lauoutInfo.setVisibility(View.GONE);
            }
            // The four requests are independent and their callbacks may finish in any order. Each
            // callback updates only its own section.
            getUserHome();
            getQuestionAnswer();
            dynamicListByUid();
            getReceiveGifts();
        }
    }

    /**
     * Sets up both lists, the header scroll effect, and the click handlers for back, more options,
     * best fan and more posts.
     */
    private void initView() {
        int width = CommonUtils.getScreenWidth(this);
        // Post image sizes. On a 1080px-wide screen where 56dp converts to 168px, three-across
        // cells are (1080 - 168) / 3 = 304px. With 46dp as 138px, two-across cells are (1080 -
        // 138) / 2 = 471px.
        int itemWidth = (width - CommonUtils.dip2px(mContext, 56)) / 3;
        int itemHeight1 = (width - CommonUtils.dip2px(mContext, 46)) / 2;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvDynmic.setLayoutManager(layoutManager);
        communityAdapter = new CommunityAdapter(mContext, itemWidth, itemHeight1, width);
        rvDynmic.setAdapter(communityAdapter);
        communityAdapter.setOnItemClickListener(new CommunityAdapter.MyItemClickListener() {
            @Override
            public void onContentClick(View view, int position) {
                // Opens the post detail using the post id found at the same position in
                // dynmicList.
                ActivityUtils.startDymicDet(mContext, dynmicList.get(position).getDynamic_id());
            }

            @Override
            public void onPraiseClick(View view, int position) {
                // Like toggle: is_like 0 sends a like and raises the count by one, and any other
                // value sends an unlike and lowers it. The local flag and count are flipped here,
                // and then the whole list is redrawn.
                if (dynmicList.get(position).getIs_like() == 0) {
                    CommunityDoLike.getInstance().dynamicDoLike(dynmicList.get(position).getDynamic_id(), false);
                    dynmicList.get(position).setIs_like(1);
                    dynmicList.get(position).setLike_num(dynmicList.get(position).getLike_num() + 1);
                } else {
                    CommunityDoLike.getInstance().dynamicUndoLike(dynmicList.get(position).getDynamic_id(), false);
                    dynmicList.get(position).setIs_like(0);
                    dynmicList.get(position).setLike_num(dynmicList.get(position).getLike_num() - 1);
                }
                communityAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPortraitClick(View view, int position) {
            }

            @Override
            public void onImgClick(View view, int position, int imgPosition) {
                // Builds full URLs for every picture of the tapped post, so the pager can swipe
                // through all of them starting at imgPosition.
                List<String> imgList = new ArrayList<>();
                for (int i = 0; i < dynmicList.get(position).getPicture_list().size(); i++) {
                    imgList.add(CommonUtils.getUrl(dynmicList.get(position).getPicture_list().get(i).getObject()));
                }

                // The URL list travels as a JSON string extra. If serialising throws, the pager is
                // not opened and the tap has no visible effect.
                try {
                    Intent intent = new Intent(mContext, XPicturePagerActivity.class);
                    intent.putExtra("POSITION", imgPosition);
                    intent.putExtra("Picture", JsonMananger.beanToJson(imgList));
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVideoClick(View view, int position) {
                // Only posts with at least one video open the player. The post id is passed as a
                // string together with the video endpoint path.
                if (dynmicList.get(position).getVideo_list().size() > 0) {
                    ActivityUtils.startGSYVideo(mContext, 1, String.valueOf(dynmicList.get(position).getDynamic_id()), "app/forum/videoDynamic");
                    overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvAlbum.setLayoutManager(linearLayoutManager);
        // The adapter is given the listAlbum reference itself. That is why getUserHome adds to
        // this list and notifies, rather than supplying a new list.
        userAlbumadapter = new UserAlbumadapter(UserCenterActivity.this, listAlbum);
        mRvAlbum.setAdapter(userAlbumadapter);
        // Highlights the first thumbnail, matching the large image that getUserHome loads from
        // index 0.
        userAlbumadapter.setCurrentPosition(0);
        userAlbumadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Moves the highlight to the tapped thumbnail and loads that entry's full URL into
                // the large image.
                userAlbumadapter.setCurrentPosition(position);

                Glide.with(mContext).load(listAlbum.get(position).getFull_url()).into(squareImage);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The offset is 0 when fully expanded and falls to minus the total scroll range when fully
        // collapsed. At 0 the header is transparent with light icons. At full collapse it turns
        // white with dark icons and shows the nickname. Offsets in between change nothing, so the
        // last style stays until one end is reached again.
        mABL.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i == 0) {

                    ivBack.setBackgroundResource(R.drawable.ic_top_back_w);
                    ivMore.setBackgroundResource(R.drawable.icon_operate);
                    backGView.setAlpha(0);
                    tvNickName.setVisibility(View.GONE);

                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    // The check uses Math.abs because collapsing gives negative offsets. With a
                    // range of 400, an offset of -400 counts as collapsed and -399 leaves the
                    // style unchanged.
                    backGView.setBackgroundColor(Color.WHITE);
                    ivBack.setBackgroundResource(R.drawable.ic_top_back_b);
                    ivMore.setBackgroundResource(R.drawable.icon_operate_b);

                    backGView.setAlpha(1);
                    tvNickName.setVisibility(View.VISIBLE);

                }
            }
        });
        // Opens the guardian list for the same user id. The listener is attached before
        // getReceiveGifts has filled in the avatar.
        ivBestFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserCenterActivity.this, GuardianActivity.class);
                intent.putExtra("FLAG", userId);
                startActivity(intent);
            }
        });
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });
        // Opens the bottom dialog that holds the report and close actions.
        findViewById(R.id.layout_more_op).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogMore();
            }
        });
        // Shows all of this user's posts on a separate screen, while this page loads only page 1.
        tvDymic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserCenterActivity.this, MoreDymicActivity.class);
                intent.putExtra("FLAG", userId);
                startActivity(intent);
            }
        });


    }

    /**
     * Click handlers for the chat bar, the profile editor entry and the show-all-questions link.
     */
    private void initEvent() {
        layoutChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens a plain chat. startChat also accepts 3, which opens the chat with a
                // gift extra.
                startChat(0);
            }
        });
        lauoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserCenterActivity.this, PersonalInformationActivity.class));
            }
        });
        tvMoreQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same guard as the load, because questinAnswerModel stays null until
                // getQuestionAnswer succeeds.
                if (questinAnswerModel != null && questinAnswerModel.getList() != null && questinAnswerModel.getList().size() > 0) {
                    addQuestions(questinAnswerModel.getList());
                    tvMoreQuestion.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds the question rows from scratch. Because all views are removed first, calling it
     * again with the full list replaces the first three rows instead of appending after them.
     */
    private void addQuestions(List<QuestinAnswerModel.ListEntity> listEntities) {
        mLayoutQuestions.removeAllViews();
        for (int i = 0; i < listEntities.size(); i++) {
            // Inflated with a null parent, so the row root's layout attributes are not resolved
            // against mLayoutQuestions.
            View vp = LayoutInflater.from(mContext).inflate(R.layout.item_questions, null);
            CircleImageView iv_head = vp.findViewById(R.id.iv_avatar);
            TextView tvQuestion = vp.findViewById(R.id.tv_question);
            TextView tvAnwer = vp.findViewById(R.id.tv_answer);

            // An empty question or answer text leaves that row's layout default in place.
            if (!TextUtils.isEmpty(listEntities.get(i).getQuestion_name())) {
                tvQuestion.setText(listEntities.get(i).getQuestion_name());
            }
            if (!TextUtils.isEmpty(listEntities.get(i).getOption_name())) {
                tvAnwer.setText(listEntities.get(i).getOption_name());
            }
            // A null avatar is written back into the model as an empty string before it reaches
            // CommonUtils.getUrl. The error and placeholder colours cover any failed load.
            if (listEntities.get(i).getAvatar() ==null){
                listEntities.get(i).setAvatar("");
            }
            Glide.with(this)
                    .load(CommonUtils.getUrl(listEntities.get(i).getAvatar()))
                    .error(R.color.placeholder)
                    .placeholder(R.color.placeholder)
                    .into(iv_head);
            mLayoutQuestions.addView(vp);
        }


    }

    /**
     * Loads the viewed user's question answers and shows up to three at first. The more link
     * appears only when there are more than three. Errors are ignored, so the section keeps its
     * layout state.
     */
    private void getQuestionAnswer() {
        String params = "";
        try {
            // If building the JSON throws, the exception is swallowed and params keeps its initial
            // value. The request is still sent.
            params = new JsonBuilder().put("user_id", userId).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/question/getAnswerByUid", params, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    questinAnswerModel = JsonMananger.jsonToBean(json, QuestinAnswerModel.class);
                    if (questinAnswerModel != null && questinAnswerModel.getList() != null && questinAnswerModel.getList().size() > 0) {
                        // For example, 5 answers show rows 0 to 2 plus the more link, and 3
                        // answers show all three with no link. subList is a view backed by the
                        // model's list, and addQuestions only reads from it.
                        if (questinAnswerModel.getList().size() > 3) {
                            addQuestions(questinAnswerModel.getList().subList(0, 3));
                            tvMoreQuestion.setVisibility(View.VISIBLE);
                        } else {
                            addQuestions(questinAnswerModel.getList());
                        }
                    }

                    // Visibility is decided apart from the rows. A null model or a null or empty
                    // list hides the whole questions block, while a parse exception skips this
                    // step entirely.
                    if (questinAnswerModel == null || questinAnswerModel.getList() == null || questinAnswerModel.getList().size() == 0) {
                        layoutQues.setVisibility(View.GONE);
                    } else {
                        layoutQues.setVisibility(View.VISIBLE);
                    }


                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String errMsg) {

            }
        });
    }

    /**
     * Loads the profile and fills the album, verification badges and personal details. On error it
     * shows a dialog with the server message.
     */
    private void getUserHome() {
        String params = "";
        try {
            params = new JsonBuilder().put("user_id", userId).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/user/getUserHomeByUid", params, new RequestCallback() {
            @Override
            public void onError(int code, String message) {
                // Both the cancel and the confirm callbacks finish the activity. The confirm path
                // dismisses the dialog first.
                DialogUitl.showSimpleHintDialog(mContext, getString(R.string.prompt), getString(R.string.ac_select_friend_sure), getString(R.string.cancel), message, true, false, new DialogUitl.SimpleCallback2() {
                    @Override
                    public void onCancelClick() {
                        finish();
                    }

                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        dialog.dismiss();
                        finish();
                    }
                });


            }

            @Override
            public void onSuccess(String json) {
                // A screen already closed loads no pictures.
                if (isDestroyed()) return;

                try {
                    userHomeResponse = JsonMananger.jsonToBean(json, UserHomeResponse.class);

                    if (userHomeResponse != null && userHomeResponse.getUser_info() != null) {
                        if (!TextUtils.isEmpty(userHomeResponse.getUser_info().getAvatar())) {
                            // The avatar is placed ahead of the album as a built entry that uses
                            // the avatar value as both full URL and object. This makes it index 0
                            // and the first image shown.
                            UserHomeResponse.UserInfoBean.AlbumBean albumBean = new UserHomeResponse.UserInfoBean.AlbumBean();
                            albumBean.setFull_url(userHomeResponse.getUser_info().getAvatar());
                            albumBean.setObject(userHomeResponse.getUser_info().getAvatar());
                            listAlbum.add(albumBean);

                        }
                        if (userHomeResponse.getUser_info().getAlbum() != null && userHomeResponse.getUser_info().getAlbum().size() > 0) {
                            // Album photos follow the avatar. With an avatar and 4 photos,
                            // listAlbum holds 5 entries, with the avatar at 0.
                            listAlbum.addAll(userHomeResponse.getUser_info().getAlbum());
                        }
                        // The large image and the adapter refresh run when there is an avatar or
                        // an album photo to show.
                        if (listAlbum.size() > 0) {
                            Glide.with(mContext).load(listAlbum.get(0).getFull_url()).into(squareImage);
                            userAlbumadapter.notifyDataSetChanged();
                        }
                        // The mobile and vx flags select their badge at value 1, and the real_name
                        // and qrcode flags at value 2. Any other value shows the default icon.
                        if (userHomeResponse.getUser_info().getMobile_verify() == 1) {
                            setDrawableTop(R.drawable.icon_phone_sel, tvMobileCheck);
                        } else {
                            setDrawableTop(R.drawable.icon_phone_def, tvMobileCheck);
                        }
                        if (userHomeResponse.getUser_info().getVx_verify() == 1) {
                            setDrawableTop(R.drawable.icon_wechat_sel, tvWxCheck);
                        } else {
                            setDrawableTop(R.drawable.icon_wechat_def, tvWxCheck);
                        }
                        if (userHomeResponse.getUser_info().getReal_name_verify() == 2) {
                            setDrawableTop(R.drawable.icon_real_sel, tvShimingCheck);
                        } else {
                            setDrawableTop(R.drawable.icon_real_def, tvShimingCheck);
                        }
                        if (userHomeResponse.getUser_info().getQrcode_verify() == 2) {
                            setDrawableTop(R.drawable.icon_cade_sel, tvWxCodeCheck);
                        } else {
                            setDrawableTop(R.drawable.icon_cade_def, tvWxCodeCheck);
                        }
                        // The age number is always followed by the fixed unit text, including when
                        // the number is 0.
                        tvAge.setText(userHomeResponse.getUser_info().getAge() + "岁");
                        // The nickname goes to both the body name and the collapsed header label.
                        // An empty nickname leaves both unchanged.
                        if (!TextUtils.isEmpty(userHomeResponse.getUser_info().getUser_nickname())) {

                            tvName.setText(userHomeResponse.getUser_info().getUser_nickname());
                            tvNickName.setText(userHomeResponse.getUser_info().getUser_nickname());
                        }
                        if (TextUtils.isEmpty(userHomeResponse.getUser_info().getZhiye())) {
                            tvJob.setText("未知");
                        } else {
                            tvJob.setText(userHomeResponse.getUser_info().getZhiye());
                        }

                        // The location text is the current province, then the current city, then a
                        // separator and the home province. With province A, city B and home C it
                        // reads A + B + separator + C. Empty parts are skipped, so with none of
                        // them set the label is cleared.
                        String from = "";
                        if (!TextUtils.isEmpty(userHomeResponse.getUser_info().getProvince_name_now())) {
                            from = userHomeResponse.getUser_info().getProvince_name_now();
                        }
                        if (!TextUtils.isEmpty(userHomeResponse.getUser_info().getCity_name_now())) {
                            from = from + userHomeResponse.getUser_info().getCity_name_now();
                        }
                        if (!TextUtils.isEmpty(userHomeResponse.getUser_info().getProvince_name())) {
                            from = from + " , 老家 " + userHomeResponse.getUser_info().getProvince_name();
                        }


                        tvFrom.setText(from);
                        // The numeric user_id is shown after a fixed label prefix.
                        tvMqId.setText("蜜情ID:" + userHomeResponse.getUser_info().getUser_id());
                        // A shengao of 0 shows the same placeholder text used for an empty job.
                        // Any other value is shown followed by cm.
                        if (userHomeResponse.getUser_info().getShengao() == 0) {
                            tvHeight.setText("未知");
                        } else {
                            tvHeight.setText(userHomeResponse.getUser_info().getShengao() + "cm");
                        }

                        // merry codes 0 to 3 map to fixed labels. Any other code leaves the text
                        // as it was.
                        switch (userHomeResponse.getUser_info().getMerry()) {
                            case 0:
                                tvMerry.setText("未知");
                                break;
                            case 1:
                                tvMerry.setText("未婚");
                                break;
                            case 2:
                                tvMerry.setText("离异");
                                break;
                            case 3:
                                tvMerry.setText("丧偶");
                                break;


                        }

                        // Income is shown as start-end, so 5000 and 8000 give 5000-8000. An end of
                        // 0 shows the placeholder even when start is set.
                        int startIn = userHomeResponse.getUser_info().getSalary_start();
                        int endIn = userHomeResponse.getUser_info().getSalary_end();
                        if (endIn == 0) {
                            tvIncome.setText("未知");
                        } else {
                            tvIncome.setText(startIn + "-" + endIn);
                        }
                        // A daren_status of 2 shows the ivHn badge, and UserInfoUtil picks its
                        // image from the sex value.
                        if (userHomeResponse.getUser_info().getDaren_status() == 2) {
                            ivHn.setVisibility(View.VISIBLE);
                            UserInfoUtil.setHnOrYueLao(ivHn, userHomeResponse.getUser_info().getSex());
                        } else {
                            ivHn.setVisibility(View.GONE);
                        }
                        if (userHomeResponse.getUser_info().getIs_vip() == 1) {
                            ivVip.setVisibility(View.VISIBLE);
                        } else {
                            ivVip.setVisibility(View.GONE);
                        }
                        ivSex.setVisibility(View.VISIBLE);
                        // A sex of 1 gets one gender icon and every other value gets the other.
                        if (userHomeResponse.getUser_info().getSex() == 1) {
                            ivSex.setBackgroundResource(R.drawable.gender_boy);
                        } else {
                            ivSex.setBackgroundResource(R.drawable.gender_girl);
                        }


                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a bottom dialog stretched to the screen width, with a report action and a close
     * action.
     */
    private void dialogMore() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_c_video, null);
        bottomDialog.setContentView(contentView);
        // The content view has layout params once it is set as the dialog content, so its width
        // can be stretched to the display width in pixels.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        contentView.findViewById(R.id.dialog_c_video_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report page URL carries the signed-in user's id and the viewed user's id as
                // query parameters. Without a viewed id, the tap only closes the dialog.
                if (!TextUtils.isEmpty(userId)) {
                    String url = Const.getDomain() + "/apph5/inform/index" + "?user_id=" +
                            UserInfoUtil.getMiPlatformId() + "&be_user_id=" + userId;
                    Intent intent = new Intent(UserCenterActivity.this, WebUrlActivity.class);
                    intent.putExtra("FLAG", url);
                    startActivity(intent);
                }
                bottomDialog.dismiss();

            }
        });
        contentView.findViewById(R.id.dialog_c_video_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

    }

    /**
     * Fetches the first page of this user's posts and appends it to dynmicList. The posts section
     * is shown only if the list is non-empty. Errors are ignored.
     */
    private void dynamicListByUid() {
        String params = "";
        try {
            params = new JsonBuilder().put("page", 1).put("user_id", userId).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/forum/dynamicListByUid", params, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    PopularDynamicResponse response = JsonMananger.jsonToBean(json, PopularDynamicResponse.class);
                    if (response != null && response.getList() != null) {
                        dynmicList.addAll(response.getList());
                    }
                    // setCards receives dynmicList itself, while the click handlers index
                    // dynmicList by adapter position, so both must describe the same order.
                    communityAdapter.setCards(dynmicList);
                    communityAdapter.notifyDataSetChanged();
                    if (dynmicList.size() > 0) {
                        layoutDynmic.setVisibility(View.VISIBLE);
                    } else {
                        layoutDynmic.setVisibility(View.GONE);
                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String errMsg) {

            }
        });
    }

    /**
     * 设置一个drawableTop
     *
     * @param drawableId drawable ID
     * @param view       TextView
     */
    private void setDrawableTop(int drawableId, TextView view) {
        Drawable drawableTop = getResources().getDrawable(drawableId);
        // 必须设置图片大小，否则不显示
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        // Only the top slot is filled. The left, right and bottom drawables are set to null, which
        // also replaces any earlier badge icon.
        view.setCompoundDrawables(null, drawableTop, null, null);
    }

    //0 聊天 3 送礼物
    private void startChat(int type) {
        // Needs the loaded profile for the other user's ids, name and avatar. Before getUserHome
        // succeeds, a tap does nothing.
        if (userHomeResponse == null || userHomeResponse.getUser_info() == null) {
            return;
        }
        // This local userId holds the signed-in user's id and shadows the field that holds the
        // viewed user's id.
        String userId = UserInfoUtil.getMiPlatformId();
        // Two ids are taken from the profile: prom_custom_uid becomes the other party's IM id, and
        // user_id becomes the other party id.
        int otherUserID = userHomeResponse.getUser_info().getProm_custom_uid();
        int otherUserID_m = userHomeResponse.getUser_info().getUser_id();

        imConversation = new IMConversation();
        imConversation.setType(0);
        imConversation.setUserId(userId);
        imConversation.setOtherPartyIMId(String.valueOf(otherUserID));
        imConversation.setOtherPartyId(String.valueOf(otherUserID_m));
        imConversation.setUserName(UserInfoUtil.getName());
        imConversation.setUserAvatar(UserInfoUtil.getAvatar());
        imConversation.setOtherPartyName(userHomeResponse.getUser_info().getUser_nickname());
        imConversation.setOtherPartyAvatar(userHomeResponse.getUser_info().getAvatar());
        // The conversation id joins the own id and the other party id with @@. For example, 12 and
        // 34 give 12@@34.
        imConversation.setConversationId(imConversation.getUserId() + "@@" + imConversation.getOtherPartyId());

        // Types 0 and 3 both open the message screen, and 3 adds the GIFT extra. Any other type
        // builds the conversation but opens nothing.
        if (type == 0) {
            Intent intent = new Intent(mContext, MessageListActivity.class);
            intent.putExtra("IMConversation", imConversation);
            startActivity(intent);
        } else if (type == 3) {//送礼物
            Intent intent = new Intent(mContext, MessageListActivity.class);
            intent.putExtra("IMConversation", imConversation);
            intent.putExtra("GIFT", "GIFT");
            startActivity(intent);
        }

    }

    /**
     * ChatViewIF callback for a failed send. The message is converted to a MessageDB, and a
     * network toast appears only for type 10.
     */
    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage timMessage) {
        MessageDB messageDB = MessageFactory.getMessage(timMessage, true);
        if (messageDB != null) {
            if (messageDB.getType() == 10) {
                NToast.shortToast(mContext, "发送失败 请检测您的网络~");
            }
        }
    }

    @Override
    public void updateMessage(MessageDB message) {

    }

    /**
     * On a successful send, type 10 messages are passed with their conversation record to
     * SealAppContext.mediaMessage. Other types are ignored.
     */
    @Override
    public void onSuccess(TIMMessage message) {
        IMConversationDB conversationDB = ConversationFactory.getMessage(message, true);
        MessageDB messageDB = MessageFactory.getMessage(message, true);
        if (messageDB != null) {
            if (messageDB.getType() == 10) {
                SealAppContext.getInstance().mediaMessage(conversationDB, messageDB, true);
                return;
            }
        }
    }

    /**
     * Loads page 1 of gifts received by this user and shows the first userinfo entry's avatar in
     * the best-fan circle. Errors, an empty result or an empty avatar leave the circle unchanged.
     */
    private void getReceiveGifts() {
        String params = "";
        try {
            params = new JsonBuilder().put("user_id", userId).put("page", 1).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/gift/getReceiveGifts", params, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                // Returning early for a destroyed activity keeps Glide.with from being called on
                // it, which Glide rejects once the activity is gone.
                if (isDestroyed()) return;
                try {
                    gurdianListModel = JsonMananger.jsonToBean(json, GurdianListModel.class);
                    if (gurdianListModel != null && gurdianListModel.getUserinfo() != null && gurdianListModel.getUserinfo().size() > 0) {
                        if (!TextUtils.isEmpty(gurdianListModel.getUserinfo().get(0).getAvatar())) {
                            Glide.with(UserCenterActivity.this).load(CommonUtils.getUrl(gurdianListModel.getUserinfo().get(0).getAvatar())).into(ivBestFan);
                        }
                    }

                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String errMsg) {

            }
        });
    }

}
