/*
 * Shows a user's album photos as rounded images loaded with Glide, with at most one item
 * highlighted. setCurrentPosition stores the selected index and rebinds every row, and convert
 * then gives the matching index a purple border and every other index a white one.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.response.UserHomeResponse;
import com.lanrobex.livelive.server.widget.SelectableRoundedImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class UserAlbumadapter extends CommonAdapter<UserHomeResponse.UserInfoBean.AlbumBean> {

    /**
     * -1 matches no adapter position, so every item gets the white border until setCurrentPosition
     * is called.
     */
    private int mCurrentPosition=-1;

    public UserAlbumadapter(Context context, List<UserHomeResponse.UserInfoBean.AlbumBean> list) {
        super(context, R.layout.item_user_album, list);
    }

    @Override
    protected void convert(ViewHolder holder, UserHomeResponse.UserInfoBean.AlbumBean albumBean , int i) {
        SelectableRoundedImageView imageView=holder.getView(R.id.iv_pic);
        // A null URL is replaced by an empty string on the bean itself before Glide loads it.
        if (albumBean.getFull_url()==null){
            albumBean.setFull_url("");
        }
        Glide.with(mContext).load(albumBean.getFull_url()).into(imageView);

         // Both branches set a colour, so a recycled holder never keeps the previous item's
         // border.
         if(mCurrentPosition==i){
             imageView.setBorderColor(Color.parseColor("#A844FF"));
         }else {
             imageView.setBorderColor(Color.parseColor("#FFFFFF"));
         }
    }

    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
        // Rebinding every row repaints both the old and the new selection; moving from 2 to 5, for
        // example, turns item 2 white and item 5 purple.
        notifyDataSetChanged();
    }
}
