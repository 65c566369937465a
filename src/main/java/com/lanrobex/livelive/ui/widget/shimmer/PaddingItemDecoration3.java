/*
 * Sets pixel offsets for each card of a RecyclerView from one 10dp value. Left, right and bottom
 * always get the offset, and top gets it only for the item at adapter position 0, so the gap above
 * the first card matches the gaps between later cards.
 */
package com.lanrobex.livelive.ui.widget.shimmer;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 10dp gap between cards, and on the sides.
 */
public class PaddingItemDecoration3 extends RecyclerView.ItemDecoration {
    private final int padding;

    public PaddingItemDecoration3(Context context) {
        padding = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed can report NO_POSITION (-1), and like any later card it then gets
        // no top offset.
        outRect.set(padding, parent.getChildAdapterPosition(view) == 0 ? padding : 0, padding, padding);
    }
}
