/*
 * Binds reply comments in a community thread: avatar, nickname, emoji-rendered content, gender
 * icon, reply time and a summary line of age and locations. Tapping the avatar opens the replier's
 * home page through ActivityUtils, using the user id as a string.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.response.CommunityInfoResponse;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.utils.CommonUtils;
import com.pandaq.emoticonlib.PandaEmoTranslator;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class XqinReplyAdapter extends CommonAdapter<CommunityInfoResponse.ListBean> {
    public XqinReplyAdapter(Context context, List<CommunityInfoResponse.ListBean> list) {
        super(context, R.layout.item_outsingle_det_comment, list);
    }

    @Override
    protected void convert(ViewHolder holder, CommunityInfoResponse.ListBean listBean, int i) {
        CircleImageView imageView = holder.getView(R.id.iv_avatar);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvInst = holder.getView(R.id.tv_inst);
        ImageView imageViewSex = holder.getView(R.id.iv_Sex);
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvTime = holder.getView(R.id.tv_time);

        // A new listener capturing this row's bean is set on every bind, so a recycled avatar
        // always opens the current item's user.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startUserHome(mContext, listBean.getUser_id() + "");

            }
        });
        // A null avatar is stored back on the bean as an empty string before CommonUtils.getUrl
        // builds the URL; the placeholder colour shows while the image loads and when loading
        // fails.
        if (listBean.getAvatar() == null) {
            listBean.setAvatar("");
        }
        Glide.with(mContext).load(CommonUtils.getUrl(listBean.getAvatar())).error(R.color.placeholder).placeholder(R.color.placeholder).into(imageView);
        if (!TextUtils.isEmpty(listBean.getUser_nickname())) {
            tvName.setText(listBean.getUser_nickname());
        }
        if (!TextUtils.isEmpty(listBean.getContent())) {
            // PandaEmoTranslator turns emoji codes in the text into a spannable that renders them
            // as images.
            tvContent.setText(PandaEmoTranslator.getInstance().makeEmojiSpannable(listBean.getContent()));
        }
        // Sex 1 shows the boy icon, and any other value, including 0, shows the girl icon.
        imageViewSex.setBackgroundResource(listBean.getSex() == 1 ? R.drawable.gender_boy : R.drawable.gender_girl);
        if (!TextUtils.isEmpty(listBean.getReply_time())) {
            tvTime.setText(listBean.getReply_time());
        }
        // Starts with the age followed by 岁 (years old), then appends " | " with province and
        // city, first for the current location and then for the other one, each only when its city
        // is non-empty. An empty province is stored on the bean as "" so the text never reads
        // "null"; age 25 with only a current city of Hangzhou in Zhejiang gives "25岁 |
        // ZhejiangHangzhou".
        String inst = listBean.getAge() + "岁";
        if (!TextUtils.isEmpty(listBean.getCity_name_now())) {
            if (TextUtils.isEmpty(listBean.getProvince_name_now())) {
                listBean.setProvince_name_now("");
            }
            inst += " | " + listBean.getProvince_name_now() + listBean.getCity_name_now();
        }
        if (!TextUtils.isEmpty(listBean.getCity_name())) {
            if (TextUtils.isEmpty(listBean.getProvince_name())) {
                listBean.setProvince_name("");
            }
            inst += " | " + listBean.getProvince_name() + listBean.getCity_name();
        }
        tvInst.setText(inst);
    }
}
