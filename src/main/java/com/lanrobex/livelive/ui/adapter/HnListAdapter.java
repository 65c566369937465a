/*
 * Fills one live-list row: a badge shown when the host is on the mic, a playing animation with a
 * state label for the two live types, and the host's avatar, role icon, sex icon and nickname
 * taken from daren_info. CommonAdapter inflates item_hn_list for each row and calls convert with a
 * recycled holder, so every branch here sets both the shown and the hidden state of its view.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.LikeListModel;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.ui.widget.VoisePlayingIcon;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.widget.state_view.StateLinearLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HnListAdapter extends CommonAdapter<LikeListModel.LiveList> {

    public HnListAdapter(Context context, List<LikeListModel.LiveList> datas) {
        super(context, R.layout.item_hn_list, datas);
    }
    @Override
    protected void convert(ViewHolder holder, LikeListModel.LiveList item, int position) {
        VoisePlayingIcon vpiLive = holder.getView(R.id.layout_live_item_vpi);
        CircleImageView vImg = holder.getView(R.id.iv_avatar);
        StateLinearLayout layoutStateLive = holder.getView(R.id.layout_live_state);
        ImageView ivHn = (ImageView) holder.getView(R.id.iv_is_hn);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_name);
        TextView tvIsQiuYusan = (TextView) holder.getView(R.id.tv_state);
        ImageView ivSex = (ImageView) holder.getView(R.id.iv_sex);
        TextView tvStateLive = (TextView) holder.getView(R.id.tv_state_live);
        // Only is_shangmai equal to 1 shows tv_state; any other value uses GONE, which collapses
        // its space.
        if(item.getIs_shangmai() ==1) {
            tvIsQiuYusan.setVisibility(View.VISIBLE);
        }else{
            tvIsQiuYusan.setVisibility(View.GONE);
        }
        // vod_type 1 and 2 are handled the same way, starting the icon animation and showing the
        // state layout with the same label. Any other value stops the animation and uses
        // INVISIBLE, so the row keeps its layout space. Calling start or stop on every bind
        // matters because a recycled holder may still be animating from an earlier row.
        if (item.getVod_type()==1) {
            vpiLive.start();
            layoutStateLive.setVisibility(View.VISIBLE);
            tvStateLive.setText("相亲中");
        } else if (item.getVod_type()==2) {
            vpiLive.start();
            layoutStateLive.setVisibility(View.VISIBLE);
            tvStateLive.setText("相亲中");
        } else {
            vpiLive.stop();
            layoutStateLive.setVisibility(View.INVISIBLE);
        }
        // The role icon, avatar, sex icon and name come only from daren_info; when it is null none
        // of those views are touched here.
        if(item.getDaren_info()!=null){
            ivHn.setVisibility(View.VISIBLE);
            UserInfoUtil.setHnOrYueLao(ivHn,item.getDaren_info().getSex());
            Glide.with(mContext).load(CommonUtils.getUrl(item.getDaren_info().getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(vImg);
            ivSex.setVisibility(View.VISIBLE);
            // Only sex 1 gets the boy drawable; 0, 2 or any other value gets the girl drawable.
            if(item.getDaren_info().getSex()==1){//男
                ivSex.setBackgroundResource(R.drawable.gender_boy);
            }else{
                ivSex.setBackgroundResource(R.drawable.gender_girl);
            }
            if(!TextUtils.isEmpty(item.getDaren_info().getUser_nickname())){
                tvTitle.setText(item.getDaren_info().getUser_nickname());
            }
        }

    }



}
