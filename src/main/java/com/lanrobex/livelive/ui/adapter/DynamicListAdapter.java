/*
 * Binds each feed entry into an item_dynamic row through CommonAdapter, which calls convert with
 * the row's ListBean every time a row is bound. convert fills the avatar, the status badges, the
 * nickname, the age and place text, the topic label, the title and body, and the media area, and
 * wires two clicks. The like click changes is_like and like_num on the bean itself. A later rebind
 * of the same bean reads those values back, so the list of beans is the state shared between
 * binding and clicks.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.CommunityDoLike;
import com.lanrobex.livelive.PicVideoViewLayout;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.PicVideoModel;
import com.lanrobex.livelive.net.response.PopularDynamicResponse;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 动态列表适配器
 */

public class DynamicListAdapter extends CommonAdapter<PopularDynamicResponse.ListBean> {

    /**
     * Hands the item_dynamic layout and the list to CommonAdapter, so every row is inflated from
     * that layout and bound by convert in list order.
     */
    public DynamicListAdapter(Context context, List<PopularDynamicResponse.ListBean> listBeans) {
        super(context, R.layout.item_dynamic, listBeans);
    }

    /**
     * Runs on every bind of a possibly recycled row, so each view that depends on the bean is set
     * in both branches of its check; dropping either branch would leave a previous entry's
     * visibility or text on screen.
     */
    @Override
    protected void convert(ViewHolder holder, final PopularDynamicResponse.ListBean listBean, int position) {
        CircleImageView item_portrait = holder.getView(R.id.community_item_portrait);
        StateTextView recommended_item2_state_btn = holder.getView(R.id.recommended_item2_state_btn);
        ImageView community_item_talent = holder.getView(R.id.community_item_talent);
        TextView community_item_nickname = holder.getView(R.id.community_item_nickname);
        ImageView community_item_sex_img = holder.getView(R.id.community_item_sex_img);
        ImageView zuan_imageview = holder.getView(R.id.community_item_vip);
        ImageView community_item_auth_status = holder.getView(R.id.community_item_auth_status);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        StateTextView community_item_label = holder.getView(R.id.community_item_label);
        TextView community_item_title = holder.getView(R.id.community_item_title);
        TextView community_item_content = holder.getView(R.id.community_item_content);
        PicVideoViewLayout pic_video_layout = holder.getView(R.id.pic_video_layout);

        //点赞
        final TextView tvPraise = holder.getView(R.id.community_item_praise);
        // The reply count is made into text by appending an empty string, e.g. 12 becomes "12";
        // passing the int straight to setText would be read as a resource id.
        TextView tvComments = holder.getView(R.id.community_item_comments);
        //评论数
        tvComments.setText(listBean.getReply_num() + "");
        // An is_like of 0 shows the default icon and color, and any other value shows the selected
        // ones, matching what the click handler writes. setBounds uses the drawable's minimum size
        // because setCompoundDrawables draws nothing without bounds.
        if (listBean.getIs_like() == 0) {
            //默认未点赞
            Drawable drawable_top = mContext.getResources().getDrawable(R.drawable.icon_like_def);
            drawable_top.setBounds(0, 0, drawable_top.getMinimumWidth(), drawable_top.getMinimumHeight());
            tvPraise.setCompoundDrawables(drawable_top, null, null, null);
            tvPraise.setTextColor(Color.parseColor("#999999"));
        } else {
            Drawable drawable_top = mContext.getResources().getDrawable(R.drawable.icon_like_sel);
            drawable_top.setBounds(0, 0, drawable_top.getMinimumWidth(), drawable_top.getMinimumHeight());
            tvPraise.setCompoundDrawables(drawable_top, null, null, null);
            tvPraise.setTextColor(Color.parseColor("#FD6388"));
        }

        // A null avatar is replaced on the bean itself before CommonUtils.getUrl sees it, so later
        // binds of the same bean get the empty string as well.
        if (listBean.getAvatar() == null) {
            listBean.setAvatar("");
        }

        item_portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster's numeric user id is turned into a string by appending an empty
                // string before opening the profile.
                ActivityUtils.startUserHome(mContext, listBean.getUser_id() + "");

            }
        });

        //头像
        Glide.with(mContext).load(CommonUtils.getUrl(listBean.getAvatar())).error(R.color.placeholder).placeholder(R.color.placeholder).into(item_portrait);

        // The online badge shows only when online_status equals 1; any other value hides it.
        if (listBean.getOnline_status() == 1) {
            recommended_item2_state_btn.setVisibility(View.VISIBLE);
        } else {
            recommended_item2_state_btn.setVisibility(View.GONE);
        }

        // The talent badge appears only when daren_status equals 2, after
        // UserInfoUtil.setHnOrYueLao is given the badge view and the sex value.
        if (listBean.getDaren_status() == 2) {
            community_item_talent.setVisibility(View.VISIBLE);
            UserInfoUtil.setHnOrYueLao(community_item_talent, listBean.getSex());
        } else {
            community_item_talent.setVisibility(View.GONE);
        }

        //昵称
        if (!TextUtils.isEmpty(listBean.getUser_nickname())) {
            community_item_nickname.setText(listBean.getUser_nickname());
        } else {
            community_item_nickname.setText("");
        }

        //性别
        community_item_sex_img.setBackgroundResource(listBean.getSex() == 1 ? R.drawable.gender_boy : R.drawable.gender_girl);

        //VIP认证
        if (listBean.getIs_vip() == 1) {
            // The VIP badge is shown only for is_vip equal to 1.
            zuan_imageview.setVisibility(View.VISIBLE);
        } else {
            zuan_imageview.setVisibility(View.GONE);
        }

        //用户状态
        if (listBean.getAuth_status() == 2) {
            // The auth badge is shown only when auth_status equals 2.
            community_item_auth_status.setVisibility(View.VISIBLE);
        } else {
            community_item_auth_status.setVisibility(View.GONE);
        }
        //年龄城市
        String text = listBean.getAge() + "岁";
        // Province and city are only added when a current city exists, and they are joined with no
        // separator. Age 25, province P, city C and home province H give "25岁 | PC | 老家H". With no
        // current city the province is skipped as well, giving "25岁 | 老家H". With neither, only
        // "25岁" remains.
        if (!TextUtils.isEmpty(listBean.getCity_name_now())) {
            text = text + " | ";
            if (!TextUtils.isEmpty(listBean.getProvince_name_now())) {
                text = text + listBean.getProvince_name_now();
            }
            text = text + listBean.getCity_name_now();
        }
        if (!TextUtils.isEmpty(listBean.getProvince_name())) {
            text = text + " | " + "老家" + listBean.getProvince_name();
        }
        tv_desc.setText(text);

        //话题
        if (TextUtils.isEmpty(listBean.getCircle_title())) {
            // An empty topic hides the label; otherwise the topic is wrapped in # on both sides,
            // so topic T shows as #T#.
            community_item_label.setVisibility(View.GONE);
        } else {
            community_item_label.setVisibility(View.VISIBLE);
            community_item_label.setText("#" + listBean.getCircle_title() + "#");
        }

        //标题
        community_item_content.setText("");
        // The content view is cleared first because only one branch writes it. With no title, the
        // content is moved into the title view and the content view stays empty. With a title,
        // both views are filled.
        if (TextUtils.isEmpty(listBean.getTitle())) {
            if (!TextUtils.isEmpty(listBean.getContent())) {
                community_item_title.setText(listBean.getContent());
            }
        } else {
            community_item_title.setText(listBean.getTitle());
            if (!TextUtils.isEmpty(listBean.getContent())) {
                community_item_content.setText(listBean.getContent());
            }
        }

        //图片
        if (listBean.getPicture_list() != null && listBean.getPicture_list().size() > 0) {
            //图片列表不为空
            PicVideoModel picVideoModel = new PicVideoModel();

            // Pictures take precedence: when picture_list has entries, video_list is ignored. Each
            // picture contributes its thumb_img as the PicBean url.
            for (int i = 0; i < listBean.getPicture_list().size(); i++) {
                PicVideoModel.PicBean picBean = new PicVideoModel.PicBean();
                picBean.url = listBean.getPicture_list().get(i).getThumb_img();
                picVideoModel.picList.add(picBean);
            }

            pic_video_layout.setVisibility(View.VISIBLE);
            pic_video_layout.setData(picVideoModel);
        } else if (listBean.getVideo_list() != null && listBean.getVideo_list().size() > 0) {
            // Reached only when picture_list is null or empty. Each video supplies its object as
            // the play url and its cover_img as the cover.
            PicVideoModel picVideoModel = new PicVideoModel();

            for (int i = 0; i < listBean.getVideo_list().size(); i++) {
                PicVideoModel.VideoBean videoBean = new PicVideoModel.VideoBean();
                videoBean.url = listBean.getVideo_list().get(i).getObject();
                videoBean.cover = listBean.getVideo_list().get(i).getCover_img();
                picVideoModel.videoList.add(videoBean);
            }

            pic_video_layout.setVisibility(View.VISIBLE);
            pic_video_layout.setData(picVideoModel);
        } else {
            // With no pictures and no videos, the media area is hidden entirely.
            pic_video_layout.setVisibility(View.GONE);
        }

        //点赞
        tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listBean == null) {
                    return;
                }
                if (listBean != null) {
                    // CommunityDoLike is called first, then the bean and the icon are switched
                    // right away, so the row and any rebind show the new state at once. like_num
                    // goes, e.g., from 5 to 6 on like and back to 5 on unlike.
                    if (listBean.getIs_like() == 0) {
                        //点赞
                        CommunityDoLike.getInstance().dynamicDoLike(listBean.getDynamic_id(), false);
                        listBean.setIs_like(1);
                        listBean.setLike_num(listBean.getLike_num() + 1);

                        Drawable drawable_top = mContext.getResources().getDrawable(R.drawable.icon_like_sel);
                        drawable_top.setBounds(0, 0, drawable_top.getMinimumWidth(), drawable_top.getMinimumHeight());
                        tvPraise.setCompoundDrawables(drawable_top, null, null, null);
                        tvPraise.setTextColor(Color.parseColor("#FD6388"));
                    } else {
                        //取消点赞
                        CommunityDoLike.getInstance().dynamicUndoLike(listBean.getDynamic_id(), false);
                        listBean.setIs_like(0);
                        listBean.setLike_num(listBean.getLike_num() - 1);

                        Drawable drawable_top = mContext.getResources().getDrawable(R.drawable.icon_like_def);
                        drawable_top.setBounds(0, 0, drawable_top.getMinimumWidth(), drawable_top.getMinimumHeight());
                        tvPraise.setCompoundDrawables(drawable_top, null, null, null);
                        tvPraise.setTextColor(Color.parseColor("#999999"));
                    }
                }
            }
        });


    }
}
