package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat SDK's answer (payment is not rebuilt).
 */
public class BaseResp {
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }
}
