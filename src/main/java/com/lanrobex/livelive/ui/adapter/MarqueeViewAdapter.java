/*
 * Supplies rows to XMarqueeView from a list of forum posts. onCreateView inflates
 * item_hot_community without a parent. onBindView fills the view it receives as convertView2 for
 * the post at position, setting a click handler that opens the post by its dynamic id, either up
 * to two picture thumbnails or a video cover, and the author avatar, nickname and title. Null
 * avatar and video cover strings are replaced with "" on the post object itself before loading, so
 * the change stays in the shared list.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.response.BannerCommunityResponse;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.server.widget.SelectableRoundedImageView;
import com.lanrobex.livelive.ui.widget.xmarqueeview.XMarqueeView;
import com.lanrobex.livelive.ui.widget.xmarqueeview.XMarqueeViewAdapter;
import com.lanrobex.livelive.utils.CommonUtils;

import java.util.List;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<BannerCommunityResponse.ResBean.ForumBean> {

    /**
     * Caller-supplied context used for Glide loads and for starting the detail screen; inflation
     * uses the parent's context instead.
     */
    private Context mContext;

    public MarqueeViewAdapter(List<BannerCommunityResponse.ResBean.ForumBean> datas,Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View onCreateView(final XMarqueeView parent) {
        // With a null root, the layout root's own layout parameters are not applied at inflation,
        // so XMarqueeView receives the bare view.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_community, null);
        return inflate;
    }

    @Override
    public void onBindView(View convertView, View convertView2, int position) {

        // Final so the anonymous click listener below can capture this post.
        final BannerCommunityResponse.ResBean.ForumBean forumBean = mDatas.get(position);
        // The listener is set on every bind, replacing the one left by the previous post shown in
        // this view.
        convertView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startDymicDet(mContext,forumBean.getDynamic_id());
            }
        });

        CircleImageView ivAvatar = (CircleImageView)convertView2.findViewById(R.id.iv_avatar);
        TextView tvName = (TextView)convertView2.findViewById(R.id.tv_name);
        TextView tvDesc = (TextView)convertView2.findViewById(R.id.tv_desc);
        LinearLayout layoutPic = (LinearLayout)convertView2.findViewById(R.id.layout_pic);
        CardView videoCardView = (CardView) convertView2.findViewById(R.id.community_item_video_cardview);

        // Pictures take precedence: a post with both pictures and videos shows only the pictures,
        // and a post with neither hides both containers.
        if (forumBean.getPicture_list().size() > 0){
            videoCardView.setVisibility(View.GONE);
            layoutPic.setVisibility(View.VISIBLE);
            SelectableRoundedImageView ivPic1 = (SelectableRoundedImageView)convertView2.findViewById(R.id.iv_pic1);
            SelectableRoundedImageView ivPic2 = (SelectableRoundedImageView)convertView2.findViewById(R.id.iv_pic2);

            String url =forumBean.getPicture_list().get(0).getThumb_img();
            Glide.with(mContext).load(CommonUtils.getUrl(url)).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivPic1);
            // A single picture leaves ivPic2 INVISIBLE rather than GONE, so its space in the row
            // is kept.
            if (forumBean.getPicture_list().size() > 1){
                ivPic2.setVisibility(View.VISIBLE);
                String url2 =forumBean.getPicture_list().get(1).getThumb_img();
                Glide.with(mContext).load(CommonUtils.getUrl(url2)).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivPic2);
            }else {
                ivPic2.setVisibility(View.INVISIBLE);
            }
        }else if (forumBean.getVideo_list().size() > 0){
            ImageView ivVideo = (ImageView) convertView2.findViewById(R.id.community_item_video_cover);
            //视频

            if (forumBean.getVideo_list().get(0).getCover_img() == null) {
                forumBean.getVideo_list().get(0).setCover_img("");
            }
            String cover_img = forumBean.getVideo_list().get(0).getCover_img();
            Glide.with(mContext).load(CommonUtils.getUrl(cover_img)).placeholder(R.color.placeholder)
                    .error(R.color.placeholder).into(ivVideo);
            videoCardView.setVisibility(View.VISIBLE);
            layoutPic.setVisibility(View.GONE);
        }else {
            //没有图片视频
            videoCardView.setVisibility(View.GONE);
            layoutPic.setVisibility(View.GONE);
        }


        if (forumBean.getAvatar() == null) {
            forumBean.setAvatar("");
        }
        Glide.with(mContext).load(CommonUtils.getUrl(forumBean.getAvatar())).placeholder(R.color.placeholder)
                .error(R.color.placeholder).into(ivAvatar);
        // Nickname and title are written only when non-empty; otherwise the views keep whatever
        // text they already hold.
        if (!TextUtils.isEmpty(forumBean.getUser_nickname())){
            tvName.setText(forumBean.getUser_nickname());
        }
        if (!TextUtils.isEmpty(forumBean.getTitle())){
            tvDesc.setText(forumBean.getTitle());
        }

    }
}
