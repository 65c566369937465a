package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Stand-in for FlycoDialog's NormalDialog (the library is not served): a title, a message and a
 * row of buttons (left, right, middle), each calling the OnBtnClickL given in that order.
 */
public class NormalDialog extends BaseDialog<NormalDialog> {
    public static final int STYLE_ONE = 0;
    public static final int STYLE_TWO = 1;

    protected int mStyle = STYLE_ONE;
    protected boolean mTitleShow = true;
    protected String mTitle = "温馨提示";
    protected float mTitleTextSize = 18;
    protected int mTitleTextColor = Color.BLACK;
    protected String mContent = "";
    protected float mContentTextSize = 15;
    protected String[] mBtnTexts = {"取消", "确定"};
    protected int[] mBtnTextColors = {Color.parseColor("#666666"), Color.parseColor("#A844FF")};
    protected float mBtnTextSize = 15;
    protected OnBtnClickL[] mListeners = new OnBtnClickL[0];
    protected TextView mTvTitle;
    protected TextView mTvContent;
    protected LinearLayout mButtons;

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog style(int style) {
        mStyle = style;
        return this;
    }

    public NormalDialog isTitleShow(boolean show) {
        mTitleShow = show;
        return this;
    }

    public NormalDialog title(String title) {
        mTitle = title;
        return this;
    }

    public NormalDialog titleTextSize(float size) {
        mTitleTextSize = size;
        return this;
    }

    public NormalDialog titleTextColor(int color) {
        mTitleTextColor = color;
        return this;
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    public NormalDialog contentTextSize(float size) {
        mContentTextSize = size;
        return this;
    }

    /**
     * Any number of texts gives that many buttons here, while FlycoDialog throws
     * IllegalStateException unless one to three are given.
     */
    public NormalDialog btnText(String... texts) {
        mBtnTexts = texts;
        return this;
    }

    public NormalDialog btnTextColor(int... colors) {
        mBtnTextColors = colors;
        return this;
    }

    public NormalDialog btnTextSize(float size) {
        mBtnTextSize = size;
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        mListeners = listeners;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12);
        root.setBackground(background);
        int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad / 2);
        mTvTitle = new TextView(mContext);
        mTvContent = new TextView(mContext);
        mButtons = new LinearLayout(mContext);
        mButtons.setPadding(0, pad, 0, 0);
        root.addView(mTvTitle);
        root.addView(mTvContent);
        root.addView(mButtons);
        return root;
    }

    @Override
    public void setUiBeforShow() {
        mTvTitle.setVisibility(mTitleShow ? View.VISIBLE : View.GONE);
        mTvTitle.setText(mTitle);
        mTvTitle.setTextSize(mTitleTextSize);
        mTvTitle.setTextColor(mTitleTextColor);
        mTvTitle.setGravity(mStyle == STYLE_TWO ? Gravity.CENTER : Gravity.START);
        mTvContent.setText(mContent);
        mTvContent.setTextSize(mContentTextSize);
        mTvContent.setGravity(mStyle == STYLE_TWO ? Gravity.CENTER : Gravity.START);
        mButtons.removeAllViews();
        // Buttons are laid out in the order given. With three texts, the middle one therefore ends
        // up at the right end, whereas FlycoDialog places it between the left and right buttons.
        for (int i = 0; i < mBtnTexts.length; i++) {
            TextView button = new TextView(mContext);
            button.setText(mBtnTexts[i]);
            button.setTextSize(mBtnTextSize);
            button.setTextColor(mBtnTextColors[Math.min(i, mBtnTextColors.length - 1)]);
            button.setGravity(Gravity.CENTER);
            final int index = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < mListeners.length && mListeners[index] != null) {
                        mListeners[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            mButtons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
