/*
 * Drives the message home screen: a list of conversations plus rows for system notices, visitors
 * and friends. The conversation list and the system message first come from the host BaseActivityH
 * in initAction. After that, EventBus events tagged EVENT_START replace them; the fragment
 * receives these between onCreate and onDestroy. Each resume refreshes the platform id and asks
 * the server for the visitor count. Non-VIP users who tap the visitor row go through a VIP
 * purchase, and its trade number waits in tradeSno until a PayEvent prompts a result query.
 */
package com.lanrobex.livelive.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrobex.livelive.Interface.PayEvent;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.message.PushUtil;
import com.lanrobex.livelive.message.db.IMConversation;
import com.lanrobex.livelive.message.db.IMConversationDB;
import com.lanrobex.livelive.message.db.RealmConverUtils;
import com.lanrobex.livelive.message.db.RealmMessageUtils;
import com.lanrobex.livelive.message.db.SystemMessage;
import com.lanrobex.livelive.message.ui.MessageListActivity;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.server.widget.OptionsPopupDialog;
import com.lanrobex.livelive.ui.activity.BaseActivityH;
import com.lanrobex.livelive.ui.activity.GZActivity;
import com.lanrobex.livelive.ui.activity.SearchActivity;
import com.lanrobex.livelive.ui.activity.SystemMessageActivity;
import com.lanrobex.livelive.ui.adapter.ConversationAdapter;
import com.lanrobex.livelive.ui.dialog.OpenVipDialog;
import com.lanrobex.livelive.ui.dialog.PayDialog;
import com.lanrobex.livelive.ui.widget.shimmer.PaddingItemDecoration;
import com.lanrobex.livelive.utils.PayResultUtil;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ConversationFragment extends BaseFragment {
    @BindView(R.id.conversation_search)
    TextView mSearch;
    @BindView(R.id.sys_c_ll_1)
    FrameLayout layoutSysMsg;
    @BindView(R.id.sys_c_ll_2)
    FrameLayout layoutVisiter;
    @BindView(R.id.conversation_recycler_view)
    RecyclerView shimmerRecycler;
    private ConversationAdapter conversationAdapter;
    /**
     * Trade number of the pending VIP purchase, where empty means there is nothing to query. The
     * pay-params callback sets it, and it is cleared on success, on failure or on a type 3
     * PayEvent.
     */
    private String tradeSno = "";
    /**
     * Read again on every onResume; the system notice row builds its conversation id from it.
     */
    private String mi_platformId;
    @BindView(R.id.tv_sys_nums)
    StateTextView tvSysNums;
    @BindView(R.id.tv_vister_nums)
    StateTextView tvVisterNums;
    private SystemMessage mSystemMessage;
    @BindView(R.id.layout_friend)
    FrameLayout layoutFriends;
    private LinearLayoutManager mLinearLayoutManager;
    private BaseActivityH activityH;
    /**
     * The rows the adapter shows, which list item positions index into. It is handed to the
     * adapter by reference and replaced whole by the list event.
     */
    private List<IMConversationDB> mConversations;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mContext = getActivity();
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BaseActivityH) {
            activityH = (BaseActivityH) this.getActivity();
        }
        // Paired with the unregister in onDestroy; the subscriber methods below only receive
        // events while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    protected void initAction() {
        shimmerRecycler.addItemDecoration(new PaddingItemDecoration(mContext, 3));
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        shimmerRecycler.setLayoutManager(mLinearLayoutManager);
        // The adapter starts without cards; dataSetChanged below gives it the list taken from the
        // host activity.
        conversationAdapter = new ConversationAdapter(null);
        shimmerRecycler.setAdapter(conversationAdapter);
        // Initial data comes from the host, and later EVENT_START events overwrite both fields.
        // activityH is assigned in onCreate only when the host is a BaseActivityH.
        mConversations = activityH.getData();
        mSystemMessage = activityH.getSystemMessage();
        showSystemUnread();
        dataSetChanged();
    }

    @Override
    protected void initEvent() {
        conversationAdapter.setOnItemClickListener(new ConversationAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Copies the tapped row into an IMConversation for MessageListActivity, using the
                // current user's name and avatar. The other party's IM id is filled from the same
                // other-party id.
                IMConversation imConversation = new IMConversation();
                Intent intent = new Intent(mContext, MessageListActivity.class);
                imConversation.setUserName(UserInfoUtil.getName());
                imConversation.setUserAvatar(UserInfoUtil.getAvatar());
                imConversation.setType(mConversations.get(position).getType());
                imConversation.setOtherPartyIMId(mConversations.get(position).getOtherPartyId());
                imConversation.setUserId(mConversations.get(position).getUserId());
                imConversation.setOtherPartyId(mConversations.get(position).getOtherPartyId());
                imConversation.setOtherPartyName(mConversations.get(position).getOtherPartyName());
                imConversation.setOtherPartyAvatar(mConversations.get(position).getOtherPartyAvatar());
                imConversation.setConversationId(mConversations.get(position).getConversationId());

                intent.putExtra("IMConversation", imConversation);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                // The unread count is zeroed in memory and the list redrawn first, so the badge
                // clears at once. dataSetChanged keeps the same list, so position still names this
                // row when the count is then cleared in Realm.
                mConversations.get(position).setUnreadCount(0l);
                dataSetChanged();
                RealmConverUtils.clerRedCount_(mConversations.get(position).getConversationId());

            }
        });

        conversationAdapter.setOnLongClickListener(new ConversationAdapter.MyLongClickListener() {
            @Override
            public void onLongClick(View view, final int postion) {
                // Option 0 deletes the conversation; option 1 cancels and does nothing.
                String[] items = {getString(R.string.de_item_delete_friend) + "会话", getString(R.string.cancel)};
                OptionsPopupDialog.newInstance(ConversationFragment.this.getActivity(), items)
                        .setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
                            @Override
                            public void onOptionsItemClicked(int which) {
                                if (which == 0) {
                                    // Deletes the conversation record and then its messages, both
                                    // keyed by the row's conversation id.
                                    String ci = mConversations.get(postion).getConversationId();
                                    RealmConverUtils.deleteConverMsg(ci);
                                    RealmMessageUtils.deleteCoverMessageMsg(ci);
                                }
                            }
                        }).show();
            }
        });

        mSearch.setOnClickListener((view) -> {
                    Intent i = new Intent(mContext, SearchActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                }
        );
        layoutSysMsg.setOnClickListener((v) -> {
            startActivity(new Intent(mContext, SystemMessageActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            // System notices are stored under "system_notice" plus the platform id, so platform id
            // 42 gives system_notice42. mi_platformId is set in onResume, before the row can be
            // tapped.
            RealmConverUtils.clerRedCount_("system_notice" + mi_platformId);
        });
        layoutVisiter.setOnClickListener((v) -> {

            // Any nonzero VIP flag opens the visitor list with TYPE 0, and everyone else is
            // offered the purchase flow. The friends row opens the same activity with TYPE 2.
            if (UserInfoUtil.getIsVip() != 0) {
                startActivity(new Intent(mContext, GZActivity.class).putExtra("TYPE", 0));
            } else {
                final OpenVipDialog dialog = new OpenVipDialog(mContext);
                dialog.show();
                dialog.setFillData();
                dialog.setOnEventListener(new OpenVipDialog.OnEventListener() {
                    @Override
                    public void open(String price, int type) {
                        PayDialog payDialog = new PayDialog(getActivity());
                        payDialog.show();
                        payDialog.setData("购买VIP", price);
                        payDialog.setOnPayListener(new PayDialog.OnPayListener() {
                            @Override
                            public void onPay(int type1, String pwd) {
                                // Only requests the trade and keeps its number. The result is
                                // checked later in selectFinalReult, when a PayEvent arrives.
                                PayResultUtil.buyVipPreparePay(getActivity(), type1,
                                        type, new PayResultUtil.PayTradeParamsListener() {
                                            @Override
                                            public void onGetPayParams(String sno) {
                                                tradeSno = sno;
                                            }
                                        });
                            }
                        });
                    }
                });
            }

        });

        layoutFriends.setOnClickListener((v) -> {
            startActivity(new Intent(mContext, GZActivity.class).putExtra("TYPE", 2));
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on each resume, before the visitor count request, so the system row's id
        // follows the current user's platform id.
        mi_platformId = UserInfoUtil.getMiPlatformId();
        PushUtil.getInstance().reset();
        messageHome();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both subscribers share the tag EVENT_START, so the event's argument type decides which one
     * runs. A null list is ignored and the current one is kept.
     */
    @Subscriber(tag = "EVENT_START")
    public void onEventMainThread(List<IMConversationDB> mConversations) {
        if (mConversations != null) {
            try {
                this.mConversations = mConversations;
                dataSetChanged();
            } catch (Exception e) {

            }
        }

    }

    @Subscriber(tag = "EVENT_START")
    public void onEventMainThread(SystemMessage mSystemMessage) {
        // A null message is allowed, and showSystemUnread then treats the count as 0.
        this.mSystemMessage = mSystemMessage;
        showSystemUnread();
    }

    /**
     * The system row's badge: the unread notices, hidden at none.
     */
    private void showSystemUnread() {
        // For example, 5 unread shows a visible 5, while 0 hides the badge though its text is
        // still set to 0.
        long unread = mSystemMessage == null ? 0 : mSystemMessage.getUnreadCount();
        tvSysNums.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        tvSysNums.setText(String.valueOf(unread));
    }


    private void dataSetChanged() {
        // The adapter gets the same list object, so changes made to items of mConversations show
        // on the next notify.
        conversationAdapter.setCards(mConversations);
        conversationAdapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "EVENT_START")
    public void onPayResult(PayEvent payResult) {
        // Types 1 and 2 query the result of the pending trade, type 3 forgets it, and other types
        // are ignored.
        switch (payResult.getType()) {
            case 1:
            case 2:
                selectFinalReult();
                break;
            case 3:
                tradeSno = "";
                break;
        }
    }

    public void selectFinalReult() {
        // With no pending trade, such as a PayEvent for a payment begun elsewhere, there is
        // nothing to check.
        if (TextUtils.isEmpty(tradeSno)) {
            return;
        }
        PayResultUtil.getPayResult(tradeSno, new PayResultUtil.PayResult() {
            @Override
            public void onPaySuccess() {
                // Clearing the trade stops a later PayEvent from querying it again. Marking the
                // user as VIP lets the next visitor-row tap go straight to the list.
                tradeSno = "";
                NToast.shortToast(getActivity(), "开通成功");
                UserInfoUtil.setIsVip(1);
            }

            @Override
            public void onPayFail(String msg) {
                tradeSno = "";
                // A null failure message becomes empty before the toast.
                if (msg == null) {
                    msg = "";
                }
                NToast.shortToast(getActivity(), msg);
            }
        });
    }

    private void messageHome() {
        // Fetches the message home summary with no parameters; only look_me_num is read, to set
        // the visitor badge.
        OKHttpUtils.getInstance().getRequest("app/message/home", "", new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int look_me_num = jsonObject.getInt("look_me_num");
                        if (look_me_num > 0) {
                            tvVisterNums.setVisibility(View.VISIBLE);
                            // Counts below 99 are shown as they are, and 99 or more show 99+, so
                            // 98 shows 98 and 99 shows 99+.
                            if (look_me_num < 99) {
                                tvVisterNums.setText(look_me_num + "");
                            } else {
                                tvVisterNums.setText("99+");
                            }
                        } else {
                            tvVisterNums.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Request errors are ignored, which leaves the visitor badge in its previous state.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }



}
