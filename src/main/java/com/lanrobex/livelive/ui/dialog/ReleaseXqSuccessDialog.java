/*
 * Dialog sized to 80% of the screen width whose single button forwards the tap to
 * OnEventListener.onClick. The dialog does not close itself on that tap, and the tap is ignored
 * when no listener is set.
 */
package com.lanrobex.livelive.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.lanrobex.livelive.R;

public class ReleaseXqSuccessDialog extends BaseDialog<ReleaseXqSuccessDialog> {
    OnEventListener onEventListener;
    @Override
    public View onCreateView() {
        View view= LayoutInflater.from(mContext).inflate(R.layout.dialog_xq_release,null);

        view.findViewById(R.id.tv_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onEventListener!=null)onEventListener.onClick();
            }
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {
        widthScale(0.8f);
    }

    public ReleaseXqSuccessDialog(Context context) {
        super(context);
    }

    public void setOnClickView(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    public interface OnEventListener{
        void onClick();
    }

}
