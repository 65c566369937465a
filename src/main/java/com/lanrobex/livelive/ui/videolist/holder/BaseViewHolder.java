package com.lanrobex.livelive.ui.videolist.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanrobex.livelive.ui.videolist.CommunityClickListener;
import com.lanrobex.livelive.ui.videolist.model.BaseItem;

import butterknife.ButterKnife;

/**
 * A row of the post list; its views are bound as soon as it is made.
 */
public abstract class BaseViewHolder<T extends BaseItem> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void onBind(int position, T item, CommunityClickListener mItemClickListener);
}
