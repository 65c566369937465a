package com.lanrobex.livelive.utils;

import android.app.Activity;

import com.lanrobex.livelive.model.PayParamsEntity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Pays an order with WeChat and tells every screen waiting on it how that went: event 2 (paid,
 * check it with the server) or 3 (not paid), on both buses.
 */
public class WxPayUtil implements IWXAPIEventHandler {
    private static final WxPayUtil INSTANCE = new WxPayUtil();

    public static WxPayUtil getInstance() {
        return INSTANCE;
    }

    public void requestOrder(Activity activity, PayParamsEntity params) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, params.getAppid());
        PayReq req = new PayReq();
        req.appId = params.getAppid();
        req.partnerId = params.getPartnerid();
        req.prepayId = params.getPrepayid();
        req.packageValue = params.getPackageX();
        req.nonceStr = params.getNoncestr();
        req.timeStamp = params.getTimestamp();
        req.sign = params.getSign();
        if (!api.sendReq(req, this)) {
            PayResultUtil.postPayEvent(3);
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        PayResultUtil.postPayEvent(resp.errCode == BaseResp.ErrCode.ERR_OK ? 2 : 3);
    }
}
