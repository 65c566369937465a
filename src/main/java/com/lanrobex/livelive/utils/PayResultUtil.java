/*
 * Two entry points build a prepare request that differs only in its endpoint and type key, and
 * send it with OKHttpUtils. On success, preparePay hands the server's trade number to the caller
 * and then launches the chosen SDK with the returned pay data. AliPayUtil reports its outcome
 * through postPayEvent, which broadcasts a code. getPayResult turns the server's reply for a trade
 * number into onPaySuccess or onPayFail.
 */
package com.lanrobex.livelive.utils;

import android.app.Activity;

import com.lanrobex.livelive.Interface.PayEvent;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.PayParamsEntity;
import com.lanrobex.livelive.model.PreparePayModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.utils.eventbus.EventBusEvent;
import com.lanrobex.livelive.utils.eventbus.EventBusUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Buying VIP and chat packages: the order is prepared on the server, handed to the pay SDK chosen
 * (payType 1 Alipay, else WeChat), and later checked with the server, whose answer alone says
 * whether it was paid.
 */
public class PayResultUtil {

    /**
     * Gets the trade number as soon as the order is prepared, before any SDK starts; this is the
     * value getPayResult takes.
     */
    public interface PayTradeParamsListener {
        void onGetPayParams(String tradeSno);
    }

    /**
     * The outcome of the server check. The reason given to onPayFail is null when the reply was
     * not JSON, and otherwise comes from the reply or the request error.
     */
    public interface PayResult {
        void onPaySuccess();

        void onPayFail(String reason);
    }

    public static void buyVipPreparePay(Activity activity, int payType, int vipType, PayTradeParamsListener listener) {
        preparePay(activity, "app/pay/vipPreparePay", "vip_type", vipType, payType, listener);
    }

    public static void buyChatPreparePay(Activity activity, int payType, int chatType, PayTradeParamsListener listener) {
        preparePay(activity, "app/pay/chatPreparePay", "chat_type", chatType, payType, listener);
    }

    private static void preparePay(final Activity activity, String path, String typeKey, int type,
                                   final int payType, final PayTradeParamsListener listener) {
        // If building the JSON fails, the request is still sent, with empty params.
        String params = "";
        try {
            // Any payType other than 1 selects wxpay, so 0 and 2 both mean WeChat.
            params = new JsonBuilder().put(typeKey, type)
                    .put("pay_channel", payType == 1 ? "alipay" : "wxpay").build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest(path, params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                PreparePayModel model;
                try {
                    model = JsonMananger.jsonToBean(data, PreparePayModel.class);
                } catch (HttpException e) {
                    // A reply that does not parse ends here, with no toast, no listener call and
                    // no SDK launch.
                    return;
                }
                // The listener gets the trade number before either SDK is started.
                listener.onGetPayParams(model.getTrade_no());
                if (payType == 1) {
                    // For Alipay, the server's pay_info string is passed on unchanged as the order
                    // info.
                    AliPayUtil.getInstance().requestOrder(activity, model.getPay_data().getPay_info());
                } else {
                    // WeChat needs each field copied into a PayParamsEntity, plus the trade number
                    // as orderSn.
                    PayParamsEntity pe = new PayParamsEntity();
                    pe.setAppid(model.getPay_data().getAppid());
                    pe.setNoncestr(model.getPay_data().getNoncestr());
                    pe.setPackageX(model.getPay_data().getPackagex());
                    pe.setPartnerid(model.getPay_data().getPartnerid());
                    pe.setPrepayid(model.getPay_data().getPrepayid());
                    pe.setSign(model.getPay_data().getSign());
                    pe.setTimestamp(model.getPay_data().getTimestamp());
                    pe.setOrderSn(model.getTrade_no());
                    WxPayUtil.getInstance().requestOrder(activity, pe);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Request errors only show the message as a toast; the listener is not called.
                NToast.shortToast(activity, msg);
            }
        });
    }

    /**
     * Tells every screen waiting on a payment, on both buses, what the pay SDK answered:
     * 1 paid by Alipay, 2 paid by WeChat, 3 not paid.
     */
    static void postPayEvent(int code) {
        // The same code goes out twice, once to the app's EventBusUtils and once to the default
        // simple EventBus under the EVENT_START tag, so subscribers on either bus see it.
        EventBusUtils.sendEvent(new EventBusEvent(code));
        EventBus.getDefault().post(new PayEvent(code), "EVENT_START");
    }

    /**
     * Asks the server whether the order was paid (app/pay/getPayResult: status 1 is paid).
     */
    public static void getPayResult(String tradeSno, final PayResult result) {
        String params = "";
        try {
            params = new JsonBuilder().put("trade_no", tradeSno).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/pay/getPayResult", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                JSONObject status;
                try {
                    // A reply that is not a JSON object counts as unpaid, with a null reason.
                    status = new JSONObject(data);
                } catch (Exception e) {
                    result.onPayFail(null);
                    return;
                }
                // optInt gives 0 for a missing or non-numeric status, so only an explicit 1 counts
                // as paid. For example, {"status":0,"msg":"x"} fails with reason x, and {} fails
                // with the default text.
                if (status.optInt("status") == 1) {
                    result.onPaySuccess();
                } else {
                    result.onPayFail(status.optString("msg", "未支付"));
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Network or server errors also end in onPayFail, carrying the request's message.
                result.onPayFail(msg);
            }
        });
    }
}
