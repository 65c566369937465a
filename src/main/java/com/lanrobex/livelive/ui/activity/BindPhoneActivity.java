/*
 * Both buttons share one request helper. The send button checks the number, starts a 60-second
 * countdown on itself and posts only the mobile. The confirm button posts the mobile and the code.
 * The helper's callback tells the two replies apart by whether code is null.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.utils.MyCountDownTimer;
import com.lanrobex.livelive.utils.UserInfoUtil;

import org.json.JSONException;

/**
 * Phone verification: a code is sent to the number (app/user/sendCode) and checked with it
 * (app/user/bindMobile).
 */
public class BindPhoneActivity extends BaseActivity {
    private EditText etMobile;
    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        setHeadLayout();
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        final Button tvSend = findViewById(R.id.tv_send);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = etMobile.getText().toString().trim();
                // Only the length is checked, so any 11 characters pass, digits or not.
                if (mobile.length() != 11) {
                    NToast.shortToast(mContext, R.string.phone_number_is_null);
                    return;
                }
                // Starts before the request and is not cancelled by a failure, so the button
                // counts down 60 one-second ticks even if no code was sent.
                new MyCountDownTimer(60000L, 1000L, tvSend).start();
                request("app/user/sendCode", mobile, null);
            }
        });
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = etMobile.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (mobile.length() != 11 || TextUtils.isEmpty(code)) {
                    NToast.shortToast(mContext, "请输入手机号和验证码");
                    return;
                }
                request("app/user/bindMobile", mobile, code);
            }
        });
    }

    private void request(String path, final String mobile, final String code) {
        // If building the JSON throws, the call goes out with an empty params string.
        String params = "";
        try {
            params = new JsonBuilder().put("mobile", mobile).put("code", code).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest(path, params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                // code is null only for the send-code call, so it decides which reply this is.
                if (code == null) {
                    NToast.shortToast(mContext, "验证码已发送");
                } else {
                    // Stores the number the user typed, not one returned by the server.
                    UserInfoUtil.setPhoneNumber(mobile);
                    NToast.shortToast(mContext, "认证成功");
                    finish();
                }
            }

            @Override
            public void onError(int c, String msg) {
                // An error in either call only toasts the server's message, and the screen stays
                // open.
                NToast.shortToast(mContext, msg);
            }
        });
    }
}
