/*
 * Fills each row of item_room_gift_data from one gift record through CommonAdapter's convert hook.
 * The avatar goes through CommonUtils.getUrl into Glide with a placeholder colour. The name, gift
 * and count, coin value, and creation time are written as text.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.ThreeRoomGiftModel;
import com.lanrobex.livelive.utils.CommonUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Gifts received in my 3-person rooms: who sent what, how many, worth how many coins, when.
 */
public class RoomGiftDataAdapter extends CommonAdapter<ThreeRoomGiftModel.ListEntity> {

    public RoomGiftDataAdapter(Context context, List<ThreeRoomGiftModel.ListEntity> datas) {
        super(context, R.layout.item_room_gift_data, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ThreeRoomGiftModel.ListEntity item, int position) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        Glide.with(mContext).load(CommonUtils.getUrl(item.getAvatar())).error(R.color.placeholder)
                .placeholder(R.color.placeholder).into(ivAvatar);
        holder.setText(R.id.tv_name, item.getUser_nickname());
        // Joins the gift name and count, e.g. a count of 3 gives "<name> x3".
        holder.setText(R.id.tv_gift, item.getGift_name() + " x" + item.getGift_num());
        // Appends the word for gold coins to the number, e.g. 50 gives "50金币".
        holder.setText(R.id.tv_coin, item.getCoin() + "金币");
        holder.setText(R.id.tv_time, item.getCreate_time());
    }
}
