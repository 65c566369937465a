/*
 * Binds each stored conversation row to an item: avatar, name, last message, formatted time and an
 * unread badge. The list is never null, because setCards turns null into an empty list, and the
 * constructor goes through setCards. Tap and long-press listeners are attached once per holder.
 * They read the current listener fields and adapter position when fired, so listeners can be set
 * after items exist.
 */
package com.lanrobex.livelive.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.message.db.IMConversationDB;
import com.lanrobex.livelive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list: the other party, the last message, its time and the unread count.
 */
public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.Holder> {
    private List<IMConversationDB> cards;
    private MyItemClickListener itemClickListener;
    private MyLongClickListener longClickListener;

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface MyLongClickListener {
        void onLongClick(View view, int position);
    }

    public ConversationAdapter(List<IMConversationDB> cards) {
        setCards(cards);
    }

    public void setCards(List<IMConversationDB> cards) {
        // Null becomes an empty list, so getItemCount and onBindViewHolder never see null. A
        // non-null list is kept as given.
        this.cards = cards == null ? new ArrayList<IMConversationDB>() : cards;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnLongClickListener(MyLongClickListener listener) {
        longClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        IMConversationDB row = cards.get(position);
        Glide.with(holder.itemView.getContext()).load(CommonUtils.getUrl(row.getOtherPartyAvatar()))
                .error(R.color.placeholder).placeholder(R.color.placeholder).into(holder.ivAvatar);
        holder.tvName.setText(row.getOtherPartyName());
        holder.tvMessage.setText(row.getLastMessage());
        // Formats the row's timestamp as month-day hour:minute in the device's time zone, e.g.
        // "03-07 14:05".
        holder.tvTime.setText(DateFormat.format("MM-dd HH:mm", row.getTimestamp()));
        // The badge is hidden when there are no unread messages, and its text is still set below.
        holder.tvUnread.setVisibility(row.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped. For example, 150 shows "99+", and 99 shows "99".
        holder.tvUnread.setText(row.getUnreadCount() > 99 ? "99+" : String.valueOf(row.getUnreadCount()));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;
        final TextView tvName;
        final TextView tvMessage;
        final TextView tvTime;
        final TextView tvUnread;

        Holder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMessage = itemView.findViewById(R.id.tv_message);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvUnread = itemView.findViewById(R.id.tv_unread);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is taken at tap time, so it follows the row after list
                        // changes.
                        itemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onLongClick(v, getAdapterPosition());
                    }
                    // Returns true even with no listener set, so a long press is always consumed
                    // and no click follows it.
                    return true;
                }
            });
        }
    }
}
