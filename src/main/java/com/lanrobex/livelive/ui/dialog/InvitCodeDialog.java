/*
 * Dialog with a code field, a cancel button and an OK button. OK trims the input and always hands
 * it to the listener, even when empty. The dialog closes only when the trimmed code is not empty,
 * so the listener can react to an empty code while the dialog stays open.
 */
package com.lanrobex.livelive.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.flyco.dialog.widget.base.BaseDialog;
import com.lanrobex.livelive.R;

/**
 * Asks for the code of the user who invited me; the listener checks and sends it.
 */
public class InvitCodeDialog extends BaseDialog<InvitCodeDialog> {
    private OnEventListener onEventListener;

    public interface OnEventListener {
        void onInputCheck(String str);
    }

    public InvitCodeDialog(Context context) {
        super(context);
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    @Override
    public View onCreateView() {
        // Inflated with no parent, so layout params on the root of dialog_invit_code are not
        // applied here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_invit_code, null);
        final EditText etCode = view.findViewById(R.id.et_code);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are removed before the code is checked or sent.
                String code = etCode.getText().toString().trim();
                if (onEventListener != null) {
                    // Called for an empty code too, so the listener decides how to react.
                    onEventListener.onInputCheck(code);
                }
                // An empty code keeps the dialog open, so the user can retry.
                if (!code.isEmpty()) {
                    dismiss();
                }
            }
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {
    }
}
