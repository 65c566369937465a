package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Stand-in for the WeChat SDK's API (payment is not rebuilt): sendReq hands a pay request over,
 * and the answer reaches the handler later.
 */
public interface IWXAPI {
    boolean sendReq(PayReq req, IWXAPIEventHandler handler);
}
