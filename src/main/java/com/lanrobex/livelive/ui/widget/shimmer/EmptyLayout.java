/*
 * A full-size FrameLayout holding one centred TextView whose text follows the status given to
 * setEmptyStatus. hide() makes the whole layout GONE, and the next setEmptyStatus call shows it
 * again. The status is kept in a field so the text's click handler can tell whether a tap should
 * retry.
 */
package com.lanrobex.livelive.ui.widget.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Covers a list while it loads (1001), failed (1002, a tap retries) or has nothing (1003);
 * hide() uncovers it.
 */
public class EmptyLayout extends FrameLayout {
    public static final int STATUS_LOADING = 1001;
    public static final int STATUS_NO_NET = 1002;
    public static final int STATUS_NO_DATA = 1003;

    private final TextView message;
    private OnRetryListener retryListener;
    /**
     * Starts at 0, which matches no constant, so taps do nothing until setEmptyStatus is called.
     */
    private int status;

    public interface OnRetryListener {
        void onRetry();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        message.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the failed state retries. Taps while loading or empty do nothing, and so do
                // taps when no listener has been set.
                if (status == STATUS_NO_NET && retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });
    }

    public void setEmptyStatus(int status) {
        this.status = status;
        setVisibility(VISIBLE);
        switch (status) {
            case STATUS_LOADING:
                message.setText("加载中...");
                break;
            case STATUS_NO_NET:
                message.setText("加载失败，点击重试");
                break;
            // Any status other than loading or failed, including values that match no constant,
            // shows the no-data text.
            default:
                message.setText("暂无数据");
                break;
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setRetryListener(OnRetryListener listener) {
        retryListener = listener;
    }
}
