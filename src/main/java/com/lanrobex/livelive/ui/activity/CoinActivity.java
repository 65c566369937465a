/*
 * Shows the user's coin balance and a three-column grid of recharge tiers fetched from the server,
 * takes payment through Alipay or WeChat Pay, and opens a chat with a customer service account.
 * onCreate binds the views and registers on EventBus, then fires the tier-list and wallet
 * requests, whose callbacks fill coinList and the balance text. A purchase goes from a tile click,
 * which records the selected position in coinAdapter, to the buy button's PayDialog, then to
 * rechargePreparePay. That method starts the matching payment SDK and keeps the order's trade
 * number in tradeSno. EventBus events with code 1 or 2 then make selectFinalReult query that trade
 * and, on success, refresh the balance.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.message.db.IMConversation;
import com.lanrobex.livelive.message.ui.MessageListActivity;
import com.lanrobex.livelive.model.ChatUserInfoModel;
import com.lanrobex.livelive.model.PayParamsEntity;
import com.lanrobex.livelive.model.PreparePayModel;
import com.lanrobex.livelive.model.WalletModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.RechargeAmountListResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.CoinAdapter;
import com.lanrobex.livelive.ui.dialog.PayDialog;
import com.lanrobex.livelive.utils.AliPayUtil;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.PayResultUtil;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.lanrobex.livelive.utils.WxPayUtil;
import com.lanrobex.livelive.utils.eventbus.EventBusEvent;
import com.lanrobex.livelive.utils.eventbus.EventBusUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class CoinActivity extends BaseActivity {
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.text_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_coin_num)
    TextView tvCoinNum;
    /**
     * Shares coinList with the activity by reference; the buy handler treats a getCurrP of -1 as
     * no selection.
     */
    CoinAdapter coinAdapter;

    @BindView(R.id.tv_buy)
    TextView tvBuy;
    /**
     * Cached customer service profile; null until getChatUser succeeds, after which a tvKefu click
     * opens the chat directly without another request.
     */
    ChatUserInfoModel chatUserInfoModel;
    /**
     * Backing list of recharge tiers, indexed by the adapter's selected position in both the item
     * click handler and the buy handler.
     */
    private List<RechargeAmountListResponse.ListBean> coinList = new ArrayList<>();
    /**
     * Trade number of the most recently prepared order; empty until rechargePreparePay succeeds,
     * and selectFinalReult does nothing while it is empty.
     */
    private String tradeSno="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin);
        // Must precede initView, which dereferences the @BindView fields; they stay null until
        // this call fills them.
        ButterKnife.bind(this);
        setHeadLayout();
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events only
        // while the activity is alive.
        EventBusUtils.register(this);
        initView();
        // The two requests are independent: one fills the tier grid, the other the balance text.
        getRechargeAmountList();
        getMyWallet();

    }

    private void initView() {

        tv_title_center.setVisibility(View.VISIBLE);
        // The title reads 金币 (gold coins); the right-hand text 查看明细 opens CoinRecordActivity.
        tv_title_center.setText("金币");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("查看明细");
        tvKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatUserInfoModel == null) {
                    // Fetch the customer service user first; it opens the chat once loaded
                    getChatUser();
                    return;
                } else {
                    // Builds a conversation between the logged-in user and the cached account,
                    // joining the two ids with "@@" (user 7 and account 42 give "7@@42").
                    // getChatUser builds the same object, so a change here must be mirrored there.
                    IMConversation imConversation = new IMConversation();
                    imConversation.setType(0);
                    imConversation.setUserId(UserInfoUtil.getMiPlatformId());
                    imConversation.setOtherPartyIMId(String.valueOf(chatUserInfoModel.getUser_id()));
                    imConversation.setOtherPartyId(String.valueOf(chatUserInfoModel.getUser_id()));
                    imConversation.setUserName(UserInfoUtil.getName());
                    imConversation.setUserAvatar(UserInfoUtil.getAvatar());
                    imConversation.setOtherPartyName(chatUserInfoModel.getUser_nickname());
                    imConversation.setOtherPartyAvatar(CommonUtils.getUrl(chatUserInfoModel.getAvatar()));
                    imConversation.setConversationId(imConversation.getUserId() + "@@" + imConversation.getOtherPartyId());
                    Intent intent = new Intent(mContext, MessageListActivity.class);
                    intent.putExtra("IMConversation", imConversation);
                    startActivity(intent);
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CoinActivity.this, CoinRecordActivity.class));
            }
        });
        // Three tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        coinAdapter = new CoinAdapter(this, coinList);
        recyclerView.setAdapter(coinAdapter);
        coinAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Records the selection for the buy handler and relabels the button with that
                // tier's price; a tier with money 6 shows 确定充值(¥6).
                coinAdapter.setCurrentPoi(position);
                tvBuy.setText("确定充值(¥" + coinList.get(position).getMoney() + ")");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no tile has been picked yet, so the user is asked to choose an amount
                // instead of seeing the dialog.
                if (coinAdapter.getCurrP() == -1) {
                    NToast.shortToast(CoinActivity.this, "请选择要买购买的金币数量");
                    return;
                }
                // Captured as final so the dialog callback, which runs later, charges the tier
                // chosen at this moment rather than any later selection.
                final RechargeAmountListResponse.ListBean l = coinList.get(coinAdapter.getCurrP());

                PayDialog payDialog = new PayDialog(CoinActivity.this);
                payDialog.show();
                payDialog.setData("购买金币",l.getMoney());
                payDialog.setOnPayListener(new PayDialog.OnPayListener() {
                    @Override
                    public void onPay(int payType, String PaymentPwd) {
                        // Only the tier's coin count and the payment channel reach the server; the
                        // price shown in the dialog is not sent.
                        rechargePreparePay(payType,l.getCoin());
                    }
                });
            }
        });
    }

    private void getRechargeAmountList() {
        // Cleared before the request so a reload starts empty; the list stays empty if the request
        // fails, because onError does nothing.
        coinList.clear();
        OKHttpUtils.getInstance().getRequest("app/user/getRechargeAmountList",
                "", new RequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        RechargeAmountListResponse response;
                        try {
                            response = JsonMananger.jsonToBean(result, RechargeAmountListResponse.class);
                            // Appends into the list the adapter already holds and then notifies
                            // it; assigning a new list to coinList would leave the adapter showing
                            // the old one.
                            coinList.addAll(response.getList());
                            coinAdapter.notifyDataSetChanged();
                        }  catch (HttpException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int error_code, String msg) {

                    }
                });
    }

    private void getMyWallet() {

        OKHttpUtils.getInstance().getRequest("app/user/myWallet",
                "", new RequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        WalletModel walletModel;
                        try {
                            walletModel = JsonMananger.jsonToBean(result, WalletModel.class);
                            // total_coin is turned into display text by concatenating an empty
                            // string.
                            tvCoinNum.setText(walletModel.getTotal_coin() + "");
                        }  catch (HttpException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int error_code, String msg) {

                    }
                });
    }


    /**
     * Builds the request from the tier's coin count and a channel name derived from payType: 1
     * gives "alipay", and any other value gives "wxpay". On a parsed response, the same payType
     * picks the SDK. Alipay receives the ready-made pay_info string, while WeChat receives pe,
     * assembled from the individual pay_data fields plus the trade number.
     */
    private void rechargePreparePay(final int payType, String coin) {
        // If building the JSON throws, the request still goes out with this empty body.
        String jsonData = "";
        try {
            jsonData = new JsonBuilder()
                    .put("coin", coin)
                    .put("pay_channel", payType == 1 ? "alipay" : "wxpay")
                    .build();
        } catch (JSONException e) {

        }
        OKHttpUtils.getInstance().getRequest("app/pay/rechargePreparePay", jsonData, new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                PreparePayModel preparePayModel;
                try {
                    preparePayModel = JsonMananger.jsonToBean(result, PreparePayModel.class);
                    if (preparePayModel != null) {
                        PayParamsEntity pe = new PayParamsEntity();
                        pe.setAppid(preparePayModel.getPay_data().getAppid());
                        pe.setNoncestr(preparePayModel.getPay_data().getNoncestr());
                        pe.setPackageX(preparePayModel.getPay_data().getPackagex());
                        pe.setPartnerid(preparePayModel.getPay_data().getPartnerid());
                        pe.setPrepayid(preparePayModel.getPay_data().getPrepayid());
                        pe.setSign(preparePayModel.getPay_data().getSign());
                        pe.setTimestamp(preparePayModel.getPay_data().getTimestamp());
                        // pe is filled for both channels, but only the WeChat branch uses it.
                        pe.setOrderSn(preparePayModel.getTrade_no());

                        if (payType == 1) {
                            AliPayUtil.getInstance().requestOrder(CoinActivity.this, preparePayModel.getPay_data().getPay_info());
                        } else {
                            WxPayUtil.getInstance().requestOrder(CoinActivity.this, pe);
                        }
                        // Stored after the SDK call has started, so selectFinalReult can look up
                        // this exact order later; a newer order overwrites it.
                        tradeSno=preparePayModel.getTrade_no();

                    }
                }  catch (HttpException e) {
                    e.printStackTrace();
                    // A parse failure is reported to the user as a payment failure (支付失败).
                    NToast.shortToast(CoinActivity.this, "支付失败");
                }
            }

            @Override
            public void onError(int error_code, String msg) {
                // Shows the server's message as given.
                NToast.shortToast(CoinActivity.this, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBusUtils.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBusEvent event) {
        // Codes 1 and 2 both trigger a status check of the stored trade, code 3 shows a
        // payment-failed toast, and every other code is ignored.
        switch (event.getCode()) {
            case 1: {
                selectFinalReult();
                break;
            }
            case 2: {
                selectFinalReult();
                break;
            }
            case 3: {
                NToast.shortToast(this,"支付失败");
                break;
            }

            default:
                break;
        }
    }

    /**
     * Asks PayResultUtil for the status of tradeSno. On success it posts event code 6, reloads the
     * balance through getMyWallet and shows 购买成功 (purchase succeeded); on failure it shows the
     * returned message.
     */
    public void selectFinalReult() {
        if(TextUtils.isEmpty(tradeSno)){
            return;
        }
        PayResultUtil.getPayResult(tradeSno, new PayResultUtil.PayResult() {
            @Override
            public void onPaySuccess() {
                EventBusUtils.sendEvent(new EventBusEvent<>(6));
                getMyWallet();
                NToast.shortToast(CoinActivity.this,"购买成功");
            }

            @Override
            public void onPayFail(String msg) {
                // A null message is replaced with an empty string before it is passed to the
                // toast.
                if(msg==null){
                    msg="";
                }
                NToast.shortToast(CoinActivity.this, msg);
            }
        });
    }

    /**
     * Requests the profile of chat user 10000, caches it in chatUserInfoModel and opens the
     * conversation at once, so the first tvKefu click still lands in the chat once the response
     * arrives. Errors are ignored and leave the cache null, so the next click retries.
     */
    private void getChatUser() {
        String jsonData = "";
        try {
            jsonData = new JsonBuilder()
                    .put("chat_user_id", "10000")
                    .build();
        } catch (JSONException e) {

        }
        OKHttpUtils.getInstance().getRequest("app/chat/getChatUser", jsonData, new RequestCallback() {

            @Override
            public void onSuccess(String result) {
                try {
                    chatUserInfoModel = JsonMananger.jsonToBean(result, ChatUserInfoModel.class);
                    if (chatUserInfoModel != null) {
                        IMConversation imConversation = new IMConversation();
                        imConversation.setType(0);
                        imConversation.setUserId(UserInfoUtil.getMiPlatformId());
                        imConversation.setOtherPartyIMId(String.valueOf(chatUserInfoModel.getUser_id()));
                        imConversation.setOtherPartyId(String.valueOf(chatUserInfoModel.getUser_id()));
                        imConversation.setUserName(UserInfoUtil.getName());
                        imConversation.setUserAvatar(UserInfoUtil.getAvatar());
                        imConversation.setOtherPartyName(chatUserInfoModel.getUser_nickname());
                        imConversation.setOtherPartyAvatar(CommonUtils.getUrl(chatUserInfoModel.getAvatar()));
                        imConversation.setConversationId(imConversation.getUserId() + "@@" + imConversation.getOtherPartyId());
                        Intent intent = new Intent(mContext, MessageListActivity.class);
                        intent.putExtra("IMConversation", imConversation);
                        startActivity(intent);
                    }
                }  catch (HttpException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int error_code, String msg) {

            }
        });
    }

}
