/*
 * Gives each RecyclerView row a bottom offset, converted from dp to pixels once when the
 * decoration is built.
 */
package com.lanrobex.livelive.ui.widget.shimmer;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of the given dp below each row.
 */
public class PaddingItemDecoration extends RecyclerView.ItemDecoration {
    private final int padding;

    public PaddingItemDecoration(Context context, int paddingDp) {
        // The cast truncates rather than rounds: 5dp at density 2.75 is 13.75, which gives 13
        // pixels.
        padding = (int) (paddingDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge gets an offset; no value is set for the other three sides.
        outRect.bottom = padding;
    }
}
