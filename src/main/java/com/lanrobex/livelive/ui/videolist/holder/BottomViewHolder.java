/*
 * View holder for a BottomItem row: it only hands its view to BaseViewHolder, and binding sets no
 * data, text or click listeners on it.
 */
package com.lanrobex.livelive.ui.videolist.holder;

import android.view.View;

import com.lanrobex.livelive.ui.videolist.CommunityClickListener;
import com.lanrobex.livelive.ui.videolist.model.BottomItem;

public class BottomViewHolder extends BaseViewHolder<BottomItem> {


    public BottomViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(int position, BottomItem item, CommunityClickListener mItemClickListener) {

    }
}
