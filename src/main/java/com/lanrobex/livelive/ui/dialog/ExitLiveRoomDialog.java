/*
 * Non-cancelable dialog shown on leaving a live room. It starts a five-second countdown when its
 * view is created and shows the remaining whole seconds. It calls OnExitListener.onExit either
 * when the exit view is tapped or when the countdown ends. The listener must be set with
 * setOnExitListener before either event, or that event is ignored.
 */
package com.lanrobex.livelive.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.lanrobex.livelive.R;

public class ExitLiveRoomDialog extends BaseDialog<ExitLiveRoomDialog> {


    OnExitListener onExitListener;
    /**
     * Optional message; an empty or null value keeps the layout's own text.
     */
    private String msg = "";

    public ExitLiveRoomDialog(Context context, String msg) {
        super(context);
        this.msg = msg;
    }

    public ExitLiveRoomDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_exit_live_room, null);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView tvTime = view.findViewById(R.id.tv_time);
        CountdownView countdownView = view.findViewById(R.id.countView);
        if (!TextUtils.isEmpty(msg)) {
            tvMsg.setText(msg);
        }
        countdownView.setOnCountdownIntervalListener(1, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView cv, long remainTime) {
                // Integer division floors to whole seconds, e.g. 4999 ms left shows "4s".
                tvTime.setText(remainTime / 1000 + "s");
            }
        });
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                if (onExitListener != null) {
                    onExitListener.onExit();
                }
            }
        });
        view.findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onExitListener != null) {
                    onExitListener.onExit();
                }
            }
        });
        // The 5000 ms countdown begins as soon as the view is built.
        countdownView.start(5000);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        widthScale(0.85f);
        // Neither back press nor an outside tap closes it, so closing is left to the code handling
        // onExit.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    public void setOnExitListener(OnExitListener onExitListener) {
        this.onExitListener = onExitListener;
    }

    public interface OnExitListener {
        void onExit();
    }
}
