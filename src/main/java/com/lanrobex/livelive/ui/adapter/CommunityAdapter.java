/*
 * Binds each post card: avatar, name, time, text, like state, and either a video cover or a grid
 * of picture thumbnails. The grid is built by hand in onBindViewHolder as rows of ImageViews sized
 * from width2 or width3. Every tap is forwarded to the single MyItemClickListener with the adapter
 * position read at tap time, and picture taps also carry the picture's index. setCards swaps the
 * list without notifying, so callers must refresh the adapter themselves.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.response.PopularDynamicResponse;
import com.lanrobex.livelive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One user's posts: author, text, up to nine pictures (three a row, or two when there are two or
 * four) or a video cover, and the likes; each part reports its taps.
 */
public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.CardHolder> {
    private final Context context;
    private final int width3;
    private final int width2;
    /**
     * Replaced wholesale by setCards, and it may become null there, which getItemCount handles.
     */
    private List<PopularDynamicResponse.ListBean> cards = new ArrayList<>();
    private MyItemClickListener listener;

    public interface MyItemClickListener {
        void onPortraitClick(View view, int position);

        void onPraiseClick(View view, int position);

        void onImgClick(View view, int cardIndex, int picIndex);

        void onContentClick(View view, int position);

        void onVideoClick(View view, int position);
    }

    /**
     * width3 and width2: a picture's side in rows of three and of two.
     */
    public CommunityAdapter(Context context, int width3, int width2, int screenWidth) {
        this.context = context;
        this.width3 = width3;
        this.width2 = width2;
    }

    /**
     * Does not call notifyDataSetChanged. The caller has to do that after swapping the list.
     */
    public void setCards(List<PopularDynamicResponse.ListBean> cards) {
        this.cards = cards;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(context).inflate(R.layout.item_community_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final CardHolder holder, int position) {
        PopularDynamicResponse.ListBean card = cards.get(position);
        Glide.with(context).load(CommonUtils.getUrl(card.getAvatar())).error(R.color.placeholder)
                .placeholder(R.color.placeholder).into(holder.ivAvatar);
        holder.tvName.setText(card.getUser_nickname());
        holder.tvTime.setText(card.getPublish_time());
        // The text is the title, else the content, as the post's detail shows it.
        holder.tvContent.setText(android.text.TextUtils.isEmpty(card.getTitle()) ? card.getContent() : card.getTitle());
        holder.tvLike.setText(String.valueOf(card.getLike_num()));
        // Any non-zero is_like counts as liked, for both the count's selected state and the heart
        // icon.
        holder.tvLike.setSelected(card.getIs_like() != 0);
        holder.ivLike.setImageResource(card.getIs_like() != 0 ? R.drawable.icon_like_sel : R.drawable.icon_like_def);
        // Holders are recycled, so earlier picture rows and a visible video cover are cleared
        // before the new card is bound.
        holder.layoutPics.removeAllViews();
        holder.ivVideo.setVisibility(View.GONE);
        // A non-empty video list wins, and then no pictures are drawn even if the card has some.
        // Only the first video's cover is shown.
        if (card.getVideo_list() != null && card.getVideo_list().size() > 0) {
            holder.ivVideo.setVisibility(View.VISIBLE);
            Glide.with(context).load(CommonUtils.getUrl(card.getVideo_list().get(0).getCover_img()))
                    .error(R.color.placeholder).placeholder(R.color.placeholder).into(holder.ivVideo);
        } else if (card.getPicture_list() != null) {
            int count = card.getPicture_list().size();
            // Two or four pictures go two per row at width2, so four pictures give a 2x2 grid. Any
            // other count goes three per row at width3, so five pictures give rows of 3 and 2.
            int perRow = count == 2 || count == 4 ? 2 : 3;
            int side = perRow == 2 ? width2 : width3;
            LinearLayout row = null;
            // At most nine thumbnails are drawn. With 12 pictures, only indexes 0 to 8 appear, in
            // three rows of three.
            for (int i = 0; i < count && i < 9; i++) {
                // A new row starts at every multiple of perRow, so i = 0 always creates the row
                // before the first picture is added to it.
                if (i % perRow == 0) {
                    row = new LinearLayout(context);
                    holder.layoutPics.addView(row);
                }
                ImageView pic = new ImageView(context);
                pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                pic.setPadding(2, 2, 2, 2);
                Glide.with(context).load(CommonUtils.getUrl(card.getPicture_list().get(i).getThumb_img()))
                        .error(R.color.placeholder).placeholder(R.color.placeholder).into(pic);
                // A final copy is needed for the anonymous listener, and it pins which picture was
                // tapped.
                final int picIndex = i;
                pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The card's position is read when the tap happens, so inserts or
                            // removals since the bind still report the right card.
                            listener.onImgClick(v, holder.getAdapterPosition(), picIndex);
                        }
                    }
                });
                row.addView(pic, new LinearLayout.LayoutParams(side, side));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Guards against setCards(null).
        return cards == null ? 0 : cards.size();
    }

    class CardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView ivAvatar;
        final TextView tvName;
        final TextView tvTime;
        final TextView tvContent;
        final LinearLayout layoutPics;
        final ImageView ivVideo;
        final ImageView ivLike;
        final TextView tvLike;

        CardHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
            layoutPics = itemView.findViewById(R.id.layout_pics);
            ivVideo = itemView.findViewById(R.id.iv_video_cover);
            ivLike = itemView.findViewById(R.id.iv_like);
            tvLike = itemView.findViewById(R.id.tv_like_num);
            // The like icon and the like count share this handler, and both end in onPraiseClick.
            ivAvatar.setOnClickListener(this);
            tvContent.setOnClickListener(this);
            ivVideo.setOnClickListener(this);
            ivLike.setOnClickListener(this);
            tvLike.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener == null) {
                return;
            }
            // Read at tap time. During a pending layout change it can be RecyclerView.NO_POSITION,
            // which is passed on as is.
            int position = getAdapterPosition();
            if (v == ivAvatar) {
                listener.onPortraitClick(v, position);
            } else if (v == tvContent) {
                listener.onContentClick(v, position);
            } else if (v == ivVideo) {
                listener.onVideoClick(v, position);
            } else {
                listener.onPraiseClick(v, position);
            }
        }
    }
}
