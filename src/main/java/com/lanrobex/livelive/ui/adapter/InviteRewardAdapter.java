/*
 * Fills a ranked reward list: each row shows its position as a rank number, the avatar, the
 * nickname and the total money with a yuan suffix. Rank colours follow position, with distinct
 * colours for the first three and gray for the rest. Missing totals are defaulted on the bean
 * before the text is built.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.InviteRewardModel;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.utils.CommonUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class InviteRewardAdapter extends CommonAdapter<InviteRewardModel.ListBean> {
    public InviteRewardAdapter(Context context, List<InviteRewardModel.ListBean> datas) {
        super(context, R.layout.item_rank_reward, datas);
    }

    @Override
    protected void convert(ViewHolder holder, InviteRewardModel.ListBean item, int position) {
        CircleImageView mAvatar = (CircleImageView) holder.getView(R.id.iv_avatar);
        TextView mNo = (TextView) holder.getView(R.id.tv_no);
        TextView mName = (TextView) holder.getView(R.id.tv_name);
        TextView mMoney = (TextView) holder.getView(R.id.tv_money);
        // The rank is position + 1 as an integer, turned into a string afterwards, so row 0 reads
        // "1".
        mNo.setText(position + 1 + "");
        Glide.with(mContext).load(CommonUtils.getUrl(item.getAvatar())).error(R.color.placeholder).placeholder(R.color.placeholder).into(mAvatar);
        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            mName.setText(item.getUser_nickname());
        }
        // total is defaulted to "0" on the bean when null, although only total_money is displayed
        // in this row.
        if (item.getTotal() == null) {
            item.setTotal("0");
        }
        // A null or empty total_money becomes "0", so the text reads "0元" instead of containing
        // "null".
        if (TextUtils.isEmpty(item.getTotal_money())) {
            item.setTotal_money("0");
        }
        mMoney.setText(item.getTotal_money() + "元");

        // Colour is set on every bind, so recycled views pick up the colour for their new
        // position.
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
    }
}
