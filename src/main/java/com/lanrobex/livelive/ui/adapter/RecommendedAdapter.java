/*
 * Binds a list of nearby-user entries in which some entries are flagged as banners. Each entry's
 * isBanner flag picks both the layout and the view type. The view type is passed to ItemHolder
 * when it is created and again on every bind, together with itemWidth. setCards swaps the list
 * without notifying.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.response.VicinityUserResponse;
import com.lanrobex.livelive.ui.viewholders.ItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Nearby people, each a card with up to three of their photos (itemWidth wide), and the banner
 * row among them.
 */
public class RecommendedAdapter extends RecyclerView.Adapter<ItemHolder> {
    /**
     * The two view types are tested only against BANNER_VIEW, so any entry that is not a banner is
     * a user card.
     */
    private static final int BANNER_VIEW = 0;
    private static final int USER_VIEW = 3;

    private final Context context;
    private final int itemWidth;
    private List<VicinityUserResponse.ListBean> cards = new ArrayList<>();

    /**
     * itemWidth: the side of each photo; a card shows photosPerCard of them.
     */
    public RecommendedAdapter(Context context, int itemWidth, int photosPerCard) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    public void setCards(List<VicinityUserResponse.ListBean> cards) {
        // Does not notify the adapter. The caller must refresh after setting the list.
        this.cards = cards;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the entry itself, so banners can sit at any position in the list.
        return cards.get(position).isBanner ? BANNER_VIEW : USER_VIEW;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == BANNER_VIEW ? R.layout.item_recommend_banner : R.layout.item_recommend_user;
        return new ItemHolder(context, LayoutInflater.from(context).inflate(layout, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // The type is recomputed from the entry, so it matches the one used to create this holder.
        holder.bind(context, cards.get(position), itemWidth, getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
