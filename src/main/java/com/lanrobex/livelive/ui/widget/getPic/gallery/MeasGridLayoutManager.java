/*
 * Grid layout manager that reports a height fitting all of its rows, so the grid can size itself
 * to its contents. onMeasure measures every item through the recycler and adds up the height of
 * the first item in each row plus a fixed 20dp gap; the width is taken directly from the incoming
 * spec.
 */
package com.lanrobex.livelive.ui.widget.getPic.gallery;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class MeasGridLayoutManager extends GridLayoutManager {


    public MeasGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MeasGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MeasGridLayoutManager(Context context, int spanCount, int orientation,
                                 boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec
            , int heightSpec) {
        int selfHeight = 0;
        //按几列计算。。。。
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            ViewGroup.LayoutParams p = view.getLayoutParams();
            // Each child is measured against the grid's spec minus its padding, using the child's
            // own layout params.
            view.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width),
                    ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height));
            int measuredHeight = view.getMeasuredHeight();
            // Only items whose index is a multiple of spanCount add height, each with 20dp (10dp
            // doubled): with spanCount 4 and 6 items that is items 0 and 4, giving h0 + h4 + 40dp.
            int dp10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, view.getResources().getDisplayMetrics());
            dp10 += dp10;
            //判断第几行 + padding值
            if (i % getSpanCount() == 0) {

                //算出所有child的总高度
                selfHeight += measuredHeight + dp10;
            }
        }
        int mMeasuredWidth = View.MeasureSpec.getSize(widthSpec);
        int mMeasuredHeigth = selfHeight;

        //保存高度值
        setMeasuredDimension(mMeasuredWidth, mMeasuredHeigth);
    }
}
