/*
 * Binds community post entries to item_community rows: author age, current city, hometown, post
 * content, avatar and reply time. Post content goes through the emoticon translator so emoji codes
 * render as spans. The avatar loads asynchronously through Glide into a circular image view.
 */
package com.lanrobex.livelive.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.response.CommunityInfoResponse;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.pandaq.emoticonlib.PandaEmoTranslator;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CommunityInfoAdapter extends CommonAdapter<CommunityInfoResponse.ListBean> {
    public CommunityInfoAdapter(Context context, List<CommunityInfoResponse.ListBean> datas) {
        super(context, R.layout.item_community, datas);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, final CommunityInfoResponse.ListBean item, final int position) {
        int age = item.getAge();
        String city_name_now = item.getCity_name_now();
        String city_name = item.getCity_name();
        String avatar = item.getAvatar();
        CircleImageView iv_head = holder.getView(R.id.community_item_portrait);
        // Converts the post text into a spannable with emoticon images, which is what the content
        // view finally displays.
        SpannableStringBuilder spannableStringBuilder = PandaEmoTranslator.getInstance().makeEmojiSpannable(item.getContent());
        // Age is shown with the 岁 suffix, so an age of 25 reads 25岁.
        holder.setText(R.id.community_item_sex, age + "岁");
        holder.setText(R.id.community_item_location_now, city_name_now);
        holder.setText(R.id.community_item_location, "老家" + city_name);
        holder.setText(R.id.content, "老家" + city_name);
        TextView textView = holder.getView(R.id.content);
        textView.setText(spannableStringBuilder);
        // Glide loads the avatar asynchronously and shows the placeholder colour in the head view
        // until it arrives.
        Glide.with(mContext)
                .load(avatar)
                .placeholder(R.color.placeholder)
                .placeholder(R.color.placeholder)
                .into(iv_head);
        holder.setText(R.id.time, item.getReply_time());

    }
}
