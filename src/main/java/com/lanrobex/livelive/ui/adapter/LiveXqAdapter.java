/*
 * Binds LiveIndex3erModel.LiveIndexEntity entries to item_live_xq rows through CommonAdapter. The
 * constructor computes a square cover size from the screen width once, and convert applies it to
 * each row's cover. convert then fills the cover, the host avatar and nickname, the guest nickname
 * and a joined age and location line, a free badge when getLianmai_coin is 0, and a label chosen
 * by getType.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.LiveIndex3erModel;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.server.widget.SelectableRoundedImageView;
import com.lanrobex.livelive.ui.widget.glideimageview.util.DisplayUtil;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LiveXqAdapter extends CommonAdapter<LiveIndex3erModel.LiveIndexEntity> {


    /**
     * Side length in pixels of the square cover, computed once; if it is 0 or negative, convert
     * keeps the cover's XML size.
     */
    int with = 0;

    public LiveXqAdapter(Context context, List<LiveIndex3erModel.LiveIndexEntity> datas) {
        super(context, R.layout.item_live_xq, datas);
        // Half of the screen width minus 30dp, using integer division; on a 1080px screen where
        // dip2px(context, 30) returns 90, this is (1080 - 90) / 2 = 495.
        with = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(context, 30)) / 2;
    }

    @Override
    protected void convert(ViewHolder holder, LiveIndex3erModel.LiveIndexEntity item, final int position) {

        SelectableRoundedImageView layoutLiveItemIcon = holder.getView(R.id.layout_live_item_icon);
        ImageView ivFree = holder.getView(R.id.iv_free);
        if (with > 0) {
            // The new params replace the ones from the layout XML, so the cover becomes with by
            // with, with a 3px left margin and no RelativeLayout rules.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(with, with);
            params.setMargins(3, 0, 0, 0);
            layoutLiveItemIcon.setLayoutParams(params);
        }
        StateTextView tvState = holder.getView(R.id.tv_state);
        CircleImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvMaster = holder.getView(R.id.tv_name);
        TextView tvAge = holder.getView(R.id.tv_inst);
        TextView tvDesc = holder.getView(R.id.tv_desc);



        if (item.getLianmai_coin() == 0) {
            ivFree.setVisibility(View.VISIBLE);
        } else {
            ivFree.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(item.getCover_img()).placeholder(R.color.placeholder).error(R.color.placeholder).into(layoutLiveItemIcon);
        // Cleared first, so a recycled row never keeps the previous host name when this item has
        // none.
        tvMaster.setText("");
        // With no host info a null model is passed, which Glide treats as a failed load and shows
        // the placeholder colour.
        Glide.with(mContext).load(item.getDaren_info() == null ? null : item.getDaren_info().getAvatar()).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivAvatar);
        if (item.getDaren_info() != null) {
            if (!TextUtils.isEmpty(item.getDaren_info().getUser_nickname())) {
                tvMaster.setText(item.getDaren_info().getUser_nickname());
            }
        }
        if (item.getGuests_info() != null) {
            if (!TextUtils.isEmpty(item.getGuests_info().getUser_nickname())) {
                tvDesc.setText(item.getGuests_info().getUser_nickname());
            }
            // Parts are joined with "|", so age 25, city A and province B give 25岁|A|老家B; an empty
            // city or province is skipped.
            String msgStr = item.getGuests_info().getAge() + "岁";
            if (!TextUtils.isEmpty(item.getGuests_info().getCity_name_now())){
                msgStr = msgStr + "|" + item.getGuests_info().getCity_name_now();
            }
            if (!TextUtils.isEmpty(item.getGuests_info().getProvince_name())) {
                msgStr = msgStr + "|老家" + item.getGuests_info().getProvince_name();
            }
            tvAge.setText(msgStr);
        } else {
            // No guest info: the age line shows a waiting message and tvDesc is cleared.
            tvAge.setText("嘉宾等待中…");
            tvDesc.setText("");
        }

        // Only type 2 gets the private label; every other value, including 0, shows the public
        // one.
        if (item.getType() == 2){
            //私密
            tvState.setText("私密");
        }else {
            tvState.setText("公开");
        }


    }


}
