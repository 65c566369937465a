/*
 * Shows a list of followed users in a RecyclerView backed by a list the caller supplies.
 * onCreateViewHolder inflates item_gz, and each ViewHolder finds its views once and registers a
 * row click. That click passes the tapped position to the listener given through
 * setOnItemClickListener, so the listener has to be set before any row is tapped. onBindViewHolder
 * fills the nickname, the sex icon, the age and city line, the VIP and talent badges and the
 * avatar.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.response.GuanZhuResponse;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.utils.UserInfoUtil;

import java.util.ArrayList;

//  关注adapter
public class GZAdapter extends RecyclerView.Adapter<GZAdapter.ViewHolder> {
    private Context context;
    private MyItemClickListener mItemClickListener;
    private ArrayList<GuanZhuResponse.ListBean> lists;

    /**
     * The list reference is stored as given, so changes the caller makes to it appear once the
     * adapter is notified.
     */
    public GZAdapter(Context context, ArrayList<GuanZhuResponse.ListBean> list){
        this.context = context;
        this.lists = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gz, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
        GuanZhuResponse.ListBean listBean = lists.get(i);
        viewHolder.mNicknameTv3.setText(listBean.getNickname());
        if (listBean.getSex()==1) {
            viewHolder.ivSex.setBackgroundResource(R.drawable.gender_boy);
            Drawable male_icon = context.getResources().getDrawable(R.drawable.male_icon);
            male_icon.setBounds(0, 0, male_icon.getMinimumWidth(), male_icon.getMinimumHeight());
        } else {
            viewHolder.ivSex.setBackgroundResource(R.drawable.gender_girl);
            Drawable female_icon = context.getResources().getDrawable(R.drawable.female_icon);
            female_icon.setBounds(0, 0, female_icon.getMinimumWidth(), female_icon.getMinimumHeight());

        }
        // Age, current city and home city are joined with no empty checks, e.g. 25, C and H give
        // "25岁  |  C  |  老家H".
        viewHolder.tvInst.setText(listBean.getAge() + "岁" + "  |  " + listBean.getCity_name_now() + "  |  老家" + listBean.getCity_name());
        // The VIP badge is shown only for is_vip equal to 1.
        if (listBean.getIs_vip()==1) {
            viewHolder.mVIPIv3.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mVIPIv3.setVisibility(View.GONE);
        }
        // The talent badge is shown only when daren_status equals 2, after
        // UserInfoUtil.setHnOrYueLao is given the badge view and the sex value.
        if (listBean.getDaren_status()==2) {
            UserInfoUtil.setHnOrYueLao(viewHolder.mDR3, listBean.getSex());
            viewHolder.mDR3.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mDR3.setVisibility(View.GONE);
        }
        // 加载图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.placeholder)
                .error(R.color.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The avatar URL is loaded as is. The placeholder color shows while loading and on error,
        // and DiskCacheStrategy.ALL caches both the source and the transformed image.
        Glide.with(context).load(listBean.getAvatar()).apply(options).into(viewHolder.mIcon3);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public void setOnItemClickListener(MyItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the item id.
        return i;
    }

    /**
     * Holds the row's views, looked up once when the holder is created so binds avoid repeated
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        CircleImageView mIcon3;
        TextView mNicknameTv3;
        TextView tvInst;
        ImageView mDR3;
        ImageView mVIPIv3;
        ImageView ivSex;
        public ViewHolder(View itemView) {
            super(itemView);
            mIcon3 = itemView.findViewById(R.id.recommended_item3_icon);
            ivSex = itemView.findViewById(R.id.iv_sex);
            mNicknameTv3 = itemView.findViewById(R.id.recommended_item3_nickname_tv);
            tvInst = itemView.findViewById(R.id.search_item_city);
            mVIPIv3 = itemView.findViewById(R.id.recommended_item3_vip_v);
            mDR3 = itemView.findViewById(R.id.mm_details_daren_status);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition gives the row's position in the current layout at tap
                    // time, not the position it had when bound.
                    mItemClickListener.onItemClick(v,getLayoutPosition());
                }
            });
        }
        }
    //define interface
    public static interface MyItemClickListener {
        /**
         * Receives the tapped row view and its layout position.
         */
        public void onItemClick(View view, int position);
    }
}
