/*
 * Shows one community post, picked by an int id passed in the launching intent, with its author
 * header, media and like toggle above a paged list of replies, and a reply box with an emoji panel
 * at the bottom. onCreate reads the id and starts two requests: detailDynamic parses the post into
 * communityReplyDetailResponse and fills the header views, and replayList loads a page of replies
 * into replyList, which the adapter shares. The reply list is wrapped so the post header sits at
 * position 0 and a no-data footer follows the replies. State shared across calls is the page
 * counter, replyList and the parsed detail, which the click handlers read. initView must assign
 * the header and footer views before either request's callback writes to them, and initEvent
 * relies on views that initView creates.
 */
package com.lanrobex.livelive.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.imui.chatinput.emoji.Constants;
import cn.jiguang.imui.chatinput.emoji.EmojiBean;
import cn.jiguang.imui.chatinput.emoji.EmojiView;
import cn.jiguang.imui.chatinput.emoji.data.EmoticonEntity;
import cn.jiguang.imui.chatinput.emoji.listener.EmoticonClickListener;
import cn.jiguang.imui.chatinput.utils.SimpleCommonUtils;
import cn.jiguang.imui.utils.DisplayUtil;

import com.bumptech.glide.Glide;
import com.bumptech.xchat.util.AndroidBug5497Workaround;
import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.CommunityDoLike;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.PicVideoViewLayout;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.PicVideoModel;
import com.lanrobex.livelive.net.response.CommunityInfoResponse;
import com.lanrobex.livelive.net.response.CommunityReplyDetailResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.ui.adapter.XqinReplyAdapter;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.pandaq.emoticonlib.PandaEmoTranslator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yuyh.library.imgsel.utils.InputMethodUtil;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Detail screen for a single post; every request it sends carries dynamic_id, and page and the
 * parsed detail change as the user refreshes, pages, likes or replies.
 */
public class DynamicDetActivity extends BaseActivity {

    /**
     * Root of the layout, measured on every global layout pass to tell whether the soft keyboard
     * is open.
     */
    @BindView(R.id.all_evaluate_root_view)
    RelativeLayout mRootView;
    @BindView(R.id.recyclerView) RecyclerView mRv;
    /**
     * Renders replyList; it is notified only through headerAndFooterWrapper, so its item positions
     * are offset by one header row.
     */
    XqinReplyAdapter outSingleDetAdapter;
    /**
     * Adds the post header as the first row and the no-data footer as the last row around the
     * reply items.
     */
    HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Backing list shared with outSingleDetAdapter: cleared when page 1 arrives and appended to
     * for later pages, so it holds every reply page loaded so far.
     */
    private List<CommunityInfoResponse.ListBean> replyList = new ArrayList<>();

    /**
     * Footer text shown only when replyList is still empty after a reply request succeeds or
     * fails.
     */
    TextView tvNodata;

    /**
     * Post id from the FLAG extra; it stays 0 when the extra is absent, and then onCreate sends no
     * request and the header stays empty.
     */
    private int dynamic_id = 0;

    /**
     * 1-based page of replies; incremented before a load-more request and decremented again if
     * that request fails.
     */
    private int page =1;

    /**
     * Sent as the type parameter of every reply list request; nothing in this class changes it
     * from 1.
     */
    private int type = 1;

    /**
     * Last parsed post detail, null until the first detail request succeeds; the like and avatar
     * handlers check it before use and replace fields on it in place.
     */
    CommunityReplyDetailResponse communityReplyDetailResponse;

    CircleImageView ivTopAvatr;
    ImageView ivSex,ivVip,ivHn,ivShiMing;
    TextView tvNickName;
    TextView tvInst;
    StateTextView tvDynamicLable;
    TextView tvDynamicTitle;
    TextView tvDynamicContent;

    StateTextView tvOnline,tvAge,tvCity,tvHomeTown;
    TextView tvPraise,tvCommentNum,tvReplyNums;
    PicVideoViewLayout picVideoViewLayout;
    TextView tvTime;
    TextView tvDelete;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;

   @BindView(R.id.aurora_rl_emoji_container)
   EmojiView emojiView;

    @BindView(R.id.huifuEditText)
    EditText etInput;

    @BindView(R.id.sendMessage)
    TextView tvSend;

    @BindView(R.id.biaoqingImg)
    ImageView ivClickEmoji;

    /**
     * Hidden by the global layout listener whenever the keyboard is judged closed; nothing in this
     * class makes it visible.
     */
    @BindView(R.id.soft_fill_view)
    View softkeyBoardView;

    /**
     * Intent extra key under which callers pass the post id as an int.
     */
    public static final String FLAG = "FLAG";
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dymic_det);
        ButterKnife.bind(this);

        setHeadLayout();

        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        // getIntExtra returns 0 when FLAG is missing, and only a positive id triggers the two
        // initial requests.
        dynamic_id = getIntent().getIntExtra(FLAG,0);
        if(dynamic_id>0){
            detailDynamic();
            replayList();
        }

        initView();
        initEvent();

    }




    /**
     * Placeholder text shown in place of etInput until the user taps it or the emoji button, which
     * swap the two views.
     */
    @BindView(R.id.huifuText) TextView tvHintTxt;
    /**
     * Builds the list, inflates the header and footer, looks up each header view and attaches the
     * like toggle; it must run before initEvent and before any request callback.
     */
    private void initView(){
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("详情");

        mRv.setLayoutManager(new LinearLayoutManager(this));
        outSingleDetAdapter = new XqinReplyAdapter(this,replyList);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(outSingleDetAdapter);
        // Inflated with mRv as parent but not attached, so RecyclerView layout params apply while
        // the wrapper adds the views itself.
        View inflateHeader = LayoutInflater.from(this).inflate(R.layout.header_dynamic_det,mRv,false);
        View inflateFooter = LayoutInflater.from(this).inflate(R.layout.item_no_data,mRv,false);
        tvNodata = inflateFooter.findViewById(R.id.tv_no_comment);
        // Kept hidden until a reply request finishes, so the empty-state text does not flash while
        // loading.
        tvNodata.setVisibility(View.GONE);

        //时间
        tvTime = inflateHeader.findViewById(R.id.tv_time);
        tvDelete = inflateHeader.findViewById(R.id.tv_delete);

        //视频图片
        picVideoViewLayout = inflateHeader.findViewById(R.id.pic_video_layout);
        //顶部头像
        ivTopAvatr = inflateHeader.findViewById(R.id.community_item_portrait);
        //昵称
        tvNickName = inflateHeader.findViewById(R.id.community_item_nickname);
        //达人标识
        ivHn = inflateHeader.findViewById(R.id.community_item_talent);
        //简介
        tvInst = inflateHeader.findViewById(R.id.tv_inst);
        //动态标签
        tvDynamicLable = inflateHeader.findViewById(R.id.community_item_label);
        //动态标题
        tvDynamicTitle= inflateHeader.findViewById(R.id.community_item_title);
        //动态内容
        tvDynamicContent = inflateHeader.findViewById(R.id.community_item_content);
        //会员认证图标
        ivVip = inflateHeader.findViewById(R.id.community_item_vip);
        //性别图标
        ivSex = inflateHeader.findViewById(R.id.iv_sex);
        //实名认证
        ivShiMing = inflateHeader.findViewById(R.id.community_item_auth_status);
        //在线
        tvOnline = inflateHeader.findViewById(R.id.recommended_item2_state_btn);
        //年龄
        tvAge = inflateHeader.findViewById(R.id.community_item_age);
        //所在城市
        tvCity = inflateHeader.findViewById(R.id.community_item_location_now);
        //家乡
        tvHomeTown=inflateHeader.findViewById(R.id.community_item_location);

        //点赞
        tvPraise = inflateHeader.findViewById(R.id.community_item_praise);

        //评论数
        tvCommentNum = inflateHeader.findViewById(R.id.tv_num);

        //评论区
        tvReplyNums = inflateHeader.findViewById(R.id.tv_comment_num_all);

        // The header becomes wrapper position 0 and the footer goes after all reply items.
        headerAndFooterWrapper.addHeaderView(inflateHeader);
        headerAndFooterWrapper.addFootView(inflateFooter);
        mRv.setAdapter(headerAndFooterWrapper);

        // Refreshes the header row (position 0) now that it is attached.
        headerAndFooterWrapper.notifyItemChanged(0);


        // Reply taps and long presses do nothing here; returning false from the long-click leaves
        // the event unconsumed.
        outSingleDetAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Likes are updated locally as soon as the request is sent, without waiting for its
        // result: with is_like 0 and like_num 5, a tap sends the like, sets is_like 1, shows 6
        // with the selected icon, and a second tap sends the undo and shows 5 again.
        tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the detail has loaded, or when it came back without a detail, are
                // ignored.
                if (communityReplyDetailResponse!=null&&communityReplyDetailResponse.getDetail()!=null) {
                    if (communityReplyDetailResponse.getDetail().getIs_like()==0) {
                        CommunityDoLike.getInstance().dynamicDoLike(communityReplyDetailResponse.getDetail().getDynamic_id(),false);
                        communityReplyDetailResponse.getDetail().setIs_like(1);
                        communityReplyDetailResponse.getDetail().setLike_num(communityReplyDetailResponse.getDetail().getLike_num()+1);
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_like_sel);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvPraise.setCompoundDrawables(drawable, null, null, null);
                        tvPraise.setTextColor(Color.parseColor("#FD6388"));
                        tvPraise.setText(communityReplyDetailResponse.getDetail().getLike_num() + "");
                    } else {
                        CommunityDoLike.getInstance().dynamicUndoLike(communityReplyDetailResponse.getDetail().getDynamic_id(),false);
                        communityReplyDetailResponse.getDetail().setIs_like(0);
                        communityReplyDetailResponse.getDetail().setLike_num(communityReplyDetailResponse.getDetail().getLike_num()-1);
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_like_def);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvPraise.setCompoundDrawables(drawable, null, null, null);
                        tvPraise.setTextColor(Color.parseColor("#999999"));
                        tvPraise.setText(communityReplyDetailResponse.getDetail().getLike_num() + "");
                    }
                }
            }
        });

    }

    /**
     * Wires the delete, avatar, send, emoji, hint, refresh and keyboard listeners; it uses views
     * looked up in initView, so it must run after it.
     */
    private void  initEvent(){
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDynamic();
            }
        });
        //点击头像
        ivTopAvatr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author's home page opens only once the detail has loaded; the user id is
                // passed as a string.
                if(communityReplyDetailResponse != null && communityReplyDetailResponse.getDetail()!=null) {
                    ActivityUtils.startUserHome(mContext, communityReplyDetailResponse.getDetail().getUser_id()+"");
                }
            }
        });

        //发送回复
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is rejected here, but addReplay sends the untrimmed text,
                // so leading and trailing spaces reach the server.
                if(!TextUtils.isEmpty(etInput.getText().toString().trim())){
                    addReplay();
                }else {
                    NToast.shortToast(DynamicDetActivity.this,"评论内容不能为空");
                }


            }
        });

        //点击表情
        ivClickEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reveals the input and focuses it, then hides the keyboard before toggling the
                // emoji panel so the two do not show together.
                etInput.setVisibility(View.VISIBLE);
                tvHintTxt.setVisibility(View.GONE);
                etInput.setFocusable(true);
                etInput.setFocusableInTouchMode(true);
                etInput.requestFocus();
                hideKeyBord();

                // Waits 200 ms on the current thread before toggling; initBiaoQing adds a second
                // 200 ms wait when it opens the panel.
                try {

                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                initBiaoQing();

            }
        });

        // emoticonClickListener is a field initializer, so it already exists when this adapter is
        // built.
        emojiView.setAdapter(SimpleCommonUtils.getCommonAdapter(DynamicDetActivity.this, emoticonClickListener));


        // Keeps the send button's clickability and background in step with the text: empty text
        // makes it unclickable with the grey shape, any other text, even just spaces, makes it
        // clickable.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().equals("")){
                    tvSend.setClickable(false);
                    tvSend.setBackground(getResources().getDrawable(R.drawable.shape_a5a5a5_20_button));
                }else{
                    tvSend.setClickable(true);
                    tvSend.setBackground(getResources().getDrawable(R.drawable.shape_app_20_button));
                }

            }
        });


        // Tapping the placeholder closes the emoji panel, swaps in the focused input and then
        // forces the keyboard open.
        tvHintTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissEmojiLayout();

                etInput.setVisibility(View.VISIBLE);
                tvHintTxt.setVisibility(View.GONE);

                etInput.setFocusable(true);
                etInput.setFocusableInTouchMode(true);
                etInput.requestFocus();
                try {

                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The keyboard is opened from a posted runnable 200 ms later, after the focus
                // request above.
                etInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodUtil.showInputForced(DynamicDetActivity.this, etInput);
                    }
                },200);


            }
        });

        // Pull-to-refresh reloads both the post and page 1 of replies; load-more advances page
        // first, and replayList undoes that step if the request fails.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                replayList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                detailDynamic();
                replayList();
            }
        });

        // Runs on every layout pass, comparing the window height with the root view's height to
        // decide whether the keyboard has closed.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        //窗体根布局与当前布局的高度差
                        int rootInvisibleHeight = mRootView.getRootView().getHeight() - mRootView.getHeight();

                        //高度差不超过200dp时视为键盘收起
                        if (rootInvisibleHeight <= DisplayUtil.dp2px(DynamicDetActivity.this,200.0f)) {
                            // Only hides the filler view; it is never shown again from here.
                            softkeyBoardView.setVisibility(View.GONE);
                        }

                    }
                }

        );
    }

    /**
     * Fetches the post by dynamic_id and, on success, replaces communityReplyDetailResponse and
     * fills the header views field by field; any exception while parsing or binding is printed and
     * the rest of the header is left as it was.
     */
    private void detailDynamic(){
        String json = "";
        try {
            // If building the JSON throws, json stays an empty string and the request is still
            // sent.
            json = new JsonBuilder().put("dynamic_id",dynamic_id).build();
        } catch (JSONException e) {
        }

        OKHttpUtils.getInstance().getRequest("app/forum/detailDynamic", json, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(DynamicDetActivity.this.mContext,msg);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // Replacing the model here also resets the local like state to the server's
                    // values after a refresh or a new reply.
                    communityReplyDetailResponse = JsonMananger.jsonToBean(response,CommunityReplyDetailResponse.class);
                    // A response with no detail leaves every header view unchanged.
                    if(communityReplyDetailResponse.getDetail()!=null) {

                        // An empty nickname leaves the previous text in place instead of clearing
                        // it.
                        if(!TextUtils.isEmpty(communityReplyDetailResponse.getDetail().getUser_nickname())) {
                            tvNickName.setText(communityReplyDetailResponse.getDetail().getUser_nickname());
                        }

                        if(communityReplyDetailResponse.getDetail().getOnline_status()==1){
                            tvOnline.setVisibility(View.VISIBLE);

                        }else {
                            tvOnline.setVisibility(View.GONE);
                        }

                        if(!TextUtils.isEmpty(communityReplyDetailResponse.getDetail().getCircle_title())){
                            tvDynamicLable.setText(communityReplyDetailResponse.getDetail().getCircle_title());
                            tvDynamicLable.setVisibility(View.VISIBLE);
                        }else {
                            tvDynamicLable.setVisibility(View.GONE);
                        }

                        if(!TextUtils.isEmpty(communityReplyDetailResponse.getDetail().getCreate_time())){
                            tvTime.setText(communityReplyDetailResponse.getDetail().getCreate_time());
                        }
                        // Only my own post can be deleted.
                        tvDelete.setVisibility(String.valueOf(communityReplyDetailResponse.getDetail().getUser_id()).equals(UserInfoUtil.getMiPlatformId()) ? View.VISIBLE : View.GONE);

                        // Same icon and colour pairs that the like toggle switches between, chosen
                        // from the server's is_like.
                        if(communityReplyDetailResponse.getDetail().getIs_like()==0){
                            Drawable drawable = getResources().getDrawable(R.drawable.icon_like_def);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvPraise.setCompoundDrawables(drawable, null, null, null);
                            tvPraise.setTextColor(Color.parseColor("#999999"));
                        }else {
                            Drawable drawable = getResources().getDrawable(R.drawable.icon_like_sel);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvPraise.setCompoundDrawables(drawable, null, null, null);
                            tvPraise.setTextColor(Color.parseColor("#FD6388"));
                        }
                        tvPraise.setText(communityReplyDetailResponse.getDetail().getLike_num()+"");
                        tvCommentNum.setText(communityReplyDetailResponse.getDetail().getReply_num()+"");
                        // Reply count appears twice: as a bare number and inside the
                        // comment-section heading, for example 3 gives "评论(3)".
                        tvReplyNums.setText("评论("+communityReplyDetailResponse.getDetail().getReply_num()+")");


                        // Pictures take precedence: when both lists are non-empty only pictures
                        // are shown, and when both are empty setData is not called, so earlier
                        // media stays.
                        if(communityReplyDetailResponse.getDetail().getPicture_list()!=null&&communityReplyDetailResponse.getDetail().getPicture_list().size()>0){
                            PicVideoModel picVideoModel = new PicVideoModel();

                            for(int i =0;i<communityReplyDetailResponse.getDetail().getPicture_list().size();i++){
                                PicVideoModel.PicBean bean = new PicVideoModel.PicBean();

                                // Only the thumbnail URL of each picture is passed to the layout.
                                bean.url = communityReplyDetailResponse.getDetail().getPicture_list().get(i).getThumb_img();

                                picVideoModel.picList.add(bean);
                            }

                            picVideoViewLayout.setData(picVideoModel);

                        }else if(communityReplyDetailResponse.getDetail().getVideo_list()!=null&&communityReplyDetailResponse.getDetail().getVideo_list().size()>0) {
                            PicVideoModel picVideoModel = new PicVideoModel();

                            for(int i=0;i<communityReplyDetailResponse.getDetail().getVideo_list().size();i++){
                                PicVideoModel.VideoBean bean = new PicVideoModel.VideoBean();
                                bean.url = communityReplyDetailResponse.getDetail().getVideo_list().get(i).getObject();
                                bean.cover = communityReplyDetailResponse.getDetail().getVideo_list().get(i).getCover_img();
                                picVideoModel.videoList.add(bean);
                            }
                            // The post id is attached only to the video model, not to the picture
                            // model.
                            picVideoModel.dynamicId = dynamic_id;
                            picVideoViewLayout.setData(picVideoModel);
                        }

                        // Only auth_status 2 shows this badge; any other value hides it.
                        if(communityReplyDetailResponse.getDetail().getAuth_status()==2){
                            ivShiMing.setVisibility(View.VISIBLE);
                        }else {
                            ivShiMing.setVisibility(View.GONE);
                        }

                        // A null avatar is replaced on the model itself so CommonUtils.getUrl
                        // never receives null; the placeholder colour shows while loading and on
                        // error.
                        if(communityReplyDetailResponse.getDetail().getAvatar() == null) {
                            communityReplyDetailResponse.getDetail().setAvatar("");
                        }

                        Glide.with(DynamicDetActivity.this).load(CommonUtils.getUrl(communityReplyDetailResponse.getDetail().getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivTopAvatr);


                       // Only daren_status 2 shows ivHn, and its image is then chosen from the
                       // author's sex.
                       if(communityReplyDetailResponse.getDetail().getDaren_status()==2){
                           ivHn.setVisibility(View.VISIBLE);
                           UserInfoUtil.setHnOrYueLao(ivHn,communityReplyDetailResponse.getDetail().getSex());
                       }else {
                           ivHn.setVisibility(View.GONE);
                       }

                        // Only sex 1 selects the boy drawable; every other value, including 0,
                        // selects the girl drawable.
                        ivSex.setBackgroundResource(communityReplyDetailResponse.getDetail().getSex()==1?R.drawable.gender_boy:R.drawable.gender_girl);
                        // Only is_vip 1 shows the VIP icon.
                        ivVip.setVisibility(communityReplyDetailResponse.getDetail().getIs_vip()==1?View.VISIBLE:View.GONE);

                        // With no title, the content is shown in the title view as HTML and the
                        // content view is left untouched; with a title, the title is parsed as
                        // HTML and the content goes into the content view as plain text.
                        if(TextUtils.isEmpty(communityReplyDetailResponse.getDetail().getTitle())){
                            if(!TextUtils.isEmpty(communityReplyDetailResponse.getDetail().getContent())) {
                                tvDynamicTitle.setText(Html.fromHtml(communityReplyDetailResponse.getDetail().getContent()));
                            }

                        }else {


                            tvDynamicTitle.setText(Html.fromHtml(communityReplyDetailResponse.getDetail().getTitle()));

                            if(!TextUtils.isEmpty(communityReplyDetailResponse.getDetail().getContent())) {
                                tvDynamicContent.setText(communityReplyDetailResponse.getDetail().getContent());
                            }

                        }


                        // city_name fills the hometown label with a prefix, and city_name_now
                        // fills the current-city label; each label hides when its field is empty.
                        if(TextUtils.isEmpty(communityReplyDetailResponse.getDetail().getCity_name())){
                            tvHomeTown.setVisibility(View.GONE);
                        }else {
                            tvHomeTown.setVisibility(View.VISIBLE);
                            tvHomeTown.setText("老家" +communityReplyDetailResponse.getDetail().getCity_name());
                        }

                        // Age is always written, with a suffix, even when zero.
                        tvAge.setText(communityReplyDetailResponse.getDetail().getAge()+"岁");

                        if(TextUtils.isEmpty(communityReplyDetailResponse.getDetail().getCity_name_now())){
                            tvCity.setVisibility(View.GONE);
                        }else {
                            tvCity.setVisibility(View.VISIBLE);
                            tvCity.setText(communityReplyDetailResponse.getDetail().getCity_name_now());
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests one page of replies for dynamic_id with type and the current page, then merges it
     * into replyList and sets the refresh layout's load-more state.
     */
    private void replayList(){
        String json = "";
        try {
            json = new JsonBuilder().put("dynamic_id",dynamic_id).put("type",type).put("page",page).build();
        } catch (JSONException e) {
        }

        OKHttpUtils.getInstance().getRequest("app/forum/replayList4Dynamic", json, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                // On page 1 only the refresh spinner stops; on a later page the earlier increment
                // is undone, so if page 3 fails page returns to 2 and the next load-more asks for
                // 3 again.
                if(page==1){
                    smartRefreshLayout.finishRefresh();
                }else {
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
                // The empty-state footer reflects the replies already loaded, not just this failed
                // page.
                if(replyList.size()==0){
                    tvNodata.setVisibility(View.VISIBLE);
                }else {
                    tvNodata.setVisibility(View.GONE);
                }

            }

            @Override
            public void onSuccess(String response) {
                try {
                    CommunityInfoResponse replayListResponse = JsonMananger.jsonToBean(response,CommunityInfoResponse.class);

                    // Page 1 clears the list first, so a refresh or a new reply replaces the old
                    // replies instead of appending to them.
                    if(page==1) {
                        replyList.clear();
                        smartRefreshLayout.finishRefresh();
                    }else {
                        smartRefreshLayout.finishLoadMore();
                    }

                    if(replayListResponse!=null&&replayListResponse.getList()!=null){
                        replyList.addAll(replayListResponse.getList());
                        // A short page marks the end: with page_size 10 and 7 items, load-more is
                        // disabled; a full page of 10 keeps it on, and a null list leaves the
                        // setting unchanged.
                        if (replayListResponse.getList().size()<replayListResponse.getPage_size()){
                            smartRefreshLayout.setEnableLoadMore(false);
                        }else {
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                    }
                    if(replyList.size()==0){
                        tvNodata.setVisibility(View.VISIBLE);
                    }else {
                        tvNodata.setVisibility(View.GONE);
                    }
                    // The wrapper is notified rather than the inner adapter so header and footer
                    // rows are rebuilt along with the replies.
                    headerAndFooterWrapper.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or binding failure goes through onError, so page is rolled back just
                    // as for a failed request.
                    onError(0, e.getMessage());
                }

            }
        });
    }

    /**
     * Handles emoji panel taps: the delete key removes text through SimpleCommonUtils.delClick,
     * big-image items are ignored, and other items insert their text at the cursor.
     */
    EmoticonClickListener emoticonClickListener = new EmoticonClickListener<Object>() {
        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {

            if (isDelBtn) {

                SimpleCommonUtils.delClick(etInput);

            } else {

                // A tap with no item object does nothing.
                if (o == null) {
                    return;
                }
                if (actionType != Constants.EMOTICON_CLICK_BIGIMAGE) {

                    String content = null;
                    // Only EmojiBean and EmoticonEntity items give text; any other type leaves
                    // content null and returns below.
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    } else if (o instanceof EmoticonEntity) {
                        content = ((EmoticonEntity) o).getContent();

                    }

                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    Editable editable = etInput.getText();
                    int start = etInput.getSelectionStart();
                    int end = etInput.getSelectionEnd();
                    // A negative selection, when the input has no cursor, is clamped to 0, so the
                    // text is inserted at the start: start -1 and end -1 become replace(0, 0,
                    // content).
                    start = start < 0 ? 0 : start;
                    end = end < 0 ? 0 : end;
                    editable.replace(start, end, content);

                    // Cursor position just after the inserted text is captured before the whole
                    // text is passed to replaceEmoticons, then restored so typing continues after
                    // the new emoji.
                    int emojiStart = etInput.getSelectionEnd();

                    PandaEmoTranslator.getInstance().replaceEmoticons(editable, 0, editable.toString().length());
                    etInput.setSelection(emojiStart);
                }
            }

        }
    };

    /**
     * Keyboard is hidden both when the screen returns and when it leaves, so it never stays open
     * across those transitions.
     */
    @Override
    protected void onResume() {
        super.onResume();
        InputMethodUtil.hideInput(DynamicDetActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodUtil.hideInput(DynamicDetActivity.this);

    }

    public void showEmojiLayout(){
        emojiView.setVisibility(View.VISIBLE);

    }

    public void dismissEmojiLayout(){

        emojiView.setVisibility(View.GONE);
    }

    /**
     * Toggles the emoji panel: a visible panel closes at once, while a hidden one opens only after
     * another 200 ms wait on the current thread.
     */
    private void initBiaoQing(){
        if(emojiView.getVisibility()==View.VISIBLE){
            dismissEmojiLayout();
        }else {
            try {

                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            showEmojiLayout();
        }

    }

    /**
     * Posts etInput's text as a top-level reply, with parent_reply_id and reviewed_user_id both 0.
     */
    private void addReplay(){
        String json = "";
        try {
            json = new JsonBuilder().put("dynamic_id",dynamic_id).put("parent_reply_id",0).put("reviewed_user_id",0).put("content",etInput.getText().toString()).build();
        } catch (JSONException e) {
        }

        OKHttpUtils.getInstance().getRequest("app/forum/addReply4Dynamic", json, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {

                NToast.shortToast(DynamicDetActivity.this.mContext,msg);
                hideKeyBord();
                dismissEmojiLayout();
            }

            @Override
            public void onSuccess(String response) {
                NToast.shortToast(DynamicDetActivity.this.mContext,"评论成功");
                // After success page returns to 1 and both the replies and the post are reloaded,
                // so the new reply and the updated count appear.
                page = 1;
                replayList();
                detailDynamic();
                hideKeyBord();

                // Clearing the input also fires the text watcher, which greys out and disables the
                // send button.
                etInput.setText(null);
                hideKeyBord();
                dismissEmojiLayout();

            }
        });
    }

    /**
     * Deletes the shown post by dynamic_id; on success the screen closes, and on error it stays
     * open with the server message in a toast.
     */
    private void deleteDynamic(){
        String json = "";
        try {
            json = new JsonBuilder().put("dynamic_id",dynamic_id).build();
        } catch (JSONException e) {
        }

        OKHttpUtils.getInstance().getRequest("app/forum/myDynamicDelete", json, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {

                NToast.shortToast(DynamicDetActivity.this.mContext,msg);

            }

            @Override
            public void onSuccess(String response) {

                NToast.shortToast(DynamicDetActivity.this.mContext,"删除成功");
                finish();
                hideKeyBord();

            }
        });
    }

}
