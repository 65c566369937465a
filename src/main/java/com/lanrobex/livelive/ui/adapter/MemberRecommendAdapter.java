/*
 * Binds recommended users to item_member_recommend rows. An entry whose getUser_id is greater than
 * 0 shows its photo, nickname and an age and province line, while any other entry shows only the
 * add layout.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.RecommendUserModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Description: 推荐用户adapter
 */
public class MemberRecommendAdapter extends CommonAdapter<RecommendUserModel.ListBean> {


    public MemberRecommendAdapter(Context context, List<RecommendUserModel.ListBean> datas) {
        super(context, R.layout.item_member_recommend, datas);

    }

    @Override
    protected void convert(ViewHolder holder, RecommendUserModel.ListBean item, final int position) {


        LinearLayout layoutContent = holder.getView(R.id.layout_content);
        LinearLayout layoutAdd = holder.getView(R.id.layout_add);
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvLable = holder.getView(R.id.tv_lable);

        // A user id of 0 or below marks the add cell; an entry with id 0, for example, hides
        // layout_content and shows layout_add.
        if (item.getUser_id() > 0) {

            layoutAdd.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);

            // A null photo is replaced with "" on the item itself, so the model keeps the change.
            if (item.getShow_photo() == null) {
                item.setShow_photo("");
            }
            Glide.with(mContext).load(item.getShow_photo()).placeholder(R.color.placeholder).into(ivAvatar);
            if (!TextUtils.isEmpty(item.getUser_nickname())){
                tvName.setText(item.getUser_nickname());
            }

            if (!TextUtils.isEmpty(item.getProvince_name())) {
                // Age 30 with province P gives 30岁| P; without a province, only the age and its
                // suffix remain.
                tvLable.setText(item.getAge() + "岁| " + item.getProvince_name());
            } else {
                tvLable.setText(item.getAge() + "岁");
            }

        } else {
            layoutAdd.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.GONE);
        }

    }


}
