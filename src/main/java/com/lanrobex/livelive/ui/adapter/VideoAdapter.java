/*
 * Lists video posts in a RecyclerView, each showing a cover sized from a width given by the
 * caller, plus its like count. setCards supplies the list, onBindViewHolder passes each bean and
 * the width to the holder's bind, and a tap on a row reports that row's layout position to the
 * listener.
 */
package com.lanrobex.livelive.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.xchat.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.live.live.common.widget.gift.utils.OnItemClickListener;
import com.lanrobex.livelive.net.response.VideoDynamicResponse;
import com.lanrobex.livelive.server.widget.SelectableRoundedImageView;
import com.lanrobex.livelive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Pixel width applied to every cover; the cover height is derived from it in bind.
     */
    private int width;
    private OnItemClickListener mOnClickListener;
    /**
     * Starts empty, so getItemCount returns 0 before any call to setCards.
     */
    private List<VideoDynamicResponse.ListBean> mList=new ArrayList<>();

    public VideoAdapter(int width, OnItemClickListener mOnClickListener) {
        this.width = width;
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_video_item, viewGroup, false);
        return new ItemVideoHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemVideoHolder itemVideoHolder = (ItemVideoHolder) holder;
        itemVideoHolder.bind(mList.get(i),width);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A null argument is ignored and the previous cards stay. The list is kept by reference, and
     * this method doesn't notify the adapter, so callers refresh it after setting cards.
     */
    public void setCards(List<VideoDynamicResponse.ListBean> cards) {
        if (cards == null) return;
        mList=cards;
    }



    /**
     * The holder registers itself as the click listener of the whole row view.
     */
    class ItemVideoHolder  extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SelectableRoundedImageView mIcon;
        private TextView mYj,mPraiseTv;

        public ItemVideoHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.video_item_icon);
            mYj=itemView.findViewById(R.id.video_list_tv_yj);
            mPraiseTv=itemView.findViewById(R.id.video_item_praise_tv);
            itemView.setOnClickListener(this);
        }

        void bind(VideoDynamicResponse.ListBean bean, int width) {
            int readCount = bean.getLike_num();
            // Counts of 10000 or more are shown in units of ten thousand with a "w" suffix,
            // truncated by integer division: 25800 becomes "2w", while 9999 stays "9999".
            if(readCount >= 10000) {
                mPraiseTv.setText((readCount / 10000) + "w");
            } else {
                mPraiseTv.setText(String.valueOf(readCount));
            }
            // This text view is filled from getLike_num with the same ten-thousand rule.
            int like_num = bean.getLike_num();
            if(like_num >= 10000) {
                mYj .setText((String.valueOf(like_num / 10000)) + "w");
            } else {
                mYj.setText(String.valueOf(like_num));
            }
            ViewGroup.LayoutParams layoutParams = mIcon.getLayoutParams();
            layoutParams.width = width;
            // Height is 1.5 times the width, so a width of 300 gives a 300 by 450 cover.
            layoutParams.height = (int) (width * 1.5);
            mIcon.setLayoutParams(layoutParams);
            // The cover comes from the first entry of the video list, so that list must not be
            // empty.
            Glide.with(itemView.getContext())
                    .load(CommonUtils.getUrl(bean.getVideo_list().get(0).getCover_img()))
                    .into(mIcon);

        }

        @Override
        public void onClick(View v) {
            // The listener receives a null view and the row's current layout position.
            mOnClickListener.onItemClick(null,getLayoutPosition());
        }
    }
}
