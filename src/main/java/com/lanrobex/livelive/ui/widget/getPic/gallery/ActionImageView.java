/*
 * Square picture tile for the gallery grid: a center-cropped content image fills the frame, and a
 * delete icon sits over its top-right corner. Both child views are built in onFinishInflate, so
 * they exist only when the view is inflated from a layout; before that, or when it is created in
 * code, the setters below do nothing and the getters return null. Callers set the picture and
 * attach separate click listeners to the image and to the icon.
 */
package com.lanrobex.livelive.ui.widget.getPic.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanrobex.livelive.R;

public class ActionImageView extends FrameLayout {

    private ImageView mContentView;
    private ImageView mActionView;

    public ActionImageView(Context context) {
        this(context, null);
    }

    public ActionImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Both measured dimensions are taken from the width argument, so the tile's height follows its
     * width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        mContentView = new ImageView(getContext());

        mContentView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mActionView = new ImageView(getContext());

        Drawable deleteDrawable = getContext().getResources().getDrawable(R.drawable.ic_delete_pic);
        mActionView.setImageDrawable(deleteDrawable);

        // The content is inset by half the icon's width at the top and right, so the icon, pinned
        // top-right, straddles the picture's corner; a 40px icon gives 20px insets.
        int margin = deleteDrawable.getIntrinsicWidth() / 2;
        LayoutParams contentLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentLp.setMargins(0, margin, margin, 0);
        addView(mContentView, contentLp);

        LayoutParams actionLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        actionLp.gravity = Gravity.TOP | Gravity.RIGHT;
        addView(mActionView, actionLp);
    }

    public void setOnContentClickListener(View.OnClickListener onClickListener) {
        if (mContentView != null) {
            mContentView.setOnClickListener(onClickListener);
        }
    }

    public void setOnActionClickListener(View.OnClickListener onClickListener) {
        if (mActionView != null) {
            mActionView.setOnClickListener(onClickListener);
        }
    }

    public ImageView getContentView() {
        return mContentView;
    }

    public ImageView getActionView() {
        return mActionView;
    }

    public void setContentImageView(Bitmap bitmap) {
        if (mContentView != null) {
            mContentView.setImageBitmap(bitmap);
        }
    }

    public void setContentImageView(int resId) {
        if (mContentView != null) {
            mContentView.setImageResource(resId);
        }
    }

}
