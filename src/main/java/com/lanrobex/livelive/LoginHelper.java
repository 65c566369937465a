/*
 * Logs in to the Tencent IM SDK with an identifier and a user signature, and reports the outcome
 * to the ILoginView given at construction.
 */
package com.lanrobex.livelive;

import com.lanrobex.livelive.Interface.ILoginView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/**
 * Logs the user in to IM with the signature the app's login handed out.
 */
public class LoginHelper {
    private final ILoginView view;

    public LoginHelper(ILoginView view) {
        this.view = view;
    }

    public void loginSDK(String identifier, String userSig) {
        // The SDK answers later through this callback; the view is called then without any check,
        // so it must still be usable at that point.
        TIMManager.getInstance().login(identifier, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                view.onLoginSDKFailed(code, desc);
            }

            @Override
            public void onSuccess() {
                view.onLoginSDKSuccess();
            }
        });
    }
}
