/*
 * Dialog showing a guest's avatar, a sex-dependent prompt and a coin cost, with close and get
 * buttons. onCreateView inflates the layout, wires both buttons and caches the avatar, sex and
 * coin views; fillData then writes into those cached views. fillData must therefore run after the
 * view is created, or the fields are still null. Tapping get only notifies OnGetWxListener and
 * leaves the dialog open.
 */
package com.lanrobex.livelive.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.xchat.Glide;
import com.flyco.dialog.widget.base.BaseDialog;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.server.widget.CircleImageView;

public class GetUserWxDialog extends BaseDialog<GetUserWxDialog> {


    CircleImageView ivAvatar;
    TextView tvSex;
    TextView tvCoin;

    public GetUserWxDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_get_wx_qr, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_getWx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onGetWxListener != null) {
                    onGetWxListener.onGet();
                }
            }
        });
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvSex = view.findViewById(R.id.tv_sex);
        tvCoin = view.findViewById(R.id.tv_coin);
        return view;
    }

    public void fillData(int sex, int coinNum, String avatar) {
        // Only 1 selects the first text; 0, 2 or any other value takes the else branch.
        if (sex == 1) {
            tvSex.setText("获取男嘉宾微信");
        } else {
            tvSex.setText("获取女嘉宾微信");
        }
        tvCoin.setText("消耗" + coinNum + "诚意金");
        // A null avatar becomes an empty string before loading. The placeholder color shows while
        // the image loads and again if loading fails.
        if (avatar == null) {
            avatar = "";
        }
        Glide.with(mContext).load(avatar).placeholder(R.color.placeholder)
                .error(R.color.placeholder)
                .into(ivAvatar);

    }

    @Override
    public void setUiBeforShow() {
        widthScale(0.85f);
    }


    public interface OnGetWxListener {
        void onGet();
    }

    /**
     * Public and optional; when it is null, the get button does nothing.
     */
    public OnGetWxListener onGetWxListener;

    public void setOnGetWxListener(OnGetWxListener onGetWxListener) {
        this.onGetWxListener = onGetWxListener;
    }
}
