/*
 * Builds the signed-in user's own profile page: name and ID, avatar, coin and income totals,
 * verification badges, VIP state, partner-search summary, a photo album strip and links to many
 * other screens. onResume fires three independent GET requests (user info, verification status and
 * official-account follow state). Becoming visible again after being hidden refetches user info
 * and the VIP config. Each callback parses the JSON and updates its own views, and the user-info
 * path also writes its values into UserInfoUtil. A chat-pack purchase runs from the VIP config
 * through OpenChatDialog, PayDialog and PayResultUtil, which stores a trade number in tradeSno; an
 * EventBus event with code 1 or 2 then makes selectFinalResult query that trade. EventBus
 * registration happens in initAction and is undone in onDestroyView.
 */
package com.lanrobex.livelive.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.Const;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.AuthStatusModel;
import com.lanrobex.livelive.model.UserInfoModel;
import com.lanrobex.livelive.model.VipConfigModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.ui.activity.ChatPriceActivity;
import com.lanrobex.livelive.ui.activity.CoinActivity;
import com.lanrobex.livelive.ui.activity.HnCenterInfoActivity;
import com.lanrobex.livelive.ui.activity.HnOpenActivity;
import com.lanrobex.livelive.ui.activity.HtmlWebViewActivity;
import com.lanrobex.livelive.ui.activity.IncomeActivity;
import com.lanrobex.livelive.ui.activity.InvyActivity;
import com.lanrobex.livelive.ui.activity.MyAlbumActivity;
import com.lanrobex.livelive.ui.activity.MyAuthActivity;
import com.lanrobex.livelive.ui.activity.MyBFActivity;
import com.lanrobex.livelive.ui.activity.MyVideoActivity;
import com.lanrobex.livelive.ui.activity.PersonalInformationActivity;
import com.lanrobex.livelive.ui.activity.PersonalsFindAcivity;
import com.lanrobex.livelive.ui.activity.PostListActivity;
import com.lanrobex.livelive.ui.activity.SettingActivity;
import com.lanrobex.livelive.ui.activity.VipCenterActivity;
import com.lanrobex.livelive.ui.adapter.UserCenterAlbumAdapter;
import com.lanrobex.livelive.ui.dialog.DialogInterfaceControl;
import com.lanrobex.livelive.ui.dialog.DialogUtil;
import com.lanrobex.livelive.ui.dialog.NeedUploadAvatarDialog;
import com.lanrobex.livelive.ui.dialog.OpenChatDialog;
import com.lanrobex.livelive.ui.dialog.PayDialog;
import com.lanrobex.livelive.ui.dialog.UserWxCodeDialog;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.PayResultUtil;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.lanrobex.livelive.utils.eventbus.EventBusEvent;
import com.lanrobex.livelive.utils.eventbus.EventBusUtils;
import com.yuyh.library.imgsel.widget.state_view.StateRelativeLayout;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener so the plain navigation views registered at the end of initEvent
 * share one id-based switch; views given anonymous listeners in initEvent bypass it.
 */
public class MySelfFragmentNew extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.editPersional)
    TextView editPersional;
    @BindView(R.id.myModifyFind)
    TextView myModifyFind;
    @BindView(R.id.myWallet)
    FrameLayout myWallet;
    @BindView(R.id.modifyFind)
    LinearLayout modifyFind;
    @BindView(R.id.recyclerView_album)
    RecyclerView rvAlbum;
    @BindView(R.id.autorImg)
    CircleImageView autorImg;
    @BindView(R.id.chatLayout)
    FrameLayout chatLayout;
    @BindView(R.id.darenLayout)
    TextView darenLayout;
    @BindView(R.id.shareLayout)
    FrameLayout shareLayout;
    @BindView(R.id.tieziLayout)
    FrameLayout tieziLayout;
    @BindView(R.id.settingLayout)
    TextView settingLayout;
    @BindView(R.id.videoLayout)
    FrameLayout videoLayout;
    @BindView(R.id.gonghuiLayout)
    FrameLayout gonghuiLayout;
    @BindView(R.id.vip)
    ImageView vip;
    @BindView(R.id.iv_daren_lable)
    ImageView ivDareLable;
    @BindView(R.id.iv_my_sex)
    ImageView ivSex;
    @BindView(R.id.tv_hn)
    TextView my_talent;
    @BindView(R.id.xdLayout)
    FrameLayout xdLayout;
    @BindView(R.id.tv_income_money)
    TextView tvIncomeMoney;



    /**
     * Seeded from UserInfoUtil in onResume, then replaced by the server user_id in initDatas; it
     * is the ID shown in the header and opened when the avatar, name or ID is tapped.
     */
    private String mUserid;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.userId)
    TextView userId;

    @BindView(R.id.tv_coin_num)
    TextView tvCoinNum;
    @BindView(R.id.tv_invite)
    TextView tvInvite;

    @BindView(R.id.layout_info)
    LinearLayout mLayoutInfo;

    @BindView(R.id.layout_auth)
    LinearLayout layoutAuth;

    @BindView(R.id.layout_coin)
    LinearLayout layoutCoin;

    @BindView(R.id.layout_income)
    LinearLayout layoutIncome;

    @BindView(R.id.layout_chat)
    StateRelativeLayout mLayoutChat;


    @BindView(R.id.tv_mobile_check)
    StateTextView tvMobileCheck;
    @BindView(R.id.tv_wx_check)
    StateTextView tvWxCheck;
    @BindView(R.id.tv_shiming_check)
    StateTextView tvShimingCheck;
    @BindView(R.id.tv_wx_code_check)
    StateTextView tvWxCodeCheck;

    @BindView(R.id.tv_wx_code)
    TextView tvWxCode;

    @BindView(R.id.layout_vip_center)
    RelativeLayout layoutVipCenter;
    @BindView(R.id.tv_vip_state)
    TextView tvVipState;

    @BindView(R.id.tv_find_condition)
    TextView tvFindCondition;

    @BindView(R.id.vt_finish_task)
    StateTextView tvFinishTask;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.card_view_task)
    CardView cardViewTask;



    /**
     * Null until the first user-info response parses; the darenLayout click treats null the same
     * as "not status 2".
     */
    UserInfoModel userInfoModel;
    /**
     * Null until getAuthStatus succeeds; the WeChat-code click treats null like an unverified
     * account.
     */
    AuthStatusModel authStatusModel;
    /**
     * Null until getVipConfig succeeds; the chat layout click fetches it and opens the dialog when
     * it is still null.
     */
    VipConfigModel vipConfigModel;

    /**
     * The same list instance is handed to the adapter, so initDatas clears and refills it in place
     * and then notifies the adapter instead of creating a new list; entries with isAdd set are the
     * "add photo" tile.
     */
    List<UserInfoModel.AlbumEntity> listAlbum=new ArrayList<>();
    UserCenterAlbumAdapter userCenterAlbumAdapter;
    /**
     * Copied from user info; 1, 2 and 3 each select a local guild HTML page, and any other value,
     * including the default 0 before data loads, makes the guild click do nothing.
     */
    private int guildStatus;
    /**
     * Keeps the upload-avatar prompt to at most one showing per fragment instance, even though
     * initDatas runs on every resume and every unhide.
     */
    private boolean show=false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Assigned before super.onCreate so the field is already non-null from the start of the
        // base class's onCreate onward.
        mContext = getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_myself_new;
    }

    @Override
    protected void updateViews(boolean isSaveInstanceState) {

    }


    @Override
    protected void initAction() {
        // Paired with the unregister in onDestroyView, so registration lasts exactly as long as
        // this view setup.
        EventBusUtils.register(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        // Horizontal orientation makes the album a single scrolling row of thumbnails.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAlbum.setLayoutManager(linearLayoutManager);

        // Seeds the strip with one "add" placeholder so it shows a tile before the user-info
        // response arrives; initDatas later rebuilds the list.
        UserInfoModel.AlbumEntity albumEntity=new UserInfoModel.AlbumEntity();
        albumEntity.isAdd=true;
        listAlbum.add(albumEntity);
        userCenterAlbumAdapter = new UserCenterAlbumAdapter(mContext, listAlbum);
        rvAlbum.setAdapter(userCenterAlbumAdapter);
        // Every tile, photos and placeholder alike, opens the album screen; the position is
        // ignored.
        userCenterAlbumAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                startActivity(new Intent(mContext, MyAlbumActivity.class));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        // Uses the locally stored sex until server data arrives; initDatas repeats this with the
        // sex from the response.
        UserInfoUtil.setHnOrYueLao(ivDareLable,UserInfoUtil.getSex());

        // Initial label comes from the stored HN flag; once user info loads, initDatas decides the
        // label from daren_status == 2 instead.
        if (UserInfoUtil.isIsHN()){
            if (UserInfoUtil.getSex() == 1){
                darenLayout.setText("月老资料");
            }else {
                darenLayout.setText("红娘资料");
            }
        }else {
            if (UserInfoUtil.getSex() == 1){
                darenLayout.setText("月老认证");
            }else {
                darenLayout.setText("红娘认证");

            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only user info and VIP config are refreshed on unhide; verification badges and the
        // follow/task state are refreshed only in onResume. Passing false caches the config
        // without opening the purchase dialog.
        if (!hidden) {
            getUserInfo();
            getVipConfig(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mUserid = UserInfoUtil.getMiTencentId();
        // Cached name and ID are shown at once so the header is not blank while the requests are
        // in flight; initDatas overwrites both with server values.
        username.setText(UserInfoUtil.getName());
        userId.setText("蜜情ID:" + mUserid);
        // The three requests are independent and may complete in any order; each touches only its
        // own views, so no ordering between them is required.
        getAuthStatus();
        getUserInfo();
        focusWx();
    }

    @Override
    protected void initEvent() {
        // This view and tvTask open the same web page (type 6); focusWx shows at most one of them
        // at a time.
        tvFinishTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySelfFragmentNew.this.getActivity(), HtmlWebViewActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
            }
        });
        tvTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySelfFragmentNew.this.getActivity(), HtmlWebViewActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
            }
        });
        tvInvite.findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, InvyActivity.class));
            }
        });
        layoutCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, CoinActivity.class));

            }
        });

        layoutIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, IncomeActivity.class));
            }
        });
        tvWxCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The code dialog is reachable only when vx_verify is 1. If the QR string has not
                // been fetched yet, getQrcode(true) fetches it and shows the dialog from its
                // callback; otherwise the cached string is reused without another request.
                if (authStatusModel!=null&&authStatusModel.getVx_verify()==1) {
                    if(TextUtils.isEmpty(qrcode)){
                        getQrcode(true);
                    }else {
                        UserWxCodeDialog saveDialog = new UserWxCodeDialog(mContext);
                        // The dialog is shown before loadQr is called on it, in both this path and
                        // the getQrcode path.
                        saveDialog.show();
                        saveDialog.loadQr(qrcode);
                    }
                } else {
                    // For an unverified or not-yet-loaded status, a confirm dialog offers to open
                    // the verification screen; the last two arguments are the cancel and confirm
                    // button texts, and cancelling does nothing.
                    DialogUtil.setNormalDialogWithBtText(getActivity(), "关注公众号需先完成微信认证，是否现在去认证?", new DialogInterfaceControl() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(mContext, MyAuthActivity.class));
                        }

                        @Override
                        public void onCancel() {

                        }
                    },"取消","去认证");
                }
            }
        });

        layoutVipCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, VipCenterActivity.class));
            }
        });

        mLayoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the platform ID from UserInfoUtil, while the avatar, name and ID clicks in
                // onClick use mUserid from the user-info response.
                ActivityUtils.startUserHome(mContext,UserInfoUtil.getMiPlatformId());
            }
        });

        layoutAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MyAuthActivity.class));
            }
        });


        mLayoutChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a cached config the purchase dialog opens immediately; otherwise
                // getVipConfig(true) fetches the config and opens the same dialog chain from its
                // success callback.
                if (vipConfigModel != null) {
                    OpenChatDialog openChatDialog = new OpenChatDialog(mContext);
                    openChatDialog.show();
                    openChatDialog.setData(vipConfigModel);
                    // OpenChatDialog reports the chosen package index and its price text; the
                    // price is shown in PayDialog, whose callback supplies the payment type.
                    openChatDialog.setOnEventListener(new OpenChatDialog.OnEventListener() {
                        @Override
                        public void open(final int which, final String avalue) {
                            PayDialog payDialog = new PayDialog(getActivity());
                            payDialog.show();
                            payDialog.setData("购买畅聊包", avalue);
                            payDialog.setOnPayListener(new PayDialog.OnPayListener() {
                                @Override
                                public void onPay(int payType, String yuehouyue) {
                                    // Argument order matters: the payment type goes into
                                    // getChatOpen's first parameter and the chosen package index
                                    // into its second.
                                    getChatOpen(payType, which);
                                }
                            });

                        }
                    });
                } else {
                    getVipConfig(true);
                }
            }
        });
        // These views route to this fragment's onClick, which dispatches on the view id.
        modifyFind.setOnClickListener(this);
        myModifyFind.setOnClickListener(this);
        myWallet.setOnClickListener(this);
        darenLayout.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        tieziLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        gonghuiLayout.setOnClickListener(this);
        xdLayout.setOnClickListener(this);

        username.setOnClickListener(this);
        userId.setOnClickListener(this);
        autorImg.setOnClickListener(this);
        editPersional.setOnClickListener(this);
    }

    /**
     * 更新UI
     */

    private void initDatas(String userinfo) {
        // A null body or a parse that yields no model returns before any view or stored value
        // changes. Everything below sits in one try block, so an exception partway through keeps
        // the updates already made and skips the rest.
        if (userinfo==null){
            return;
        }
        try {
            userInfoModel = JsonMananger.jsonToBean(userinfo, UserInfoModel.class);
            if (userInfoModel==null){
                return;
            }
            // The raw JSON is stored only after it parsed into a non-null model.
            UserInfoUtil.setUserinfoJson(userinfo);
            // Concatenating with an empty string hands setText text rather than a number; an int
            // argument would select the setText(int) resource-id overload.
            tvCoinNum.setText("" + userInfoModel.getTotal_coin());
            tvIncomeMoney.setText(userInfoModel.getIncome_total_coin());
            // Daren status, chat expiry and chat-open flag are persisted into UserInfoUtil before
            // any views that depend on them are changed.
            UserInfoUtil.setDarenStatus(userInfoModel.getDaren_status());
            UserInfoUtil.setChatExpireTime(userInfoModel.getChat_expire_time());
            UserInfoUtil.setChatIsOpen(userInfoModel.getIs_chat());


            // Hidden when sex is not 1 or daren_status is 2; nothing here sets it visible again,
            // so once hidden it stays hidden for this view.
            if (userInfoModel.getSex() != 1 || userInfoModel.getDaren_status() == 2) {
                mLayoutChat.setVisibility(View.GONE);
            }
            // With no avatar the circle image keeps whatever it already showed, and the upload
            // prompt appears only the first time; with an avatar the URL is stored and then loaded
            // through CommonUtils.getUrl.
            if(TextUtils.isEmpty(userInfoModel.getAvatar())){
                if(!show){
                    show=true;
                    new NeedUploadAvatarDialog(getActivity()).show();
                }
            }else{
                UserInfoUtil.setAvatar(userInfoModel.getAvatar());
                Glide.with(mContext).load(CommonUtils.getUrl(UserInfoUtil.getAvatar())).into(autorImg);
            }
            UserInfoUtil.setHnOrYueLao(ivDareLable,userInfoModel.getSex());
            // daren_status 2 selects the "资料" (profile) wording, any other status the "认证" (apply)
            // wording; sex 1 picks the 月老 variant, every other value the 红娘 variant.
            if (userInfoModel.getDaren_status() != 2) {
                if (userInfoModel.getSex()==1){
                    darenLayout.setText("月老认证");
                }else {
                    darenLayout.setText("红娘认证");
                }
            }else {
                if (userInfoModel.getSex()==1){
                    darenLayout.setText("月老资料");
                }else {
                    darenLayout.setText("红娘资料");
                }
            }
            // With ages 20 and 30, a current city A and a city B, the text is "20-30岁|A|B". If
            // either age is 0, the fixed range "18-22岁" is used instead, and empty city names are
            // left out with their separator.
            String find="";
            if (userInfoModel.getFind_age_start()==0||userInfoModel.getFind_age_end()==0){
                find="18-22岁";
            }else {
                find=userInfoModel.getFind_age_start()+"-"+userInfoModel.getFind_age_end()+"岁";
            }

            if (!TextUtils.isEmpty(userInfoModel.getFind_city_name_now())){
                find+="|"+userInfoModel.getFind_city_name_now();
            }
            if (!TextUtils.isEmpty(userInfoModel.getFind_city_name())){
                find+="|"+userInfoModel.getFind_city_name();
            }
            tvFindCondition.setText(find);
            // The null expiry is replaced with an empty string before concatenation, because a
            // null would otherwise be rendered as the text "null".
            if (userInfoModel.getIs_vip() == 1) {
                if(userInfoModel.getVip_expire_time()==null){
                    userInfoModel.setVip_expire_time("");
                }
                tvVipState.setText("会员到期时间: " + userInfoModel.getVip_expire_time());
            } else {
                tvVipState.setText("开通可享受多项专属特权");
            }

            // Rebuilt from scratch on every load: with no photos only the placeholder remains, and
            // with photos the placeholder is appended only while fewer than 6 entries exist. For
            // example, 3 photos give 4 tiles, while 6 or 8 photos give 6 or 8 tiles with no add
            // tile.
            listAlbum.clear();
            if (userInfoModel.getAlbum() == null||userInfoModel.getAlbum().size()==0) {
                UserInfoModel.AlbumEntity albumEntity=new UserInfoModel.AlbumEntity();
                albumEntity.isAdd=true;
                listAlbum.add(albumEntity);
            }else {

                listAlbum.addAll(userInfoModel.getAlbum());
                if (listAlbum.size() < 6) {
                    UserInfoModel.AlbumEntity albumEntity=new UserInfoModel.AlbumEntity();
                    albumEntity.isAdd=true;
                    listAlbum.add(albumEntity);
                }
            }
            userCenterAlbumAdapter.notifyDataSetChanged();
            // Overrides the ID that onResume took from UserInfoUtil, so later avatar, name and ID
            // clicks use the server value.
            mUserid = "" + userInfoModel.getUser_id();
            username.setText(userInfoModel.getUser_nickname());
            userId.setText("蜜情ID:" + mUserid);

            // The location argument joins province, city and district with commas, e.g. P, C and D
            // give "P,C,D"; a null part is rendered as "null" by string concatenation.
            UserInfoUtil.setUserInfo(userInfoModel.getSex(),
                    userInfoModel.getDaren_status(), userInfoModel.getIs_vip(),
                    userInfoModel.getSpeech_introduction(),
                    userInfoModel.getAuth_status(), userInfoModel.getProvince_name() + "," + userInfoModel.getCity_name() + "," + userInfoModel.getDistrict_name(), userInfoModel.getTags(),
                    userInfoModel.getAge(),
                    userInfoModel.getSignature(),userInfoModel.getProvince_name(), userInfoModel.getProvince_name_now());

            // Stored for the guild click in onClick, which reads this value rather than the model.
            guildStatus = userInfoModel.getGuild_status();
            if (userInfoModel.getIs_vip() == 1) {
                vip.setVisibility(View.VISIBLE);
            } else {
                vip.setVisibility(View.GONE);
            }

            // The badge appears only for daren_status 2. Its background reads the sex from
            // UserInfoUtil, which setUserInfo above has just been given the server sex. Its text
            // follows daren_level 0 through 7; any other level leaves the previous text in place.
            if (userInfoModel.getDaren_status()==2){
                my_talent.setVisibility(View.VISIBLE);
                if (UserInfoUtil.getSex() == 1) {
                    my_talent.setBackgroundResource(R.drawable.btn_gradient_shape_yl);
                }else {
                    my_talent.setBackgroundResource(R.drawable.btn_gradient_shape_hn);
                }
                switch (userInfoModel.getDaren_level()){
                    case 0:
                        if (userInfoModel.getSex() == 1) {
                            my_talent.setText("认证月老");
                        }else {
                            my_talent.setText("认证红娘");
                        }
                        break;
                    case 1:
                        if (userInfoModel.getSex() == 1) {
                            my_talent.setText("认证月老1星");
                        }else {
                            my_talent.setText("认证红娘1星");
                        }
                        break;
                    case 2:
                        if (userInfoModel.getSex() == 1) {
                            my_talent.setText("认证月老2星");
                        }else {
                            my_talent.setText("认证红娘2星");
                        }
                        break;
                    case 3:
                        if (userInfoModel.getSex() == 1) {
                            my_talent.setText("认证月老3星");
                        }else {
                            my_talent.setText("认证红娘3星");
                        }
                        break;
                    case 4:
                        if (userInfoModel.getSex() == 1) {
                            my_talent.setText("高级月老1星");
                        }else {
                            my_talent.setText("高级红娘1星");
                        }
                        break;
                    case 5:
                        if (userInfoModel.getSex() == 1) {
                            my_talent.setText("高级月老2星");
                        }else {
                            my_talent.setText("高级红娘2星");
                        }
                        break;
                    case 6:
                        if (userInfoModel.getSex() == 1) {
                            my_talent.setText("高级月老3星");
                        }else {
                            my_talent.setText("高级红娘3星");
                        }
                        break;
                    case 7:
                        if (userInfoModel.getSex() == 1) {
                            my_talent.setText("王牌月老");
                        }else {
                            my_talent.setText("王牌红娘");
                        }
                        break;

                }
            }else {
                my_talent.setVisibility(View.GONE);
            }

            // The boy icon is used for sex 1 and the girl icon for every other value.
            if (userInfoModel.getSex()==1){
                ivSex.setBackgroundResource(R.drawable.gender_boy);
            }else {
                ivSex.setBackgroundResource(R.drawable.gender_girl);
            }
            // Stores the raw search values, with ages turned to strings, so a zero age is stored
            // as "0" rather than the default range used in the on-screen summary.
            UserInfoUtil.setXQ(userInfoModel.getFind_age_start()+"",userInfoModel.getFind_age_end()+"",userInfoModel.getFind_city_name_now(),userInfoModel.getFind_city_name());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onClick(View view) {
        // One Intent is shared by the simple cases, which only set its target class. The whole
        // body is in a try block, so an exception such as a null getActivity() after detaching is
        // printed instead of propagating.
        Intent intent = new Intent();
        try {
            switch (view.getId()) {
                case R.id.darenLayout:
                    // Opens the HN center only when the loaded model has daren_status 2; a missing
                    // model or any other status opens the apply screen.
                    if (userInfoModel != null) {
                        if (userInfoModel.getDaren_status() == 2) {
                            intent.setClass(getActivity(), HnCenterInfoActivity.class);
                        }else{
                            intent.setClass(getActivity(), HnOpenActivity.class);
                        }
                    }else{
                        intent.setClass(getActivity(), HnOpenActivity.class);
                    }
                    getActivity().startActivity(intent);
                    break;
                // Avatar, user ID and name all open the user's own home page with mUserid.
                case R.id.autorImg:
                case R.id.userId:
                case R.id.username:
                    ActivityUtils.startUserHome(mContext,mUserid);
                    break;
                case R.id.editPersional://编辑资料
                    intent.setClass(mContext, PersonalInformationActivity.class);
                    startActivity(intent);
                    break;
                case R.id.modifyFind:  //修改择偶条件
                    intent.setClass(mContext, PersonalsFindAcivity.class);
                    startActivity(intent);
                    break;
                case R.id.myModifyFind://我的择偶
                    intent.setClass(mContext, MyBFActivity.class);
                    startActivity(intent);
                    break;

                case R.id.shareLayout:
                    intent.setClass(getActivity(), InvyActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.tieziLayout:
                    intent.setClass(getActivity(), PostListActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.videoLayout:
                    intent.setClass(getActivity(), MyVideoActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.gonghuiLayout: { //公会
                    String url = "";
                    // Status 1, 2 or 3 selects one of three bundled asset pages; any other value
                    // returns here, so neither a screen nor the transition animation is started.
                    if (guildStatus == 1) {
                        url = "file:///android_asset/guild/" + "PresidentCenter.html";
                    } else if (guildStatus == 2) {
                        url = "file:///android_asset/guild/" + "GuildCenter.html";
                    } else if (guildStatus == 3) {
                        url = "file:///android_asset/guild/" + "PerCenter.html";
                    } else {
                        return;
                    }
                    // A fresh Intent is used because this launch resolves by action rather than by
                    // class; setPackage limits resolution to this app's own package.
                    intent = new Intent();
                    intent.setAction("io.xchat.intent.action.webview");
                    intent.setPackage(getActivity().getPackageName());
                    intent.putExtra("url", url);
                    startActivity(intent);
                    break;
                }
                case R.id.xdLayout: { //我的小店
                    // The shop page URL is the configured domain plus a fixed path, opened through
                    // the same in-app web-view action as the guild pages.
                    String url = Const.getDomain() + "/apph5/shop/myshop";
                    intent = new Intent();
                    intent.setAction("io.xchat.intent.action.webview");
                    intent.setPackage(getActivity().getPackageName());
                    intent.putExtra("url", url);
                    startActivity(intent);
                    break;
                }
                case R.id.settingLayout: //设置
                    intent.setClass(mContext, SettingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.chatLayout: //畅聊
                    intent.setClass(getActivity(), ChatPriceActivity.class);
                    getActivity().startActivity(intent);
                    break;
            }
            // Runs after every case that did not return, including ids with no case, so a click on
            // any view routed here also applies the slide-in animation.
            getActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getUserInfo() {
        // A successful response goes straight to initDatas; errors are ignored, so the views keep
        // their previous values.
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                initDatas(json);
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setDrawableTop(int id, TextView tv) {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first; the left, right and bottom drawables are cleared.
        Drawable topDrawable = getResources().getDrawable(id);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        tv.setCompoundDrawables(null, topDrawable, null, null);
    }


    private void getVipConfig(final boolean isShow) {
        // With isShow false the response only refreshes the cached config. With true it also opens
        // the purchase dialog chain used by the chat layout click. A parse failure is printed and
        // leaves the previous config in place.
        OKHttpUtils.getInstance().getRequest("app/user/getVipConfig", "", new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    vipConfigModel = JsonMananger.jsonToBean(response, VipConfigModel.class);

                    if (isShow) {
                        OpenChatDialog openChatDialog = new OpenChatDialog(getActivity());
                        openChatDialog.show();
                        openChatDialog.setData(vipConfigModel);
                        openChatDialog.setOnEventListener(new OpenChatDialog.OnEventListener() {
                            @Override
                            public void open(final int which, final String avalue) {
                                PayDialog payDialog = new PayDialog(getActivity());
                                payDialog.show();
                                payDialog.setData("购买畅聊包", avalue);
                                payDialog.setOnPayListener(new PayDialog.OnPayListener() {
                                    @Override
                                    public void onPay(int type, String yuehouyue) {
                                        getChatOpen(type, which);
                                    }
                                });

                            }
                        });

                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }

    private void getAuthStatus() {
        OKHttpUtils.getInstance().getRequest("app/user/getMyVerify", "", new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                // Guards against a response arriving after the fragment is detached;
                // setDrawableTop calls getResources, which throws when the fragment is not
                // attached.
                if (!isAdded()) return;
                try {
                    authStatusModel = JsonMananger.jsonToBean(response, AuthStatusModel.class);
                    // Mobile and WeChat count as verified at value 1, while real-name and QR-code
                    // verification count at value 2; each badge switches between a selected and a
                    // default icon.
                    if (authStatusModel.getMobile_verify() == 1) {
                        setDrawableTop(R.drawable.icon_phone_sel, tvMobileCheck);
                    } else {
                        setDrawableTop(R.drawable.icon_phone_def, tvMobileCheck);
                    }

                    if (authStatusModel.getVx_verify() == 1) {
                        setDrawableTop(R.drawable.icon_wechat_sel, tvWxCheck);
                    } else {
                        setDrawableTop(R.drawable.icon_wechat_def, tvWxCheck);
                    }

                    if (authStatusModel.getReal_name_verify() == 2) {
                        setDrawableTop(R.drawable.icon_real_sel, tvShimingCheck);
                    } else {
                        setDrawableTop(R.drawable.icon_real_def, tvShimingCheck);
                    }

                    // The QR-code verification value is persisted before the badge is drawn.
                    UserInfoUtil.setUploadWxCode(authStatusModel.getQrcode_verify());
                    if (authStatusModel.getQrcode_verify() == 2) {
                        setDrawableTop(R.drawable.icon_cade_sel, tvWxCodeCheck);
                    } else {
                        setDrawableTop(R.drawable.icon_cade_def, tvWxCodeCheck);
                    }

                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initAction.
        EventBusUtils.unregister(this);
    }


    @Subscribe
    public void onEventMainThread(EventBusEvent eventBusEvent) {
        // Codes 1 and 2 trigger a query of the pending trade, code 3 shows a payment-failure
        // toast, code 8 reloads user info, and every other code is ignored.
        switch (eventBusEvent.getCode()) {
            case 1:
            case 2:
                selectFinalResult();
                break;
            case 3:
                NToast.shortToast(getActivity(), "支付失败");
                break;
            case 8:
                getUserInfo();
                break;
        }
    }

    private void getChatOpen(int which, int sno) {
        // Prepares the chat-pack payment; the callback stores the trade number so a later pay
        // event can query its result. Only one pending trade is tracked, and a newer purchase
        // overwrites the stored number.
        PayResultUtil.buyChatPreparePay(getActivity(), which, sno, new PayResultUtil.PayTradeParamsListener() {
            @Override
            public void onGetPayParams(String payTradeSno) {
                tradeSno = payTradeSno;
            }
        });
    }

    /**
     * An empty string means no purchase started here is awaiting a result.
     */
    private String tradeSno = "";

    private void selectFinalResult() {
        // Pay events that arrive with no stored trade are ignored.
        if (TextUtils.isEmpty(tradeSno)) {
            return;
        }

        PayResultUtil.getPayResult(tradeSno, new PayResultUtil.PayResult() {
            @Override
            public void onPaySuccess() {
                // Cleared so that a later pay event does not query the same trade again.
                tradeSno = "";
                NToast.shortToast(getActivity(), "开通成功");
            }

            @Override
            public void onPayFail(String reason) {
                // Cleared on failure as well, and a null reason is replaced with an empty string
                // before the toast is shown.
                tradeSno = "";
                if (reason == null) {
                    reason = "";
                }
                NToast.shortToast(getActivity(), reason);
            }
        });
    }
    /**
     * Cached QR string; empty means it has not been fetched yet, and once it is filled the
     * WeChat-code click reuses it without a new request.
     */
    String qrcode="";
    private void getQrcode(final boolean show) {
        OKHttpUtils.getInstance().getRequest("app/user/getQrcode", "", new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                // A null body is ignored. A missing "qrcode" key throws JSONException, which
                // leaves the cache unchanged and shows no dialog; with show set to false the
                // string is only cached.
                if(response!=null){
                    try {
                        JSONObject jsonObject=new JSONObject(response);
                        qrcode=jsonObject.getString("qrcode");
                        if(show){
                            UserWxCodeDialog saveDialog = new UserWxCodeDialog(mContext);
                            saveDialog.show();
                            saveDialog.loadQr(qrcode);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    //判断用户是否关注了公众号
    private void focusWx() {
        // is_focus 1 gives the code button the finished background and any other value the release
        // background. The task card is shown only to HN users whose maker_task is 1;
        // maker_task_done then picks which of the two task views is visible. Keys are read in
        // order, so a missing task key throws after the background has already been updated.
        OKHttpUtils.getInstance().getRequest("app/user/focusWx", "", new RequestCallback() {
            @Override
            public void onSuccess(String response) {

                if(response!=null){
                    try {
                        JSONObject jsonObject=new JSONObject(response);
                        int is_focus=jsonObject.getInt("is_focus");
                        if(is_focus==1){
                            tvWxCode.setBackgroundResource(R.drawable.btn_finish_btn);
                        }else{
                            tvWxCode.setBackgroundResource(R.drawable.btn_release);
                        }

                        if (UserInfoUtil.isIsHN()){
                            int maker_task=jsonObject.getInt("maker_task");
                            int maker_task_done=jsonObject.getInt("maker_task_done");
                            if (maker_task==1){
                                cardViewTask.setVisibility(View.VISIBLE);
                                if (maker_task_done==1){
                                    tvFinishTask.setVisibility(View.VISIBLE);
                                    tvTask.setVisibility(View.GONE);
                                }else {
                                    tvFinishTask.setVisibility(View.GONE);
                                    tvTask.setVisibility(View.VISIBLE);
                                }
                            }else {
                                cardViewTask.setVisibility(View.GONE);
                            }
                        }else {
                            cardViewTask.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onError(int code, String msg) {
            }
        });
    }
}
