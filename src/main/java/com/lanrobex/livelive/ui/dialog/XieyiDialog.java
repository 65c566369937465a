/*
 * Builds a first-run dialog from the dialog_xieyi layout that cannot be cancelled, with four
 * tappable texts. Two open HtmlWebViewActivity and differ only in their "type" extra, agree stores
 * the first-run flag as false and closes the dialog, and disagree hands off to an optional
 * listener.
 */
package com.lanrobex.livelive.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.activity.HtmlWebViewActivity;
import com.lanrobex.livelive.utils.UserInfoUtil;

/**
 * The first run's agreement: its two documents open on tap; agreeing is remembered and closes the
 * dialog, declining is the listener's to handle.
 */
public class XieyiDialog extends BaseDialog<XieyiDialog> {
    private OnEventListener onEventListener;

    public interface OnEventListener {
        void unAgree();
    }

    public XieyiDialog(Activity activity) {
        super(activity);
        // Cancelling is turned off so the back key cannot close the dialog; it ends through agree
        // or through whatever the caller does in unAgree.
        setCancelable(false);
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_xieyi, null);
        view.findViewById(R.id.tv_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra 0 here and 1 in the next listener are the only difference between the
                // two document taps.
                mContext.startActivity(new Intent(mContext, HtmlWebViewActivity.class).putExtra("type", 0));
            }
        });
        view.findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, HtmlWebViewActivity.class).putExtra("type", 1));
            }
        });
        view.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before dismiss, so the agreement is recorded even though the
                // dialog goes away at once.
                UserInfoUtil.setFIRST_INIT(false);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagree does not dismiss; with no listener set, the tap does nothing.
                if (onEventListener != null) {
                    onEventListener.unAgree();
                }
            }
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {
    }
}
