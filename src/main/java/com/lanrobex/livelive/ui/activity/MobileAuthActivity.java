/*
 * Phone verification screen whose send button starts a one-minute countdown on itself once a
 * mobile number has been typed. onCreate binds the views, sets the title and wires up the button.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.server.widget.ClearWriteEditText;
import com.lanrobex.livelive.utils.MyCountDownTimer;

public class MobileAuthActivity extends BaseActivity {


    @BindView(R.id.tv_title_center)
    TextView tv_title_center;



    @BindView(R.id.et_mobile)
    ClearWriteEditText mEtMobile;

    @BindView(R.id.tv_send)
    Button tvSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_auth);
        ButterKnife.bind(this);
        setHeadLayout();
        initView();
        initEvent();

    }



    private void initView() {



        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("手机认证");

    }

    private void initEvent() {

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Runs 60000 ms in total with 1000 ms ticks and drives tvSend. It is created on
                // every click but started only when the check below passes.
                MyCountDownTimer c = new MyCountDownTimer(60000L, 1000L,
                        tvSend);

                // Whitespace-only input counts as empty: a toast is shown, the field shakes, and
                // the countdown is not started.
                if (TextUtils.isEmpty(mEtMobile.getText().toString().trim())) {
                    NToast.shortToast(mContext,R.string.phone_number_is_null);
                    mEtMobile.setShakeAnimation();
                    return;
                }
                c.start();


            }

        });






    }

}
