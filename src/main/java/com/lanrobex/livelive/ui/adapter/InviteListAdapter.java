/*
 * Fills a numbered invite list: each row shows a rank taken from its list position, the nickname,
 * the time and the avatar. The first three positions get their own rank colours and every later
 * one gets gray. Rank comes from the row's position, not from the data, so the order of the list
 * passed in decides who is shown first.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.InviteListModel;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.utils.CommonUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class InviteListAdapter extends CommonAdapter<InviteListModel.ListBean>{

    public InviteListAdapter(Context context, List<InviteListModel.ListBean> datas) {
        super(context, R.layout.item_choosed_f, datas);
    }

    @Override
    protected void convert(ViewHolder holder, InviteListModel.ListBean item, int position) {
        CircleImageView mAvatar = (CircleImageView) holder.getView(R.id.iv_avatar);
        TextView mNo = (TextView) holder.getView(R.id.tv_no);
        TextView mTime = (TextView) holder.getView(R.id.tv_time);
        TextView mName = (TextView) holder.getView(R.id.tv_name);
        // Evaluation runs left to right, so position + 1 is integer addition before the string
        // concatenation; position 0 shows "1" and position 9 shows "10".
        mNo.setText(position + 1 + "");
        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            mName.setText(item.getUser_nickname());
        }
        if (!TextUtils.isEmpty(item.getCreate_time())) {
            mTime.setText(item.getCreate_time());
        }

        // Rank colour is set on every bind, including the default gray, so a recycled view never
        // keeps a top-three colour.
        switch (position) {
            case 0:
                mNo.setTextColor(Color.parseColor("#FF3B2F"));

                break;
            case 1:
                mNo.setTextColor(Color.parseColor("#FFA010"));

                break;
            case 2:

                mNo.setTextColor(Color.parseColor("#6990FF"));
                break;
            default:
                mNo.setTextColor(Color.parseColor("#818181"));

                break;
        }
        // Only null is normalized here, and the new value is written back into the bean; the
        // avatar then goes through CommonUtils.getUrl before Glide loads it.
        if(item.getAvatar()==null){
            item.setAvatar("");
        }
        Glide.with(mContext).load(CommonUtils.getUrl(item.getAvatar())).error(R.color.placeholder).placeholder(R.color.placeholder).into(mAvatar);
    }
}
