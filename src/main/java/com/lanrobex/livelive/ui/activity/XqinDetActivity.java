/*
 * Shows one posting, chosen by the int extra under FLAG, as a RecyclerView: a header with the
 * poster's profile, media and two descriptive sentences, then a paged list of replies and a footer
 * for the empty case. onCreate reads the id and, if it is positive, calls detailDynamic to fill
 * the header and replayList to load replies. The header widgets that those callbacks write to are
 * looked up in initView. The page counter, replyList and communityReplyDetailResponse are shared
 * by the refresh, load-more, reply-send and callback paths. A bottom bar takes reply text, with an
 * emoji panel that inserts emoticons at the cursor, and addReplay posts it and reloads both the
 * detail and page 1.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Intent;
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
import android.widget.LinearLayout;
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
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.PicVideoViewLayout;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.message.db.IMConversation;
import com.lanrobex.livelive.message.ui.MessageListActivity;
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
 * mContext and hideKeyBord, used below, are not declared in this class and come from BaseActivity.
 */
public class XqinDetActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.recyclerView)
    RecyclerView mRv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.sendMessage)
    TextView tvSend;
    @BindView(R.id.huifuEditText)
    EditText etInput;
    @BindView(R.id.huifuText)
    TextView tvHintTxt;
    @BindView(R.id.aurora_rl_emoji_container)
    EmojiView emojiView;
    @BindView(R.id.biaoqingImg)
    ImageView ivClickEmoji;
    @BindView(R.id.all_evaluate_root_view)
    RelativeLayout mRootView;
    @BindView(R.id.soft_fill_view)
    View softkeyBoardView;
    /**
     * The same list instance is handed to XqinReplyAdapter, so changing it here and notifying the
     * wrapper is enough to redraw. Page 1 results replace its contents and later pages are
     * appended.
     */
    private List<CommunityInfoResponse.ListBean> replyList = new ArrayList<>();
    XqinReplyAdapter outSingleDetAdapter;
    /**
     * Wraps the reply adapter so that position 0 is the profile header and the footer follows the
     * last reply.
     */
    HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Stays 0 when the intent has no FLAG extra, and in that case neither request is sent.
     */
    private int dynamic_id = 0;
    /**
     * The 1-based reply page that is current. Load-more raises it, and refresh or a successful
     * reply resets it to 1.
     */
    private int page = 1;
    /**
     * Sent as "type" with every reply-list request and never changed here.
     */
    private int type = 1;
    /**
     * The last parsed detail response. It is null until the first successful detail load, so the
     * avatar and chat click handlers check it before use.
     */
    CommunityReplyDetailResponse communityReplyDetailResponse;
    /**
     * Intent extra key whose int value is the posting id read in onCreate.
     */
    public static final String FLAG = "FLAG";
    /**
     * These views live in the inflated header and footer rather than the activity layout, so
     * initView looks them up by hand instead of using ButterKnife.
     */
    TextView tvNickName, tvNodata, tvInst, tvInstOwn, tvFindRequest, tvCommentNum, tvLookNum, tvChat, tvReplyNums;
    CircleImageView ivTopAvatr;
    ImageView ivShiMing;
    ImageView ivVip;
    ImageView ivSex;
    ImageView iVHn;
    StateTextView tvCity;
    StateTextView tvHomeTown;
    StateTextView tvAge;
    StateTextView tvOnline;
    LinearLayout layoutOnLine;
    PicVideoViewLayout picVideoViewLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outsingle_det);
        ButterKnife.bind(this);
        setHeadLayout();
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        // A missing extra yields the default 0, which skips both loads and leaves the header
        // blank.
        dynamic_id = getIntent().getIntExtra(FLAG, 0);
        if (dynamic_id>0){
            detailDynamic();
            replayList();
        }
        initView();
        initEvent();
    }
    private void initView(){
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("详情");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        outSingleDetAdapter=new XqinReplyAdapter(this,replyList);
        // The header and footer must be added before the wrapper is set on the RecyclerView, which
        // initView does in that order.
        headerAndFooterWrapper = new HeaderAndFooterWrapper<XqinReplyAdapter>(outSingleDetAdapter);
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_xiangqin_det, mRv, false);
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_no_data, mRv, false);
        // Hidden at first. replayList shows it whenever replyList is empty after a response.
        tvNodata = footerView.findViewById(R.id.tv_no_comment);
        tvNodata.setVisibility(View.GONE);
        picVideoViewLayout = (PicVideoViewLayout) headerView.findViewById(R.id.pic_video_layout);
        ivTopAvatr = headerView.findViewById(R.id.community_item_portrait);
        tvNickName = headerView.findViewById(R.id.community_item_nickname);
        iVHn = headerView.findViewById(R.id.community_item_talent);
        tvInst = headerView.findViewById(R.id.tv_inst);
        tvInstOwn = headerView.findViewById(R.id.tv_inst_own);
        tvFindRequest = headerView.findViewById(R.id.tv_find_request);
        ivVip = headerView.findViewById(R.id.community_item_vip);
        ivSex = headerView.findViewById(R.id.iv_sex);
        ivShiMing = headerView.findViewById(R.id.community_item_auth_status);
        tvOnline = headerView.findViewById(R.id.recommended_item2_state_btn);
        layoutOnLine = headerView.findViewById(R.id.layout_online);
        tvAge = headerView.findViewById(R.id.community_item_age);
        tvCity = headerView.findViewById(R.id.community_item_location_now);
        tvHomeTown = headerView.findViewById(R.id.community_item_location);
        tvLookNum = headerView.findViewById(R.id.tv_look_num);
        tvCommentNum = headerView.findViewById(R.id.tv_num);
        tvChat=headerView.findViewById(R.id.tv_chat);
        tvReplyNums=headerView.findViewById(R.id.tv_comment_num_all);
        headerAndFooterWrapper.addHeaderView(headerView);
        headerAndFooterWrapper.addFootView(footerView);
        mRv.setAdapter(headerAndFooterWrapper);
        // Redraws position 0, the header, after it has been attached.
        headerAndFooterWrapper.notifyItemChanged(0);
        outSingleDetAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
    private void initEvent(){
        // Opens the poster's home page. Before the detail has loaded, the tap does nothing.
        ivTopAvatr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (communityReplyDetailResponse==null || communityReplyDetailResponse.getDetail()==null){
                    return;
                }
                // The int user id is turned into a string by concatenating an empty string.
                ActivityUtils.startUserHome(mContext, communityReplyDetailResponse.getDetail().getUser_id() + "");
            }
        });
        tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (communityReplyDetailResponse==null || communityReplyDetailResponse.getDetail()==null){
                    return;
                }
                // Compares the id from getMiTencentId with the poster's user id as a string. On a
                // match it shows a toast and opens no chat.
                String miTencentId = UserInfoUtil.getMiTencentId();
                int user_id=communityReplyDetailResponse.getDetail().getUser_id();
                if (miTencentId .equals(String.valueOf(user_id))){
                    NToast.shortToast(mContext, "无法与自己聊天");
                    return;
                }
                IMConversation imConversation = new IMConversation();
                imConversation.setType(0);
                imConversation.setUserId(UserInfoUtil.getMiPlatformId());
                imConversation.setOtherPartyIMId(String.valueOf(user_id));
                imConversation.setOtherPartyId(String.valueOf(user_id));
                imConversation.setUserName(UserInfoUtil.getName());
                imConversation.setUserAvatar(UserInfoUtil.getAvatar());
                imConversation.setOtherPartyName(communityReplyDetailResponse.getDetail().getUser_nickname());
                imConversation.setOtherPartyAvatar(CommonUtils.getUrl(communityReplyDetailResponse.getDetail().getAvatar()));
                // Builds the id as "<own id>@@<poster id>". For example, own id 12 and poster 34
                // give "12@@34".
                imConversation.setConversationId("" + imConversation.getUserId() + "@@" + imConversation.getOtherPartyId());
                Intent intent = new Intent(mContext, MessageListActivity.class);
                // The conversation object travels as an intent extra under "IMConversation" for
                // MessageListActivity to read.
                intent.putExtra("IMConversation", imConversation);
                startActivity(intent);
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is only whitespace is rejected with a toast. addReplay still sends the
                // untrimmed text.
                if (!TextUtils.isEmpty(etInput.getText().toString().trim())){
                    addReplay();
                }else{
                    NToast.shortToast(XqinDetActivity.this, "评论内容不能为空");
                }
            }
        });
        // Tapping the emoji icon shows the input and focuses it, hides the keyboard, waits 200 ms,
        // and then toggles the emoji panel through initBiaoQing.
        ivClickEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etInput.setVisibility(View.VISIBLE);
                tvHintTxt.setVisibility(View.GONE);
                etInput.setFocusable(true);
                etInput.setFocusableInTouchMode(true);
                etInput.requestFocus();
                hideKeyBord();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                initBiaoQing();
            }
        });
        // emoticonClickListener is a field initializer, so it is already set when onCreate reaches
        // this line.
        emojiView.setAdapter(SimpleCommonUtils.getCommonAdapter(this, emoticonClickListener));
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field makes the send button unclickable with the grey background. Any
                // text, even a space, makes it clickable with the app background.
                if (s.toString().equals("")) {
                    tvSend.setClickable(false);
                    tvSend.setBackground(getResources().getDrawable(R.drawable.shape_a5a5a5_20_button));
                } else {
                    tvSend.setClickable(true);
                    tvSend.setBackground(getResources().getDrawable(R.drawable.shape_app_20_button));
                }
            }
        });
        // Tapping the hint closes the emoji panel, reveals and focuses the input, and forces the
        // keyboard open 200 ms later through postDelayed.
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
                etInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodUtil.showInputForced(XqinDetActivity.this, etInput);
                    }
                }, 200);
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. replayList's error path lowers it again
                // so the same page is retried.
                page++;
                replayList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads both the header detail and the first reply page.
                page=1;
                detailDynamic();
                replayList();
            }
        });
        // Treats the keyboard as closed when the window is at most 200 dp taller than mRootView,
        // and then hides the filler view. For example, a 2000 px root, a 1900 px mRootView and 600
        // px for 200 dp give a difference of 100, so the filler is hidden. This listener only
        // hides the filler and never shows it.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int heightDiff = mRootView.getRootView().getHeight() - mRootView
                                .getHeight();
                        if (heightDiff <= DisplayUtil.dp2px(XqinDetActivity.this, 200)) {
                            softkeyBoardView.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * Used by the emoji panel adapter. It inserts the clicked emoticon's text at the input cursor
     * or deletes backwards.
     */
    EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {

        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {

            if (isDelBtn) {
                // The panel's delete key removes text through delClick instead of inserting
                // anything.
                SimpleCommonUtils.delClick(etInput);
            } else {
                if (o == null) {
                    return;
                }
                // Clicks of the big-image action type are ignored.
                if (actionType == Constants.EMOTICON_CLICK_BIGIMAGE) {
                } else {
                    String content = null;
                    // Only EmojiBean and EmoticonEntity supply text. Any other object, or empty
                    // text, leaves the input unchanged.
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    } else if (o instanceof EmoticonEntity) {
                        content = ((EmoticonEntity) o).getContent();
                    }
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    Editable textEdit = etInput.getText();
                    int _start = etInput.getSelectionStart();
                    int _end = etInput.getSelectionEnd();
                    // A selection index of -1, meaning no cursor, is clamped to 0, so the emoticon
                    // is then inserted at the start.
                    _start = (_start < 0 ? 0 : _start);
                    _end = (_end < 0 ? 0 : _end);
                    // Replaces the selected range with the emoticon text. For example, "hi" with
                    // the cursor at 2..2 becomes "hi" followed by the emoticon.
                    textEdit.replace(_start, _end, content);
                    // The cursor is taken right after the insert. Emoticon replacement then runs
                    // over the whole text, and the cursor is restored to just after the inserted
                    // content.
                    int position = etInput.getSelectionEnd();
                    PandaEmoTranslator.getInstance().replaceEmoticons(textEdit,
                            0, textEdit.toString().length());
                    etInput.setSelection(position);
                }
            }
        }
    };
    /**
     * Loads the posting detail and fills every header widget from it. A JSONException leaves the
     * request body as an empty string, and request errors are ignored.
     */
    private void detailDynamic() {
        String json = "";
        try {
            json = new JsonBuilder()
                    .put("dynamic_id", dynamic_id)
                    .build();
        } catch (JSONException e1) {
        }
        OKHttpUtils.getInstance().getRequest("app/forum/detailXiangqinjiao", json, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // Any exception while parsing or filling views is caught and dropped, which
                    // can leave the header only partly filled.
                    communityReplyDetailResponse = JsonMananger.jsonToBean(response, CommunityReplyDetailResponse.class);
                    if (communityReplyDetailResponse.getDetail() != null) {
                        if (!TextUtils.isEmpty(communityReplyDetailResponse.getDetail().getUser_nickname())) {
                            tvNickName.setText(communityReplyDetailResponse.getDetail().getUser_nickname());
                        }
                        // The chat button is hidden when the poster's id equals this user's
                        // platform id.
                        if (String.valueOf(communityReplyDetailResponse.getDetail().getUser_id()).equals(UserInfoUtil.getMiPlatformId())){
                            tvChat.setVisibility(View.GONE);
                        }else{
                            tvChat.setVisibility(View.VISIBLE);
                        }
                        // An online_status of 1 shows the online badge and its layout. Any other
                        // value hides both.
                        if (communityReplyDetailResponse.getDetail().getOnline_status()==1) {
                            tvOnline.setVisibility(View.VISIBLE);
                            layoutOnLine.setVisibility(View.VISIBLE);
                        } else {
                            tvOnline.setVisibility(View.GONE);
                            layoutOnLine.setVisibility(View.GONE);
                        }
                        tvLookNum.setText(communityReplyDetailResponse.getDetail().getLook_num()+"");
                        tvCommentNum.setText(communityReplyDetailResponse.getDetail().getReply_num()+"");
                        // The reply count is shown in two places: the plain counter and the
                        // "评论(n)" label above the replies.
                        tvReplyNums.setText("评论("+communityReplyDetailResponse.getDetail().getReply_num()+")");
                        // Pictures take precedence over videos. If both lists are empty, setData
                        // is not called and the media layout keeps what it had.
                        if (communityReplyDetailResponse.getDetail().getPicture_list()!=null && communityReplyDetailResponse.getDetail().getPicture_list().size()>0){
                            PicVideoModel picVideoModel=new PicVideoModel();
                            for (int i = 0; i < communityReplyDetailResponse.getDetail().getPicture_list().size(); i++) {
                                PicVideoModel.PicBean picBean=new PicVideoModel.PicBean();
                                picBean.url=communityReplyDetailResponse.getDetail().getPicture_list().get(i).getThumb_img();
                                picVideoModel.picList.add(picBean);
                            }
                            picVideoViewLayout.setData(picVideoModel);
                        }else if (communityReplyDetailResponse.getDetail().getVideo_list()!=null && communityReplyDetailResponse.getDetail().getVideo_list().size()>0){
                            PicVideoModel picVideoModel=new PicVideoModel();
                            for (int i = 0; i < communityReplyDetailResponse.getDetail().getVideo_list().size(); i++) {
                                PicVideoModel.VideoBean videoBean=new PicVideoModel.VideoBean();
                                videoBean.url=communityReplyDetailResponse.getDetail().getVideo_list().get(i).getObject();
                                videoBean.cover=communityReplyDetailResponse.getDetail().getVideo_list().get(i).getCover_img();
                                picVideoModel.videoList.add(videoBean);
                            }
                            // Only the video model carries the posting id.
                            picVideoModel.dynamicId=dynamic_id;
                            picVideoViewLayout.setData(picVideoModel);
                        }
                        // ivShiMing is visible only when auth_status is 2.
                        if (communityReplyDetailResponse.getDetail().getAuth_status() == 2) {
                            ivShiMing.setVisibility(View.VISIBLE);
                        } else {
                            ivShiMing.setVisibility(View.GONE);
                        }
                        // A null avatar is replaced with an empty string on the stored detail
                        // before it is passed to CommonUtils.getUrl.
                        if (communityReplyDetailResponse.getDetail().getAvatar() == null) {
                            communityReplyDetailResponse.getDetail().setAvatar("");
                        }
                        Glide.with(XqinDetActivity.this)
                                .load(CommonUtils.getUrl(communityReplyDetailResponse.getDetail().getAvatar()))
                                .placeholder(R.color.placeholder).error(R.color.placeholder)
                                .into(ivTopAvatr);

                        // iVHn is shown only when daren_status is 2, and its image is chosen by
                        // setHnOrYueLao from the poster's sex.
                        if (communityReplyDetailResponse.getDetail().getDaren_status() == 2) {
                            iVHn.setVisibility(View.VISIBLE);
                            int darenSex=communityReplyDetailResponse.getDetail().getSex();
                            UserInfoUtil.setHnOrYueLao(iVHn,darenSex);
                        } else {
                            iVHn.setVisibility(View.GONE);
                        }
                        // A sex of 1 selects the boy drawable. Every other value selects the girl
                        // drawable.
                        ivSex.setBackgroundResource(communityReplyDetailResponse.getDetail().getSex() == 1 ? R.drawable.gender_boy : R.drawable.gender_girl);
                        ivVip.setVisibility(communityReplyDetailResponse.getDetail().getIs_vip() == 1 ? View.VISIBLE : View.GONE);
                        // Builds the self description from comma-terminated fragments. Height is
                        // skipped when empty or "0", xingge values other than 1 to 4 add nothing,
                        // and salary appears only when its end is above 0. For example, shengao
                        // "175", xingge 2, salary 5000-8000, house 1 and car 0 give
                        // "身高175cm,性格外向,月薪5000-8000,已购房,未购车,".
                        String str="";
                        if (!TextUtils.isEmpty(communityReplyDetailResponse.getDetail().getShengao()) && !TextUtils.equals(communityReplyDetailResponse.getDetail().getShengao(),"0")){
                            str += "身高" + communityReplyDetailResponse.getDetail().getShengao()+"cm,";
                        }
                        switch (communityReplyDetailResponse.getDetail().getXingge()) {
                            case 1:
                                str += "性格内向,";
                                break;
                            case 2:
                                str += "性格外向,";
                                break;
                            case 3:
                                str += "性格偏内向,";
                                break;
                            case 4:
                                str += "性格偏外向,";
                                break;
                        }
                        if (communityReplyDetailResponse.getDetail().getSalary_end()>0)
                            str += "月薪" + communityReplyDetailResponse.getDetail().getSalary_start()+"-"+communityReplyDetailResponse.getDetail().getSalary_end() +",";
                        // House and car always add a fragment. Only 1 (已购买) reads as owned; 0 and 2 do not.
                        if (communityReplyDetailResponse.getDetail().getHouse()==1)
                            str += "已购房,";
                        else
                            str += "未购房,";
                        if (communityReplyDetailResponse.getDetail().getCar()==1)
                            str += "已购车,";
                        else
                            str += "未购车,";
                        if (!TextUtils.isEmpty(communityReplyDetailResponse.getDetail().getSignature()))
                            str += Html.fromHtml(communityReplyDetailResponse.getDetail().getSignature());
                        tvInstOwn.setText(str);
                        String str2="";
                        // These are the requirements for a partner. For house and car, 0 means no
                        // requirement and 1 asks for one, so those two fragments are always present.
                        if (communityReplyDetailResponse.getDetail().getFind_shengao_end()>0){
                            // Unlike the self description, a space follows the label here. For
                            // example, a find height of 165-180 gives "身高 165-180cm,".
                            str2 += "身高 " + communityReplyDetailResponse.getDetail().getFind_shengao_start()+"-"+communityReplyDetailResponse.getDetail().getFind_shengao_end() + "cm,";
                        }
                        if (communityReplyDetailResponse.getDetail().getFind_salary_end()>0){
                            str2 += "月薪 " + communityReplyDetailResponse.getDetail().getFind_salary_start()+"-"+communityReplyDetailResponse.getDetail().getFind_salary_end() +",";
                        }
                        if (communityReplyDetailResponse.getDetail().getFind_house()==1){
                            str2 += "已购房,";
                        }else{
                            str2 += "购房不限,";
                        }
                        if (communityReplyDetailResponse.getDetail().getFind_car()==1){
                            str2 += "已购车,";
                        }else{
                            str2 += "购车不限,";
                        }
                        if (!TextUtils.isEmpty(communityReplyDetailResponse.getDetail().getFind_signature()))
                            str2 += Html.fromHtml(communityReplyDetailResponse.getDetail().getFind_signature());
                        tvFindRequest.setText(str2);
                        // city_name is shown with a "老家" prefix, while city_name_now below is
                        // shown as it is. Each view is hidden when its value is empty.
                        if (TextUtils.isEmpty(communityReplyDetailResponse.getDetail().getCity_name())){
                            tvHomeTown.setVisibility(View.GONE);
                        }else{
                            tvHomeTown.setVisibility(View.VISIBLE);
                            tvHomeTown.setText("老家" + communityReplyDetailResponse.getDetail().getCity_name());
                        }
                        // The age is always set, with "岁" appended.
                        tvAge.setText(communityReplyDetailResponse.getDetail().getAge() + "岁");
                        if (TextUtils.isEmpty(communityReplyDetailResponse.getDetail().getCity_name_now())) {
                            tvCity.setVisibility(View.GONE);
                        } else {
                            tvCity.setVisibility(View.VISIBLE);
                            tvCity.setText(communityReplyDetailResponse.getDetail().getCity_name_now());
                        }
                        tvLookNum.setText(communityReplyDetailResponse.getDetail().getLook_num() + "");
                    }
                }catch (Exception e){
                }
            }
        });
    }
    /**
     * Fetches the current page of replies. It is used for the first load, load-more, refresh and
     * after a reply is posted.
     */
    private void replayList(){
        // Records which page this request is for, because page can change before the callback
        // runs.
        final int requestPage = page;
        String json = "";
        try {
            json = new JsonBuilder()
                    .put("dynamic_id", dynamic_id)
                    .put("type", type)
                    .put("page", page)
                    .build();
        } catch (JSONException e1) {
        }
        OKHttpUtils.getInstance().getRequest("app/forum/replayList4Dynamic", json, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                // A request for page 1 ends the refresh animation. Any later page ends the
                // load-more animation.
                if(requestPage==1){
                    smartRefreshLayout.finishRefresh();
                }else{
                    smartRefreshLayout.finishLoadMore();
                    // The failed page is requested again by the next load-more.
                    if (page==requestPage) {
                        // For example, if page 3 fails while page is still 3, page drops to 2 and
                        // the next load-more asks for 3 again. If a refresh has already set page
                        // to 1, it is left alone.
                        page--;
                    }
                }
                // After a failure the footer reflects whatever replies are already held.
                if (replyList.size()==0) {
                    tvNodata.setVisibility(View.VISIBLE);
                } else {
                    tvNodata.setVisibility(View.GONE);
                }
            }
            @Override
            public void onSuccess(String response) {
                if(requestPage==1){
                    smartRefreshLayout.finishRefresh();
                }else{
                    smartRefreshLayout.finishLoadMore();
                }
                // A response for a page that is no longer current is not shown.
                if (requestPage!=page){
                    // The refresh or load-more animation has already been stopped above, even when
                    // the result is discarded.
                    return;
                }
                try {
                    CommunityInfoResponse responses=JsonMananger.jsonToBean(response,CommunityInfoResponse.class);
                    if(page==1){
                        // Page 1 replaces the list, so a refresh or a posted reply does not
                        // duplicate earlier replies.
                        replyList.clear();
                    }
                    if (responses!=null && responses.getList()!=null){
                        replyList.addAll(responses.getList());
                        // A short page ends paging. For example, with page_size 10, 7 returned
                        // items disable load-more and 10 keep it enabled. A null list leaves the
                        // load-more setting unchanged.
                        if (responses.getList().size()<responses.getPage_size()){
                            smartRefreshLayout.setEnableLoadMore(false);
                        }else{
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                    }
                    if (replyList.size()==0) {
                        tvNodata.setVisibility(View.VISIBLE);
                    } else {
                        tvNodata.setVisibility(View.GONE);
                    }
                    // The wrapper is the RecyclerView's adapter and offsets every reply by the
                    // header, so it is the one notified.
                    headerAndFooterWrapper.notifyDataSetChanged();
                }catch (Exception e){
                }
            }
        });
    }
    public void showEmojiLayout() {
        emojiView.setVisibility(View.VISIBLE);
    }
    public void dismissEmojiLayout() {
        emojiView.setVisibility(View.GONE);
    }
    /**
     * Hiding the soft keyboard on resume and on pause stops it from staying open across
     * navigation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        InputMethodUtil.hideInput(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        InputMethodUtil.hideInput(this);
    }
    private void initBiaoQing() {
        // Toggles the emoji panel, waiting 200 ms before showing it and hiding it at once.
        if (emojiView.getVisibility() == View.VISIBLE) {
            dismissEmojiLayout();
        } else {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            showEmojiLayout();
        }
    }
    /**
     * Posts the input text as a reply to this posting, with parent_reply_id and reviewed_user_id
     * both sent as 0.
     */
    private void addReplay(){
        String json = "";
        try {
            json = new JsonBuilder()
                    .put("dynamic_id", dynamic_id)
                    .put("parent_reply_id", 0)
                    .put("reviewed_user_id", 0)
                    .put("content", etInput.getText().toString())
                    .build();
        } catch (JSONException e1) {
        }
        OKHttpUtils.getInstance().getRequest("app/forum/addReply4Dynamic", json, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                // On failure the server message is shown, the keyboard and emoji panel are closed,
                // and the typed text is kept.
                NToast.shortToast(mContext, msg);
                hideKeyBord();
                dismissEmojiLayout();
            }

            @Override
            public void onSuccess(String response) {
                NToast.shortToast(mContext, "评论成功");
                // Resetting to page 1 makes replayList replace the list, and detailDynamic
                // refreshes the reply counters.
                page=1;
                replayList();
                detailDynamic();
                hideKeyBord();
                // Clearing the text fires afterTextChanged with an empty string, which greys out
                // and disables the send button.
                etInput.setText(null);
                hideKeyBord();
                dismissEmojiLayout();
            }
        });
    }
    /**
     * Asks the server to delete this posting by id. On success it shows a toast and finishes the
     * activity, and on error it shows the server message.
     */
    private void deleteDynamic(){
        String json = "";
        try {
            json = new JsonBuilder()
                    .put("dynamic_id", dynamic_id)
                    .build();
        } catch (JSONException e1) {
        }
        OKHttpUtils.getInstance().getRequest("app/forum/myDynamicDelete", json, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }
            @Override
            public void onSuccess(String response) {
                NToast.shortToast(mContext, "删除成功");
                finish();
                hideKeyBord();
            }
        });
    }
}
