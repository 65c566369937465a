/*
 * Binds contribution ranking entries into item_gift_rank rows through CommonAdapter's convert.
 * Each bind puts a profile-opening click on the avatar and loads the avatar bitmap with a guard
 * against recycled rows. It then fills the coin, name, and age and province text, and picks the
 * sex icon.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.xchat.Glide;
import com.bumptech.xchat.request.animation.GlideAnimation;
import com.bumptech.xchat.request.target.SimpleTarget;
import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.GurdianListModel;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.utils.CommonUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 贡献值适配器
 */

public class GuardGiftAdapter extends CommonAdapter<GurdianListModel.ListEntity> {

    /**
     * Rows are inflated from item_gift_rank and bound in list order.
     */
    public GuardGiftAdapter(Context context, List<GurdianListModel.ListEntity> giftRankEntities) {
        super(context, R.layout.item_gift_rank, giftRankEntities);
    }

    @Override
    protected void convert(ViewHolder holder, final GurdianListModel.ListEntity listEntity, int position) {
        final CircleImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvCoin = holder.getView(R.id.tv_coin);
        TextView tvDesc = holder.getView(R.id.tv_desc);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivSex = holder.getView(R.id.iv_sex);

        // A null avatar becomes an empty string on the entity itself before the URL is built.
        if (listEntity.getAvatar() == null) {
            listEntity.setAvatar("");
        }

        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startUserHome(mContext, String.valueOf(listEntity.getUser_id()));
            }
        });

        // The bitmap is set only when loading succeeds and the row is still bound to this entity.
        // If it fails, the view stays empty.
        ivAvatar.setImageBitmap(null);
        // The tag is keyed by the view's own id and compared by reference. A row rebound to
        // another entity before the load finishes therefore discards the late bitmap.
        ivAvatar.setTag(R.id.iv_avatar, listEntity);
        Glide.with(mContext)
                .load(CommonUtils.getUrl(listEntity.getAvatar()))
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (ivAvatar.getTag(R.id.iv_avatar) == listEntity) {
                            ivAvatar.setImageBitmap(bitmap);
                        }
                    }
                });

        // An empty coin value clears the view's text.
        if (!TextUtils.isEmpty(listEntity.getTotal_coin())) {
            tvCoin.setText(listEntity.getTotal_coin());
        } else {
            tvCoin.setText("");
        }

        // An empty nickname clears the name so a recycled row shows no earlier name.
        if (!TextUtils.isEmpty(listEntity.getUser_nickname())) {
            tvName.setText(listEntity.getUser_nickname());
        } else {
            tvName.setText("");
        }

        // The description starts empty and gains parts only when present. Age 30 and province P
        // give "30岁 | P", only P gives "P", only 30 gives "30岁", and neither gives empty text.
        String text = "";

        if (!TextUtils.isEmpty(listEntity.getAge())) {
            text = listEntity.getAge() + "岁";
        }

        if (!TextUtils.isEmpty(listEntity.getProvince_name_now())) {
            if (TextUtils.isEmpty(text)) {
                text = listEntity.getProvince_name_now();
            } else {
                text = text + " | " + listEntity.getProvince_name_now();
            }

        }

        tvDesc.setText(text);

        // A sex of 1 shows the boy icon; every other value shows the girl icon.
        if (listEntity.getSex() == 1) {
            ivSex.setBackgroundResource(R.drawable.gender_boy);
        } else {
            ivSex.setBackgroundResource(R.drawable.gender_girl);
        }

    }
}
