/*
 * Shows a two-plan VIP purchase screen: creation binds views, sets which benefit sections are
 * visible from UserInfoUtil flags, then fires four independent GET requests (plan config, user
 * info, verification status, official-account follow status), with a fifth request for the QR code
 * made only on demand. Plan prices from getVipConfig fill two selectable cards, and tapping a card
 * sets curPosition. The open button reads the chosen card's displayed price, shows PayDialog and
 * asks PayResultUtil to prepare payment, keeping the returned trade number in tradeSno. The
 * payment outcome arrives as an EventBus event, which triggers getPayResult with that trade number
 * and, on success, reloads user info so the screen shows the renewal state. Because the requests
 * finish in any order, the open and QR-code handlers check their models before relying on them.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.AuthStatusModel;
import com.lanrobex.livelive.model.UserInfoModel;
import com.lanrobex.livelive.model.VipConfigModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.dialog.DialogInterfaceControl;
import com.lanrobex.livelive.ui.dialog.DialogUtil;
import com.lanrobex.livelive.ui.dialog.PayDialog;
import com.lanrobex.livelive.ui.dialog.UserWxCodeDialog;
import com.lanrobex.livelive.utils.PayResultUtil;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.lanrobex.livelive.utils.eventbus.EventBusEvent;
import com.lanrobex.livelive.utils.eventbus.EventBusUtils;
import com.yuyh.library.imgsel.widget.state_view.StateLinearLayout;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class VipCenterActivity extends BaseActivity {

    /**
     * The two tappable plan cards; their normal background color marks which one curPosition
     * currently selects.
     */
    @BindView(R.id.layout_container1)
    StateLinearLayout linearLayout1;
    @BindView(R.id.layout_container2)
    StateLinearLayout linearLayout2;

    /**
     * Views for the first plan card: plan name, current price with a leading ¥, struck-through
     * original price and per-day average, all filled by getVipConfig.
     */
    @BindView(R.id.tv_day1)
    TextView tvDay1;
    @BindView(R.id.tv_priec1)
    TextView tvPrice1;
    @BindView(R.id.tv_orgin_price1)
    TextView tvOrginPrice1;
    @BindView(R.id.tv_avg1)
    TextView tvAvg1;

    /**
     * The same four views for the second plan card.
     */
    @BindView(R.id.tv_day2)
    TextView tvDay2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_orgin_price2)
    TextView tvOrginPrice2;
    @BindView(R.id.tv_avg2)
    TextView tvAvg2;
    /**
     * Expiry line, filled and made visible only when getUserInfo reports a VIP user.
     */
    @BindView(R.id.tv_vip_expire_time)
    TextView tvVipTime;
    /**
     * Purchase button; getUserInfo switches its label between open-now and renew-now, and its
     * click starts payment.
     */
    @BindView(R.id.tv_open_)
    TextView tvOpen;
    /**
     * Benefit sections whose visibility onCreate sets from the UserInfoUtil flags.
     */
    @BindView(R.id.layout_member_recomend)
    LinearLayout layout_member_recomend;
    @BindView(R.id.layout_add_friend)
    LinearLayout layoutAddFriendFree;
    @BindView(R.id.layout_recomend_room)
    LinearLayout layout_recomend_room;
    @BindView(R.id.layout_income)
    LinearLayout layoutIncom;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    /**
     * Button for the WeChat QR code; focusWx chooses its background from the follow status.
     */
    @BindView(R.id.tv_wx_code)
    TextView tvWxCode;

    /**
     * Invite card, hidden when UserInfoUtil.isIsHN() is true and shown otherwise.
     */
    @BindView(R.id.cardInviewte)
    CardView cardViewInvite;
    /**
     * 0 selects the first card and 1 the second; the purchase call maps these to plan arguments 1
     * and 2.
     */
    private int curPosition = 0;//0，1
    /**
     * Stays null until getVipConfig parses a response; the open button ignores clicks while it is
     * null.
     */
    VipConfigModel vipConfigModel;
    UserInfoModel userInfoModel;
    /**
     * Set by getAuthStatus; while it is null the QR-code button treats the user as unverified.
     */
    AuthStatusModel authStatusModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
        // Binding must come before initView and the visibility calls below, because they use the
        // bound fields, which are null until this runs.
        ButterKnife.bind(this);
        setHeadVisibility(View.GONE);
        // Registered here and unregistered in onDestroy, so payment events reach onEventMainThread
        // only while this screen exists.
        EventBusUtils.register(this);

        initView();
        // When isIsHN is true, both the invite card and the member-recommend section are hidden.
        // Otherwise, the invite card shows and the add-friend and room sections are hidden.
        if (UserInfoUtil.isIsHN()) {
            cardViewInvite.setVisibility(View.GONE);
            layout_member_recomend.setVisibility(View.GONE);
        } else {
            cardViewInvite.setVisibility(View.VISIBLE);

            // Only sex value 1 also hides the income section; any other value leaves it as the
            // layout has it.
            if (UserInfoUtil.getSex() == 1) {
                layoutAddFriendFree.setVisibility(View.GONE);
                layout_recomend_room.setVisibility(View.GONE);
                layoutIncom.setVisibility(View.GONE);
            } else {
                layoutAddFriendFree.setVisibility(View.GONE);
                layout_recomend_room.setVisibility(View.GONE);
            }
        }

        initEvent();
        // These requests run independently and their callbacks may arrive in any order; each one
        // fills only its own field or views.
        getVipConfig();
        getUserInfo();
        getAuthStatus();

        focusWx();
    }

    private void initView() {
        // setFlags replaces all of the paint's flags with exactly strike-through plus anti-alias,
        // so the original prices are always drawn crossed out.
        tvOrginPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
        tvOrginPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰

    }

    private void initEvent() {
        // findViewById on a view returns the view itself when its id matches, so this sets the
        // listener on tvInvite directly.
        tvInvite.findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VipCenterActivity.this, InvyActivity.class));
            }
        });
        tvWxCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap before getAuthStatus answers, or with any vx_verify value other than 1,
                // goes to the verification prompt instead.
                if (authStatusModel != null && authStatusModel.getVx_verify() == 1) {
                    // The QR code is fetched once and cached in qrcode; later taps reuse it
                    // without a new request.
                    if(TextUtils.isEmpty(qrcode)){
                        getQrcode(true);
                    }else {
                        UserWxCodeDialog dialog = new UserWxCodeDialog(mContext);
                        dialog.show();
                        dialog.loadQr(qrcode);
                    }
                } else {
                    // The prompt says that following the official account needs WeChat
                    // verification first and asks whether to verify now. Confirming opens
                    // MyAuthActivity; cancel does nothing.
                    DialogUtil.setNormalDialogWithBtText(VipCenterActivity.this, "关注公众号需先完成微信认证，是否现在去认证?", new DialogInterfaceControl() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(mContext, MyAuthActivity.class));
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, "取消", "去认证");
                }
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vipConfigModel != null) {
                    // The price comes from the selected card's displayed text, not from
                    // vipConfigModel. With curPosition 0 and tvPrice1 showing ¥30, the dialog
                    // receives 30. If the config never set that view, its existing text is passed
                    // unchanged.
                    String price;
                    if (curPosition == 0) {
                        price = tvPrice1.getText().toString();
                    } else {
                        price = tvPrice2.getText().toString();
                    }
                    if (price.contains("¥")) {
                        price = price.replace("¥", "");
                    }
                    PayDialog dialog = new PayDialog(VipCenterActivity.this);
                    dialog.show();
                    dialog.setData("购买VIP", price);
                    // The listener is attached after show, so it is in place before the user can
                    // choose a pay type in the dialog.
                    dialog.setOnPayListener(new PayDialog.OnPayListener() {
                        @Override
                        public void onPay(int payType, String msgCode) {
                            // Plan argument 1 is for the first card and 2 for the second. The
                            // trade number handed back is kept in tradeSno for the later
                            // getPayResult lookup.
                            PayResultUtil.buyVipPreparePay(VipCenterActivity.this, payType, (curPosition == 0 ? 1 : 2), new PayResultUtil.PayTradeParamsListener() {
                                @Override
                                public void onGetPayParams(String tradeSno) {
                                    VipCenterActivity.this.tradeSno = tradeSno;
                                }
                            });
                        }
                    });
                }
            }
        });


        // Tapping a card records it as selected, gives it the highlight color and resets the other
        // card to white. These two listeners are the only places curPosition changes.
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curPosition = 0;

                linearLayout1.getHelper().setBackgroundColorNormal(Color.parseColor("#fff8ee"));
                linearLayout2.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            }
        });
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curPosition = 1;
                linearLayout1.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                linearLayout2.getHelper().setBackgroundColorNormal(Color.parseColor("#fff8ee"));
            }
        });
    }


    /**
     * Fills both plan cards from app/user/getVipConfig. When isIsHN is true it uses getVip_h_month
     * and getVip_h_3month; otherwise it uses getVip_month and getVip_3month. Each view is set only
     * when its value is non-empty, so a missing field leaves that view's text as it was.
     */
    private void getVipConfig() {
        OKHttpUtils.getInstance().getRequest("app/user/getVipConfig", "", new RequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // A parse failure throws HttpException, which is only logged;
                            // vipConfigModel then keeps its previous value and the cards stay
                            // unchanged.
                            vipConfigModel = JsonMananger.jsonToBean(data, VipConfigModel.class);
                            if (UserInfoUtil.isIsHN()) {
                                if (vipConfigModel.getVip_h_month() != null) {
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_h_month().getVip_name())) {
                                        tvDay1.setText(vipConfigModel.getVip_h_month().getVip_name());
                                    }
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_h_month().getH_month_n())) {
                                        // Prices get a leading ¥ here, and the open-button handler
                                        // strips it again before paying.
                                        tvPrice1.setText("¥" + vipConfigModel.getVip_h_month().getH_month_n());
                                    }
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_h_month().getH_month_p())) {
                                        // This branch prefixes the original price with 原价
                                        // (original price); the other branch shows only ¥ before
                                        // it.
                                        tvOrginPrice1.setText("原价 ¥" + vipConfigModel.getVip_h_month().getH_month_p());
                                    }
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_h_month().getH_month_d())) {
                                        // The average renders as 仅<value>元/天; for example, a value
                                        // of 1 gives 仅1元/天 (only 1 yuan per day).
                                        tvAvg1.setText("仅" + vipConfigModel.getVip_h_month().getH_month_d() + "元/天");
                                    }
                                }
                                if (vipConfigModel.getVip_h_3month() != null) {
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_h_3month().getVip_name())) {
                                        tvDay2.setText(vipConfigModel.getVip_h_3month().getVip_name());
                                    }
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_h_3month().getH_3month_n())) {
                                        tvPrice2.setText("¥" + vipConfigModel.getVip_h_3month().getH_3month_n());
                                    }
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_h_3month().getH_3month_p())) {
                                        tvOrginPrice2.setText("原价 ¥" + vipConfigModel.getVip_h_3month().getH_3month_p());
                                    }
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_h_3month().getH_3month_d())) {
                                        tvAvg2.setText("仅" + vipConfigModel.getVip_h_3month().getH_3month_d() + "元/天");
                                    }
                                }


                            } else {
                                if (vipConfigModel.getVip_month() != null) {
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_month().getVip_name())) {
                                        tvDay1.setText(vipConfigModel.getVip_month().getVip_name());
                                    }
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_month().getC_month_n())) {
                                        tvPrice1.setText("¥" + vipConfigModel.getVip_month().getC_month_n());
                                    }
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_month().getC_month_p())) {
                                        tvOrginPrice1.setText("¥" + vipConfigModel.getVip_month().getC_month_p());
                                    }
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_month().getC_month_d())) {
                                        tvAvg1.setText("仅" + vipConfigModel.getVip_month().getC_month_d() + "元/天");
                                    }
                                }

                                if (vipConfigModel.getVip_3month() != null) {
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_3month().getVip_name())) {
                                        tvDay2.setText(vipConfigModel.getVip_3month().getVip_name());
                                    }
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_3month().getC_3month_n())) {
                                        tvPrice2.setText("¥" + vipConfigModel.getVip_3month().getC_3month_n());
                                    }
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_3month().getC_3month_p())) {
                                        tvOrginPrice2.setText("¥" + vipConfigModel.getVip_3month().getC_3month_p());
                                    }
                                    if (!TextUtils.isEmpty(vipConfigModel.getVip_3month().getC_3month_d())) {
                                        tvAvg2.setText("仅" + vipConfigModel.getVip_3month().getC_3month_d() + "元/天");
                                    }
                                }
                            }


                        } catch (HttpException e) {
                            e.printStackTrace();
                        }
                    }

                    // Request errors are ignored, so on first load the cards keep their layout
                    // text and the open button does nothing.
                    @Override
                    public void onError(int errorCode, String message) {

                    }
                }
        );
    }


    /**
     * Loads the user's VIP state; it runs at startup and again after a successful payment so the
     * button and expiry line refresh.
     */
    private void getUserInfo() {
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    userInfoModel = JsonMananger.jsonToBean(data, UserInfoModel.class);
                    if (userInfoModel != null) {
                        // Only is_vip 1 counts as VIP: the button then reads 立即续费 (renew now), the
                        // expiry shows when present, and the flag is stored through
                        // UserInfoUtil.setIsVip. Any other value sets 立即开通 (open now) but does not
                        // hide tvVipTime.
                        if (userInfoModel.getIs_vip() == 1) {
                            tvOpen.setText("立即续费");
                            if (!TextUtils.isEmpty(userInfoModel.getVip_expire_time())) {
                                tvVipTime.setText("会员到期时间：" + userInfoModel.getVip_expire_time());
                            }
                            UserInfoUtil.setIsVip(1);
                            tvVipTime.setVisibility(View.VISIBLE);
                        } else {
                            tvOpen.setText("立即开通");
                        }
                    }

                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String message) {

            }
        });
    }

    /**
     * Trade number from the latest buyVipPreparePay callback; getPayResult reads it when a payment
     * event arrives.
     */
    String tradeSno = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Codes 1 and 2 both check the result of tradeSno, and code 3 shows a 支付失败 (payment failed)
     * toast. Any other code is ignored.
     */
    @Subscribe
    public void onEventMainThread(EventBusEvent eventBusEvent) {
        switch (eventBusEvent.getCode()) {
            case 1:
                getPayResult();
                break;
            case 2:
                getPayResult();
                break;
            case 3:
                NToast.shortToast(this, "支付失败");
                break;
        }
    }

    /**
     * Queries the result for tradeSno. On success it toasts 购买成功 (purchase successful), posts an
     * EventBusEvent with code 8 and reloads user info. On failure it toasts the reason, turning a
     * null reason into an empty message.
     */
    private void getPayResult() {
        PayResultUtil.getPayResult(tradeSno, new PayResultUtil.PayResult() {
            @Override
            public void onPaySuccess() {
                NToast.shortToast(VipCenterActivity.this, "购买成功");
                EventBusUtils.sendEvent(new EventBusEvent(8));
                getUserInfo();
            }

            @Override
            public void onPayFail(String reason) {
                if (reason == null) {
                    reason = "";
                }
                NToast.shortToast(VipCenterActivity.this, reason);
            }
        });
    }


    /**
     * Stores the verification status that the QR-code button checks. The local variable shadows
     * the field, so the explicit this-qualified assignment is what keeps the value.
     */
    private void getAuthStatus() {
        OKHttpUtils.getInstance().getRequest("app/user/getMyVerify", "", new RequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            AuthStatusModel authStatusModel = JsonMananger.jsonToBean(data, AuthStatusModel.class);
                            VipCenterActivity.this.authStatusModel = authStatusModel;
                        } catch (HttpException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                }

        );
    }

    String qrcode = "";

    /**
     * Reads the qrcode key from the response and caches it; when showDialog is true it also opens
     * UserWxCodeDialog with that code. A missing key raises JSONException, which is only logged,
     * so qrcode stays unchanged and the next tap tries again.
     */
    private void getQrcode(final boolean showDialog) {
        OKHttpUtils.getInstance().getRequest("app/user/getQrcode", "", new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        qrcode = jsonObject.getString("qrcode");
                        if (showDialog) {
                            UserWxCodeDialog dialog = new UserWxCodeDialog(mContext);
                            dialog.show();
                            dialog.loadQr(qrcode);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String message) {

            }
        });
    }


    /**
     * Reads is_focus from app/user/focusWx to pick the QR button background: 1 uses btn_finish_btn
     * and any other number uses btn_release. A missing or non-numeric key is logged and leaves the
     * background unchanged.
     */
    private void focusWx() {
        OKHttpUtils.getInstance().getRequest("app/user/focusWx", "", new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int status = jsonObject.getInt("is_focus");
                        if (status == 1) {
                            tvWxCode.setBackgroundResource(R.drawable.btn_finish_btn);
                        } else {
                            tvWxCode.setBackgroundResource(R.drawable.btn_release);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


            @Override
            public void onError(int errorCode, String message) {

            }
        });
    }

}
