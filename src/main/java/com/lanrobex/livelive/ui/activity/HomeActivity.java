package com.lanrobex.livelive.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.jpush.android.api.JPushInterface;

import com.jpeng.jptabbar.BadgeDismissListener;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.lanrobex.livelive.App;
import com.lanrobex.livelive.Interface.MainStartChooseCallback;
import com.lanrobex.livelive.Interface.MapLoiIml;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.common.utils.DialogUitl;
import com.lanrobex.livelive.live.live.list.H_2_Fragment;
import com.lanrobex.livelive.live.live.play.TCLivePlayerActivity;
import com.lanrobex.livelive.live.live.push.camera.TCLivePublisherActivity;
import com.lanrobex.livelive.message.ConversationPresenter;
import com.lanrobex.livelive.message.db.IMConversationDB;
import com.lanrobex.livelive.message.db.RealmConverUtils;
import com.lanrobex.livelive.message.db.RealmMessageUtils;
import com.lanrobex.livelive.message.db.SystemMessage;
import com.lanrobex.livelive.message.interf.ConversationView;
import com.lanrobex.livelive.model.QuestionsModel;
import com.lanrobex.livelive.net.broadcast.BroadcastManager;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.socket.SocketUtil;
import com.lanrobex.livelive.ui.dialog.LiveInveDialog;
import com.lanrobex.livelive.ui.dialog.QuestionDialog;
import com.lanrobex.livelive.ui.fragment.CommunityFragment;
import com.lanrobex.livelive.ui.fragment.ConversationFragment;
import com.lanrobex.livelive.ui.fragment.H_1_Fragment;
import com.lanrobex.livelive.ui.fragment.MySelfFragmentNew;
import com.lanrobex.livelive.ui.widget.CustomNoTouchViewPager;
import com.lanrobex.livelive.utils.CommonViewPagerAdapter;
import com.lanrobex.livelive.utils.MapUtil;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.lanrobex.livelive.utils.update.UpdateUtils;
import com.umeng.socialize.UMShareAPI;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class HomeActivity extends BaseActivityH implements OnTabSelectListener, BadgeDismissListener, MapLoiIml, ConversationView {
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    private final MapUtil mapUtil = new MapUtil(this, this);
    H_1_Fragment     indexFragment;
    CommunityFragment    communityFragment;
    H_2_Fragment       xqFragment;
    ConversationFragment conversationFragment;
    MySelfFragmentNew    mySelfFragmentNew;
    private JPTabBar mTabbar;
    CustomNoTouchViewPager viewPager;
    public static boolean isForeground = false;
    private MessageReceiver mMessageReceiver;
    private MainStartChooseCallback mMainStartChooseCallback = new MainStartChooseCallback() {
        @Override
        public void onLiveClick() {
            startActivity(new Intent(mContext, TCLivePublisherActivity.class).putExtra("pureAudio", false).putExtra("num_type", 1));
            overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
        }

        @Override
        public void onVideoClick() {
            startActivity(new Intent(mContext, TCLivePublisherActivity.class).putExtra("pureAudio", false).putExtra("num_type", 2));
            overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
        }
    };
    private RealmResults<IMConversationDB> query;

    private String mi_platformId;

    @Override
    public void onClickMiddle(View view) {
    }

    private int num_type = 1;
    LiveInveDialog inveDialog;
    private String live_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mi_platformId = UserInfoUtil.getMiPlatformId();
        setContentView(R.layout.activity_home);
        mTabbar = (JPTabBar) findViewById(R.id.home_tabbar);
        viewPager = (CustomNoTouchViewPager) findViewById(R.id.viewPager);
        mTabbar.setTitles(getString(R.string.x_recommended), "发现", "相亲交友", getString(R.string.x_message),
                getString(R.string.x_me))
                .setNormalIcons(R.drawable.icon_home_def, R.drawable.icon_find_def,
                        R.drawable.icon_friend, R.drawable.icon_message_def, R.drawable.icon_mine_def)
                .setSelectedIcons(R.drawable.icon_home_sel, R.drawable.icon_find_sel,
                        R.drawable.icon_friend, R.drawable.icon_message_sel, R.drawable.icon_mine_sel)
                .generate();
        mTabbar.setTabListener(this);
        mTabbar.setUseFilter(true);
        mTabbar.setDismissListener(this);


        initFragment();
        startMap();
        systemMessage = new SystemMessage();
        if (!TextUtils.isEmpty(mi_platformId)) {
            queryConverMsg();
            new ConversationPresenter(this);
            SocketUtil.getInstance().isLL(true).connect();
        }

        initListener();

        checkUpdate();
        getQuestion();
        registerMessageReceiver();


    }

    /**
     * This screen's receiver of LOGIN_MIQ_ING, let go in onDestroy so that a finished home no longer
     * answers logins and logouts.
     */
    private BroadcastReceiver loginReceiver;

    private void initListener() {
        BroadcastManager.getInstance(mContext).addAction("LOGIN_MIQ_ING", loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String stringExtra = intent.getStringExtra("String");
                if (stringExtra.equals("loginSuccess")) {
                    mi_platformId = UserInfoUtil.getMiPlatformId();
                    systemMessage = new SystemMessage();
                    queryConverMsg();
                    new ConversationPresenter(HomeActivity.this);
                    SocketUtil.getInstance().isLL(true).connect();
                } else if (stringExtra.equals("logOutSuccess")) {
                    JPushInterface.setAlias(getApplicationContext(), 1, UserInfoUtil.getMiPlatformId());
                    try {
                        HomeActivity.this.mi_platformId = null;
                        UserInfoUtil.setMiTencentId("");
                        UserInfoUtil.setMiPlatformId("");
                        UserInfoUtil.setToken_InfoComplete("", 0);
                        UserInfoUtil.setFromUid("");
                        UserInfoUtil.setIsRead(false);
                        HomeActivity.this.mTabbar.showBadge(3, 0, true);
                        me.leolin.shortcutbadger.ShortcutBadger.applyCount(App.getInstance(), 0);
                        SocketUtil.getInstance().isLL(false).disconnect();
                        mTabbar.setSelectTab(0);
                        JPushInterface.setAlias(getApplicationContext(), 1, "-100");
                        App.activityManager.finishAllActivity(HomeActivity.class);
                        startActivity(new Intent(HomeActivity.this, LoginInitActivity.class));
                        finish();

                    }catch (Exception e){

                    }

                } else if (stringExtra.equals("app_global")) {
                    String content = intent.getStringExtra("content");
                    onMessage(content);
                }
            }
        });
    }

    private void initFragment() {
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager());

        indexFragment = new H_1_Fragment();
        communityFragment = new CommunityFragment();
        xqFragment = new H_2_Fragment();

        conversationFragment = new ConversationFragment();
        mySelfFragmentNew = new MySelfFragmentNew();
        adapter.addFragment(indexFragment);
        adapter.addFragment(communityFragment);
        adapter.addFragment(xqFragment);

        adapter.addFragment(conversationFragment);
        adapter.addFragment(mySelfFragmentNew);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(5);
        viewPager.setCurrentItem(0, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onTabSelect(int position) {
        viewPager.setCurrentItem(position, false);
        if (position == 4) {
            //刷新我的界面
            if (mySelfFragmentNew != null) {
                mySelfFragmentNew.onResume();
            }
        }
        return true;
    }

    @Override
    public void onDismiss(int position) {
        if (!TextUtils.isEmpty(mi_platformId)) {
            if (position == 2) {
                RealmConverUtils.clerCommunityRedCount(mi_platformId);
            } else if (position == 3) {
                RealmConverUtils.clerRedCount(mi_platformId);
            }
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }


    @Override
    protected void onDestroy() {
        mapUtil.destroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        getApplicationContext().unregisterReceiver(loginReceiver);

        super.onDestroy();
        destroy_2();

    }

    private void destroy_2() {
        RealmConverUtils.cancel();
        RealmMessageUtils.cancel();
        if (query != null) {
            query.removeAllChangeListeners();
        }

        SocketUtil.getInstance().close();

    }

    private void startMap() {
        mapUtil.LoPoi();
    }


    @Override
    public void onMapSuccess(double lat, double lng, String province, String area) {
    }

    @Override
    public void onMapFail(String error) {
    }


    private void checkUpdate() {
        new UpdateUtils(this).updateDiy();
    }


    private void queryConverMsg() {
        // A new login replaces the earlier query, so that only this user's rows are posted.
        if (query != null) {
            query.removeAllChangeListeners();
        }
        final Realm mRealm = Realm.getDefaultInstance();
        query = mRealm.where(IMConversationDB.class).equalTo("userIMId", mi_platformId).findAllAsync();
        query.addChangeListener(new RealmChangeListener<RealmResults<IMConversationDB>>() {
            @Override
            public void onChange(RealmResults<IMConversationDB> results) {
                results = results.sort("timestamp", Sort.DESCENDING);
                List<IMConversationDB> iMConversationDBS = mRealm.copyFromRealm(results);
                long unreadCount = 0;
                for (int i = 0; i < iMConversationDBS.size(); i++) {
                    if (iMConversationDBS.get(i).getType() == 2) {
                        unreadCount = iMConversationDBS.get(i).getUnreadCount();
                        systemMessage.setConversationId(iMConversationDBS.get(i).getConversationId());
                        systemMessage.setType(iMConversationDBS.get(i).getType());
                        systemMessage.setUnreadCount(iMConversationDBS.get(i).getUnreadCount());
                        systemMessage.setTimestamp(iMConversationDBS.get(i).getTimestamp());
                        systemMessage.setLastMessage(iMConversationDBS.get(i).getLastMessage());
                        systemMessage.setOtherPartyName(iMConversationDBS.get(i).getOtherPartyName());
                        iMConversationDBS.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < iMConversationDBS.size(); i++) {
                    if (iMConversationDBS.get(i).getType() == 5) {
                        iMConversationDBS.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < iMConversationDBS.size(); i++) {
                    if (iMConversationDBS.get(i).getType() == 6) {
                        iMConversationDBS.remove(i);
                        i--;
                    }
                }
                if (mList.size() > 0) {
                    mList.clear();
                }
                mList.addAll(iMConversationDBS);
                EventBus.getDefault().post(mList, "EVENT_START");
                EventBus.getDefault().post(systemMessage, "EVENT_START");
                for (int i = 0; i < iMConversationDBS.size(); i++) {
                    unreadCount = unreadCount + iMConversationDBS.get(i).getUnreadCount();
                }
                //设置角标
                mTabbar.showBadge(3, (int) unreadCount, true);
                me.leolin.shortcutbadger.ShortcutBadger.applyCount(App.getInstance(), (int) unreadCount);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    private void onMessage(String message) {
        try {
            JSONObject object = new JSONObject(message);
            String refCode = object.getString("code");
            if (refCode.equals("app_global")) {
                JSONObject refData = object.getJSONObject("data");
                if (refData.getString("cmd").equals("liver_launch_live")) {
                    if (!(refData.getJSONObject("content").getJSONObject("user_info").getString("user_id").equals(mi_platformId))) {
                        String from_name = refData.getJSONObject("content").getString("text");
                        int sex = refData.getJSONObject("content").getJSONObject("user_info").getInt("sex");

                        String name = refData.getJSONObject("content").getJSONObject("user_info").getString("nickname");
                        String avatal = refData.getJSONObject("content").getJSONObject("user_info").getString("avatar");
                        // A notice that comes while an invitation is up is dropped whole, so that
                        // the one shown still joins its own room.
                        if (inveDialog != null && inveDialog.isShowing()) return;
                        num_type = refData.getJSONObject("content").getJSONObject("live_info").getInt("num_type");
                        live_id = refData.getJSONObject("content").getJSONObject("live_info").getString("live_id");
                        liveHintDialog(num_type, name, from_name, avatal, sex);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void liveHintDialog(int num_type, String name, String from_name, String avatal, int sex) {
        if (isFinishing()) return;
        if (inveDialog != null && inveDialog.isShowing()) return;
        Activity activity = App.activityManager.currentActivity();
        if (activity != null) {
            boolean isPlayer = activity instanceof TCLivePlayerActivity;
            boolean isPublisher = activity instanceof TCLivePublisherActivity;
            if (!isPlayer && !isPublisher) {
                inveDialog = new LiveInveDialog(activity);
                inveDialog.show();
                inveDialog.setImageAvatar(num_type, name, from_name, avatal, sex);
                inveDialog.setOnEventClick(new LiveInveDialog.OnEventClick() {
                    @Override
                    public void OnCheckClick() {
                        startLivePlay_();
                        inveDialog.dismiss();
                    }
                });
            }
        } else {
            inveDialog = new LiveInveDialog(this);
            inveDialog.show();
            inveDialog.setImageAvatar(num_type, name, from_name, avatal, sex);
            inveDialog.setOnEventClick(new LiveInveDialog.OnEventClick() {
                @Override
                public void OnCheckClick() {
                    startLivePlay_();
                    inveDialog.dismiss();
                }
            });
        }

    }

    private void startLivePlay_() {
        String live = "";
        try {
            live = new JsonBuilder()
                    .put("live_id", live_id)
                    .build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/live/joinLive", live, new RequestCallback() {
            @Override
            public void onSuccess(String dataObject) {
                if (dataObject != null) {
                    Intent intent = new Intent(mContext, TCLivePlayerActivity.class);
                    intent.putExtra("pureAudio", false);
                    intent.putExtra("LivePlay", dataObject);
                    intent.putExtra("vod_type", 1);
                    intent.putExtra("live_id", live_id);
                    intent.putExtra("num_type", num_type);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                DialogUitl.showSimpleHintDialog(mContext, getString(R.string.prompt), msg, true, new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    private void getQuestion() {
        OKHttpUtils.getInstance().getRequest("app/question/getQuestion", "", new RequestCallback() {
            @Override
            public void onSuccess(String dataObject) {
                try {
                    QuestionsModel model = JsonMananger.jsonToBean(dataObject, QuestionsModel.class);
                    if (model != null)
                        if (model.getQuestion() != null && model.getQuestion().size() > 0) {
                            final QuestionDialog questionDialog = new QuestionDialog(HomeActivity.this);
                            questionDialog.show();
                            questionDialog.setData(model.getQuestion());
                            questionDialog.setOnAnswer(new QuestionDialog.OnAnswer() {
                                @Override
                                public void getAnswer(String answer) {
                                    answerQuestion(answer);
                                    questionDialog.dismiss();
                                }
                            });
                        }
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }


    private void answerQuestion(String answer) {
        OKHttpUtils.getInstance().getRequest("app/question/answerQuestion", answer, new RequestCallback() {

            @Override
            public void onSuccess(String dataObject) {

            }

            @Override
            public void onError(int errorCode, String msg) {
                NToast.shortToast(mContext, msg);
            }
        });
    }

    @Override
    public void updateMessage(IMConversationDB conversation) {

    }



    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }



    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                startActivity(new Intent(HomeActivity.this, SystemMessageActivity.class));
            }

        }
    }
}
