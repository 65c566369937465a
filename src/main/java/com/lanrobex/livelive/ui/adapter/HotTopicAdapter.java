/*
 * Fills each hot-topic row by loading the bean's icon into a rounded image view with Glide,
 * showing the placeholder colour while loading and on failure. No other view or field is bound.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.response.CommunityThemeResponse;
import com.lanrobex.livelive.server.widget.SelectableRoundedImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HotTopicAdapter extends CommonAdapter<CommunityThemeResponse.CircleListBean>{
    public HotTopicAdapter(Context context, List<CommunityThemeResponse.CircleListBean> datas) {
        super(context, R.layout.item_hot_topic, datas);
    }
    @Override
    protected void convert(ViewHolder holder, CommunityThemeResponse.CircleListBean item, int position) {
        // The icon string goes to Glide unchanged, with no URL helper applied.
        String icon=item.getIcon();
        SelectableRoundedImageView ivPic = holder.getView(R.id.iv_pic);
        Glide.with(mContext).load(icon).error(R.color.placeholder).placeholder(R.color.placeholder).into(ivPic);
    }
}
