package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Stand-in for the WeChat SDK (payment is not rebuilt): every pay request comes back unpaid, as
 * when the user cancels in WeChat (errCode -2), on the main thread.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(PayReq req, final IWXAPIEventHandler handler) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        BaseResp resp = new BaseResp();
                        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                        handler.onResp(resp);
                    }
                });
                return true;
            }
        };
    }
}
