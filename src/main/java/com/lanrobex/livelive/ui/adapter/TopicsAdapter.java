package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.videolist.model.CircleListBean2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The topics, each with its icon and name.
 */
public class TopicsAdapter extends CommonAdapter<CircleListBean2.CircleListBean> {

    public TopicsAdapter(Context context, List<CircleListBean2.CircleListBean> datas) {
        super(context, R.layout.item_topic, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CircleListBean2.CircleListBean item, int position) {
        // Topic names are shown with a leading "#".
        holder.setText(R.id.tv_name, "#" + item.getName());
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        // The icon value goes straight to Glide without passing through CommonUtils.getUrl.
        Glide.with(mContext).load(item.getIcon()).error(R.color.placeholder).placeholder(R.color.placeholder).into(ivIcon);
    }
}
