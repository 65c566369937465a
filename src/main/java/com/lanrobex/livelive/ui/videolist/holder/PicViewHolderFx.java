/*
 * Fills one feed row from a PicItem's list bean (avatar, name, age, gender, badges, places, title,
 * content, topic, counts and a picture area) and sends taps to a CommunityClickListener. The
 * constructor works out two square tile sides from the list width, and onBind uses them on every
 * bind. Holders are recycled, so onBind sets both the shown and the hidden state of most views. It
 * also calls goneView before choosing a picture layout, so only the views that the current picture
 * count needs end up visible. Every tile size passes through params, which writes one value to
 * both width and height.
 */
package com.lanrobex.livelive.ui.videolist.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.videolist.CommunityClickListener;
import com.lanrobex.livelive.ui.videolist.model.PicItem;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.pandaq.emoticonlib.PandaEmoTranslator;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

/**
 * The bound fields have no access modifier, so PicViewHolderFx_ViewBinding in the same package can
 * assign and clear them directly.
 */
public class PicViewHolderFx extends BaseViewHolder<PicItem> {
    @BindView(R.id.community_item_portrait)
    ImageView community_item_portrait;

    @BindView(R.id.community_item_nickname)
    TextView community_item_nickname;

    @BindView(R.id.community_item_location)
    TextView community_item_location;

    @BindView(R.id.community_item_location_now)
    TextView community_item_location_now;

    @BindView(R.id.community_item_title)
    TextView community_item_title;

    @BindView(R.id.community_item_content)
    TextView community_item_content;

    @BindView(R.id.community_item_label)
    TextView community_item_label;

    @BindView(R.id.community_item_comments)
    TextView community_item_comments;

    @BindView(R.id.community_item_praise)
    TextView community_item_praise;

    @BindView(R.id.community_item_merry_salary)
    TextView community_item_merry_salary;

    @BindView(R.id.community_item_sex)
    TextView community_item_sex;

    @BindView(R.id.community_item_sex_img)
    ImageView community_item_sex_img;

    @BindView(R.id.community_item_talent)
    ImageView community_item_talent;

    @BindView(R.id.community_item_vip)
    ImageView community_item_vip;

    @BindView(R.id.community_item_auth_status)
    ImageView community_item_auth_status;

    /**
     * Used only when the list has exactly one picture; the container community_item_img_ll and the
     * nine numbered views cover every other count.
     */
    @BindView(R.id.community_item_img_)
    ImageView community_item_img_;

    @BindView(R.id.community_item_img_ll)
    LinearLayout community_item_img_ll;

    @BindView(R.id.community_item_img_1)
    ImageView community_item_img_1;

    @BindView(R.id.community_item_img_2)
    ImageView community_item_img_2;

    @BindView(R.id.community_item_img_3)
    ImageView community_item_img_3;

    @BindView(R.id.community_item_img_4)
    ImageView community_item_img_4;

    @BindView(R.id.community_item_img_5)
    ImageView community_item_img_5;

    @BindView(R.id.community_item_img_6)
    ImageView community_item_img_6;

    @BindView(R.id.community_item_img_7)
    ImageView community_item_img_7;

    @BindView(R.id.community_item_img_8)
    ImageView community_item_img_8;

    @BindView(R.id.community_item_img_9)
    ImageView community_item_img_9;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.recommended_item2_state_btn)
    StateTextView btnState;

    @BindView(R.id.tv_chat)
    TextView tvChat;

    /**
     * Only the constructor assigns this, so it stays fixed for the holder; a value of 5 makes
     * onBind hide the chat button, and no rebind ever needs to show it again.
     */
    private int type = 0;

    /**
     * Slots are in numeric order, so imageViews[j] is community_item_img_(j+1) and, outside the
     * four-picture case, picture j goes into slot j.
     */
    private ImageView[] imageViews = new ImageView[]{community_item_img_1, community_item_img_2, community_item_img_3, community_item_img_4, community_item_img_5, community_item_img_6, community_item_img_7, community_item_img_8, community_item_img_9};

    /**
     * Tile side used for three pictures, for five or more, and for an empty list.
     */
    private int width;

    /**
     * Tile side used for two and four pictures; the single picture uses 6/4 of it.
     */
    private int width_2;

    public PicViewHolderFx(View itemView, int width, int type) {
        super(itemView);
        this.type = type;
        // Worked example: with a width of 1080 and dip2px returning 96 for 32, (1080 - 96) / 3 =
        // 328; integer division drops any remainder.
        this.width = (width - CommonUtils.dip2px(itemView.getContext(), 32.0F)) / 3;
        // Same width, with dip2px returning 78 for 26: (1080 - 78) / 2 = 501.
        this.width_2 = (width - CommonUtils.dip2px(itemView.getContext(), 26.0F)) / 2;
    }

    @Override
    public void onBind(int position, PicItem picItem, CommunityClickListener mItemClickListener) {

        // Only online_status 1 shows the state button; any other value hides it.
        if (picItem.getListBean().getOnline_status() == 1) {
            btnState.setVisibility(View.VISIBLE);
        } else {
            btnState.setVisibility(View.GONE);
        }

        if (type == 5) {
            tvChat.setVisibility(View.GONE);
        }
        //头像
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.placeholder)
                .error(R.color.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The same color serves as placeholder and error image, so a failed avatar looks like one
        // still loading; DiskCacheStrategy.ALL keeps both the source and the transformed image on
        // disk.
        Glide.with(itemView.getContext())
                .load(CommonUtils.getUrl(picItem.getListBean().getAvatar()))
                .apply(options)
                .into(community_item_portrait);
        //昵称
        community_item_nickname.setText(picItem.getListBean().getUser_nickname());
        //标题
        String communityItemTitle = picItem.getListBean().getTitle();
        // TextUtils.isEmpty treats null as empty, so a null or empty title hides the view and its
        // old text is left in place but unseen.
        if (TextUtils.isEmpty(communityItemTitle)) {
            community_item_title.setVisibility(View.GONE);
        } else {
            community_item_title.setVisibility(View.VISIBLE);
            community_item_title.setText(PandaEmoTranslator.getInstance().makeEmojiSpannable(communityItemTitle));
        }

        if (!TextUtils.isEmpty(picItem.getListBean().getPublish_time())) {
            tvTime.setText(picItem.getListBean().getPublish_time());
        } else {
            // The view stays visible here, so it is set to an empty string so that a recycled row
            // does not show the previous item's time.
            tvTime.setText("");
        }
        //内容
        String communityItemContent = picItem.getListBean().getContent();
        if (TextUtils.isEmpty(communityItemContent)) {
            community_item_content.setVisibility(View.GONE);
        } else {
            community_item_content.setVisibility(View.VISIBLE);
            community_item_content.setText(PandaEmoTranslator.getInstance().makeEmojiSpannable(communityItemContent));
        }
        // 哈尼
        if (picItem.getListBean().getDaren_status() == 2) {
            // Only daren_status 2 shows this icon; the sex value is passed on so UserInfoUtil can
            // choose what it displays.
            community_item_talent.setVisibility(View.VISIBLE);
            UserInfoUtil.setHnOrYueLao(community_item_talent, picItem.getListBean().getSex());
        } else {
            community_item_talent.setVisibility(View.GONE);
        }
        // 年龄
        community_item_sex.setText(picItem.getListBean().getAge() + "岁");
        // 性别
        if (picItem.getListBean().getSex() == 1) {
            // Only sex 1 picks the boy icon; every other value, 0 included, gets the girl icon.
            // The icon goes in as the background, not as image content.
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.gender_boy);
            community_item_sex_img.setBackground(drawable);
        } else {
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.gender_girl);
            community_item_sex_img.setBackground(drawable);
        }

        // 位置现在
        String communityItemLocationNow = picItem.getListBean().getCity_name_now();
        if (TextUtils.isEmpty(communityItemLocationNow)) {
            community_item_location_now.setVisibility(View.GONE);
        } else {
            community_item_location_now.setVisibility(View.VISIBLE);

            community_item_location_now.setText(communityItemLocationNow);
        }

        // 老家
        String communityItemLocationNow2 = picItem.getListBean().getCity_name();
        if (TextUtils.isEmpty(communityItemLocationNow2)) {
            community_item_location.setVisibility(View.GONE);
        } else {
            community_item_location.setVisibility(View.VISIBLE);

            // The hometown is shown with the 老家 prefix in front of it.
            community_item_location.setText("老家" + communityItemLocationNow2);
        }

        //vip
        if (picItem.getListBean().getIs_vip() == 1) {
            // Only is_vip 1 shows the badge.
            community_item_vip.setVisibility(View.VISIBLE);
        } else {
            community_item_vip.setVisibility(View.GONE);
        }
        // 认证
        if (picItem.getListBean().getAuth_status() == 2) {
            // Only auth_status 2 shows the badge.
            community_item_auth_status.setVisibility(View.VISIBLE);
        } else {
            community_item_auth_status.setVisibility(View.GONE);
        }
        //话题
        String communityItemLabel = picItem.getListBean().getCircle_title();
        if (TextUtils.isEmpty(communityItemLabel)) {
            community_item_label.setVisibility(View.GONE);
        } else {
            community_item_label.setVisibility(View.VISIBLE);
            // The topic is wrapped in hashes, so a circle title "Travel" shows as "#Travel#".
            community_item_label.setText("#" + communityItemLabel + "#");
        }
        //回复 点赞
        community_item_comments.setText(picItem.getListBean().getReply_num() + "");
        // Appending "" turns each count into text; passing a bare int to setText would be read as
        // a resource id.
        community_item_praise.setText(picItem.getListBean().getLike_num() + "");

        // The marriage value, " 月收入" and the salary are joined by string concatenation, so a null
        // value shows as the word null.
        community_item_merry_salary.setText(picItem.getListBean().getMerry() + " 月收入" + picItem.getListBean().getSalary());

        // is_like 0 gets the default icon; any other value gets the selected one.
        if (picItem.getListBean().getIs_like() == 0) {
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.icon_like_def);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size; without bounds the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            community_item_praise.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.icon_like_sel);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            community_item_praise.setCompoundDrawables(drawable, null, null, null);
        }

        //图片
        goneView();
        // goneView has just hidden every picture view, so each branch only turns on what it uses.
        // One picture gets a larger square: 501 * 6 / 4 = 751 with integer division, multiplied
        // first so the 6/4 is not cut to 1.
        if (picItem.getListBean().getPicture_list().size() == 1) {
            community_item_img_.setVisibility(View.VISIBLE);
            community_item_img_ll.setVisibility(View.GONE);
            params(community_item_img_, width_2 * 6 / 4);
            Glide.with(itemView.getContext())
                    .load(CommonUtils.getUrl(picItem.getListBean().getPicture_list().get(0).getThumb_img()))
                    .into(community_item_img_);

            // With a single picture, the tap always reports picture index 0.
            community_item_img_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onImgClick(v, position, 0);
                }
            });
        } else if (picItem.getListBean().getPicture_list().size() == 4) {
            community_item_img_.setVisibility(View.GONE);
            community_item_img_ll.setVisibility(View.VISIBLE);

            // four pictures are laid out as a 2x2 grid: slots 0, 1, 3, 4
            for (int i = 0; i < 4; i++) {
                // This copy of i is effectively final, so the anonymous listener can capture it;
                // it is also the picture index read from the list.
                int dd = i;
                ImageView imageView;
                // Picture indexes 0, 1, 2, 3 map to slots 0, 1, 3, 4, and every tile takes
                // width_2.
                if (dd == 2) {
                    imageView = imageViews[3];
                } else {
                    if (dd == 3) {

                        imageView = imageViews[4];
                    } else {
                        imageView = imageViews[i];
                    }
                }

                imageView.setVisibility(View.VISIBLE);
                params(imageView, width_2);
                Glide.with(itemView.getContext())
                        .load(CommonUtils.getUrl(picItem.getListBean().getPicture_list().get(dd).getThumb_img()))
                        .into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets dd, the picture's index in the list, not the slot
                        // index.
                        mItemClickListener.onImgClick(v, position, dd);
                    }
                });
            }
        } else {
            // This branch covers 0, 2, 3 and five or more pictures; with 0 the loop does nothing
            // and the container shows empty.
            community_item_img_.setVisibility(View.GONE);
            community_item_img_ll.setVisibility(View.VISIBLE);
            int size = picItem.getListBean().getPicture_list().size();
            for (int j = 0; j < size; j++) {
                // Same capture reason as dd, so each listener reports its own picture index.
                int finalI = j;
                // Pictures past the ninth are skipped; only the first nine slots exist.
                if (j < 9) {
                    imageViews[j].setVisibility(View.VISIBLE);
                    ImageView imageView = imageViews[j];
                    // Two pictures use the wider width_2 tiles; every other count here uses the
                    // narrower width tiles.
                    if (size == 2) {
                        params(imageView, width_2);
                    } else {
                        params(imageView, width);
                    }

                    Glide.with(itemView.getContext())
                            .load(CommonUtils.getUrl(picItem.getListBean().getPicture_list().get(j).getThumb_img()))
                            .into(imageView);
                    imageViews[j].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mItemClickListener.onImgClick(v, position, finalI);
                        }
                    });
                }
            }
        }


        // Each bind replaces these listeners, so the position they report is always the one from
        // the latest bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onContentClick(v, position);
            }
        });

        community_item_portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onPortraitClick(v, position);
            }
        });

        // Tapping the nickname fires the same portrait callback as tapping the avatar.
        community_item_nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onPortraitClick(v, position);
            }
        });

        // Only the praise callback is fired here; the like icon is not toggled locally and changes
        // only when the row is bound again.
        community_item_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onPraiseClick(v, position);
            }
        });
    }

    /**
     * Hides the single view, the container and all nine slots, so a row that last showed more
     * pictures shows no leftover tiles.
     */
    private void goneView() {
        gone(community_item_img_);
        gone(community_item_img_ll);
        for (int i = 0; i < imageViews.length; i++) {
            gone(imageViews[i]);
        }
    }

    private void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Writes w1 to both sides of the view's current LayoutParams, making the tile square, then
     * sets them back so the new size takes effect. The view must already have layout params.
     */
    private void params(ImageView imageView, int w1) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = w1;
        params.height = w1;
        imageView.setLayoutParams(params);
    }
}
