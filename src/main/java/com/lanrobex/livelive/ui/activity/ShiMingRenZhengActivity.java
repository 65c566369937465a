/*
 * Collects a real name and an ID number and posts them to app/user/realNameVerify. On success it
 * shows a toast and closes; on failure it shows the server's message. The view fields have no
 * access modifier and onCreate reads tv_title_center and submit right after setHeadLayout, so they
 * must already be bound by then.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.ui.widget.RoundFrameLayout;

import org.json.JSONException;

/**
 * Real-name verification: name and ID number go to the server (app/user/realNameVerify).
 */
public class ShiMingRenZhengActivity extends BaseActivity {
    TextView tv_title_center;
    LinearLayout renzhengPrewLayout;
    RoundFrameLayout card1Layout;
    RoundFrameLayout card2Layout;
    ImageView mengban1;
    ImageView mengban2;
    Button submit;
    EditText realName;
    EditText cardNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_ming_ren_zheng);
        setHeadLayout();
        tv_title_center.setText("实名认证");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String name = realName.getText().toString().trim();
        String number = cardNumber.getText().toString().trim();
        // Only the length of the number is checked. For example, 17 or 19 characters are rejected,
        // while any 18 characters pass.
        if (TextUtils.isEmpty(name) || number.length() != 18) {
            NToast.shortToast(this, "请填写真实姓名和18位身份证号");
            return;
        }
        String params = "";
        try {
            // On JSONException, params stays an empty string and the request is still sent.
            params = new JsonBuilder().put("real_name", name).put("id_card", number).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/user/realNameVerify", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                // The reply body is not read; any success callback counts as submitted.
                NToast.shortToast(mContext, "提交成功");
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }
        });
    }
}
