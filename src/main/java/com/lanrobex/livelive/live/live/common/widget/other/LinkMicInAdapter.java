/*
 * Binds a list of invitable viewers to rows that show an avatar, a nickname and an invite button,
 * and reports button taps to the listener given at construction. The list comes in through
 * setCards, which keeps the caller's list object itself. The owner can therefore keep changing
 * that list and then call notifyDataSetChanged. Taps on rows whose is_lianmai flag is 1 are
 * dropped here, so the listener only hears about viewers who are not yet linked.
 */
package com.lanrobex.livelive.live.live.common.widget.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.xchat.DrawableTypeRequest;
import com.bumptech.xchat.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.live.live.common.widget.gift.utils.OnItemClickListener;
import com.lanrobex.livelive.net.response.CanInviteViewerResponse;
import com.lanrobex.livelive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LinkMicInAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setCards supplies a list.
     */
    private List<CanInviteViewerResponse.ListBean> mList = new ArrayList <>();
    private LayoutInflater layoutInflater;
    private OnItemClickListener mOnClickListener;

    public LinkMicInAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.mOnClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkMicInAdapter.Vh( layoutInflater.inflate(R.layout.item_link_mic_in, parent, false) );
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The avatar value passes through CommonUtils.getUrl before Glide loads it into the row's
        // image view.
        DrawableTypeRequest<String> request = Glide.with( context )
                .load( CommonUtils.getUrl( mList.get(position).getAvatar() ) );
        request.into( ((Vh) holder).mAvatar );
        final int isLianMai = mList.get(position).getIs_lianmai();
        // A value of 1 picks the already-linked drawable; any other value, including 0, shows the
        // invite icon.
        if(isLianMai==1){
            ((Vh) holder).btnLianMai.setBackgroundResource( R.drawable.lianmaiz );
        }else{
            ((Vh) holder).btnLianMai.setBackgroundResource( R.drawable.icon_link_mic_in_ );
        }
        ((Vh) holder).mName.setText(mList.get(position).getUser_nickname());
        ((Vh) holder).btnLianMai.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Viewers already linked cannot be invited again
               if(isLianMai==1){
                   return;
               }
               // The listener gets no item, only the position captured when this row was bound, so
               // the receiver must look the viewer up in its own list at that index.
               mOnClickListener.onItemClick( null, position );
            }
        } );
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setCards(List<CanInviteViewerResponse.ListBean> mList) {
        // A null list is ignored and the previous contents stay; a non-null list is kept by
        // reference, not copied.
        if(mList == null) return;
        this.mList = mList;
    }

    class Vh extends RecyclerView.ViewHolder {
        private ImageView mAvatar;
        private TextView mName;
        private ImageView btnLianMai;
        public Vh(View view) {
            super( view );
            mAvatar = (ImageView) view.findViewById( R.id.avatar  );
            mName = (TextView) view.findViewById( R.id.name  );
            btnLianMai = (ImageView) view.findViewById( R.id.btn);
        }
    }
}
