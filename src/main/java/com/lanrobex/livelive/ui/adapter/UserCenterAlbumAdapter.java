/*
 * Binds a user-center album in which entries flagged isAdd act as an add tile and the rest are
 * photos. The add tile shows a drawable background with no image. Photo entries clear that
 * background and load their URL through CommonUtils.getUrl, showing a loading drawable meanwhile.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.UserInfoModel;
import com.lanrobex.livelive.server.widget.SelectableRoundedImageView;
import com.lanrobex.livelive.utils.CommonUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class UserCenterAlbumAdapter extends CommonAdapter<UserInfoModel.AlbumEntity> {
    public UserCenterAlbumAdapter(Context context, List<UserInfoModel.AlbumEntity> list) {
        super(context, R.layout.item_img_album, list);
    }

    @Override
    protected void convert(ViewHolder holder, UserInfoModel.AlbumEntity albumEntity, int i) {
        SelectableRoundedImageView roundedImageView=holder.getView(R.id.image);
        if(albumEntity.isAdd){
            roundedImageView.setBackgroundResource(R.drawable.me_sc);
            // Loading null clears any image a recycled holder was showing, so only the background
            // drawable stays visible.
            Glide.with(mContext).load((String) null).into(roundedImageView);

        }else {
            // Resource 0 removes the add-tile drawable that a recycled holder may still carry.
            roundedImageView.setBackgroundResource(0);
            if (albumEntity.getFull_url()==null){
                albumEntity.setFull_url("");
            }
            // Placeholder and error use the same drawable, so a failed load looks the same as one
            // still in progress.
            Glide.with(mContext).load(CommonUtils.getUrl( albumEntity.getFull_url())).placeholder(R.drawable.pic_loading).error(R.drawable.pic_loading).into(roundedImageView);
        }
    }
}
