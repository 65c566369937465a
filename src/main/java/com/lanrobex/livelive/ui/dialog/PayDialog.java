/*
 * Bottom sheet for choosing a payment type and confirming it. Tapping a row sets payType (1 or 2,
 * as the field comment describes) and swaps the selected and unselected drawables of the two
 * icons. The pay button passes payType to OnPayListener.onPay, and setData fills the item name and
 * amount label.
 */
package com.lanrobex.livelive.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.lanrobex.livelive.R;

public class PayDialog extends BottomBaseDialog {
    /**
     * 支付类型1支付宝 2微信
     */
    private int payType = 1;
    OnPayListener onPayListener;
    ImageView ivAlI, ivWx;
    TextView tvName, tvPrice;

    public PayDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay, null);
        this.ivAlI = view.findViewById(R.id.iv_ali);
        this.ivWx = view.findViewById(R.id.iv_wx);
        tvName = view.findViewById(R.id.tv_name);
        tvPrice = view.findViewById(R.id.tv_price);
        // Each row click updates payType and both icons together, so the highlighted icon always
        // matches the value sent on pay.
        view.findViewById(R.id.layout_ali).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 1;
                ivAlI.setBackgroundResource(R.drawable.btn_sel_g);
                ivWx.setBackgroundResource(R.drawable.btn_sel_n);
            }
        });
        view.findViewById(R.id.layout_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 2;
                ivAlI.setBackgroundResource(R.drawable.btn_sel_n);
                ivWx.setBackgroundResource(R.drawable.btn_sel_g);
            }
        });
        view.findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes only when a listener is set; without one, the pay tap does
                // nothing and the sheet stays open. The second argument is always an empty string.
                if (onPayListener != null) {
                    onPayListener.onPay(payType, "");
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Call after onCreateView, since tvName and tvPrice are bound there. Empty arguments leave the
     * layout text unchanged; price "9.9" shows as "需支付金额9.9元".
     */
    public void setData(String name, String price) {
        if (!TextUtils.isEmpty(name)) tvName.setText(name);
        if (!TextUtils.isEmpty(price)) tvPrice.setText("需支付金额" + price + "元");
    }

    @Override
    public void setUiBeforShow() {

    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    public interface OnPayListener {
        void onPay(int type, String phone);
    }


}
