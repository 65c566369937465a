/*
 * Shows a withdrawal form, loads the fee rate from the server on creation, and submits the amount,
 * real name and account to the withdraw endpoint. onCreate sets the layout, binds the views, then
 * runs initView, which reads the WalletModel passed under FLAG and wires the submit button. Input
 * that passes validation flows into withDraw. withdraw_config runs separately and only fills the
 * fee label. The HandlerUtils built in initView is shown before the withdraw request and dismissed
 * in either callback.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.WalletModel;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.utils.HandlerUtils;
import com.lanrobex.livelive.utils.eventbus.EventBusEvent;
import com.lanrobex.livelive.utils.eventbus.EventBusUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WithDrawActivity extends BaseActivity {
    /**
     * Intent extra key under which callers put the WalletModel that initView reads.
     */
    public static final String FLAG = "FLAG";
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.et_acount)
    EditText etAccount;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sxf)
    TextView tvSxf;
    WalletModel walletModel;
    private HandlerUtils handlerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also precede initView and withdraw_config, which write to the bound
        // fields.
        ButterKnife.bind(this);
        setHeadLayout();
        initView();
        withdraw_config();
    }

    private void initView() {
        handlerUtils =new HandlerUtils(this);
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("我要提现");
        // A missing extra gives null, and the description then keeps its layout text. Otherwise
        // its HTML is rendered through Html.fromHtml.
        walletModel = getIntent().getParcelableExtra(FLAG);
        if (walletModel != null) {
            if (!TextUtils.isEmpty(walletModel.getProportion_desc())) {
                tvDesc.setText(Html.fromHtml(walletModel.getProportion_desc()));
            }
        }
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = etAmount.getText().toString();
                String account = etAccount.getText().toString();
                String name = etName.getText().toString();
                // The checks run amount, then name, then account, and stop at the first failure.
                // An empty amount short-circuits before parsing, and "0" or "0.00" both parse to 0
                // and are rejected.
                if (TextUtils.isEmpty(amount) || Float.parseFloat(amount)==0){
                    NToast.shortToast(WithDrawActivity.this,"提现金额必须大于0");
                    return;
                }
                if (TextUtils.isEmpty(name)){
                    NToast.shortToast(WithDrawActivity.this,"请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(account)){
                    NToast.shortToast(WithDrawActivity.this,"请输入支付宝账号");
                    return;
                }
               // The raw text is passed on unchanged, so the request carries the amount string
               // exactly as typed.
               withDraw(amount,account,name);
            }
        });
    }

    private void withDraw(String amount,String account, String name) {
        // The progress display opened here is closed in both request callbacks.
        handlerUtils.show();

        String params = "";
        try {
            try {
                params = new JsonBuilder()
                        .put("money", amount)
                        .put("realname", name)
                        .put("withdraw_account", account)
                        .build();
            } catch (JSONException e) {
            }
            OKHttpUtils.getInstance().getRequest("app/user/withdraw", params, new RequestCallback() {
                @Override
                public void onError(int code, String msg) {
                    handlerUtils.dismiss();
                    NToast.shortToast(mContext, msg);
                }

                @Override
                public void onSuccess(String data) {
                    handlerUtils.dismiss();
                    NToast.shortToast(WithDrawActivity.this, "提现成功,请等待平台审核打款");
                    // Posts an EventBusEvent carrying 5 before finishing the screen.
                    EventBusUtils.sendEvent(new EventBusEvent<>(5));
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void withdraw_config() {
        OKHttpUtils.getInstance().getRequest("app/user/withdraw_config", "", new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                handlerUtils.dismiss();
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    // A rate of "2" is shown in the label with "2%" appended. If the key is
                    // absent, getString throws, the catch logs the error, and the label stays as
                    // laid out.
                    String withdraw_rate = jsonObject.getString("withdraw_rate");
                    if (!TextUtils.isEmpty(withdraw_rate)){
                        tvSxf.setText("每笔手续费为"+withdraw_rate+"%");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
