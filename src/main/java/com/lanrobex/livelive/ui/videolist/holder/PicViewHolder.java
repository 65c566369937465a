/*
 * Binds one PicItem, a user's post with profile details and up to nine pictures, onto a reused
 * list row. onBind reads everything from item.getListBean(). It sets review-state or online badges
 * according to the type fixed at construction, builds two comma-joined summaries (the user's own
 * traits and their partner requirements), toggles badges, and lays out pictures as one large tile,
 * four tiles or a run of grid slots. Tile sizes come from the list width given to the constructor.
 * Each bind first hides every picture view and then reattaches listeners that pass taps and the
 * bound position to the CommunityClickListener, while the chat button opens MessageListActivity
 * itself.
 */
package com.lanrobex.livelive.ui.videolist.holder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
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
import com.lanrobex.livelive.message.db.IMConversation;
import com.lanrobex.livelive.message.ui.MessageListActivity;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.ui.videolist.CommunityClickListener;
import com.lanrobex.livelive.ui.videolist.model.PicItem;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

public class PicViewHolder extends BaseViewHolder<PicItem> {
    @BindView(R.id.community_item_content)
    TextView tvFindRequest;
    @BindView(R.id.community_item_title)
    TextView tvOwnInst;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.community_item_img_)
    ImageView community_item_img_;
    @BindView(R.id.community_item_img_ll)
    LinearLayout community_item_img_ll;
    @BindView(R.id.community_item_praise)
    TextView community_item_praise;
    @BindView(R.id.community_item_comments)
    TextView community_item_comments;
    @BindView(R.id.community_item_label)
    TextView community_item_label;
    @BindView(R.id.community_item_portrait)
    ImageView community_item_portrait;
    @BindView(R.id.community_item_nickname)
    TextView community_item_nickname;
    @BindView(R.id.community_item_location)
    TextView community_item_location;
    @BindView(R.id.community_item_location_now)
    TextView community_item_location_now;
    @BindView(R.id.community_item_talent)
    ImageView community_item_talent;
    @BindView(R.id.community_item_vip)
    ImageView community_item_vip;
    @BindView(R.id.community_item_auth_status)
    ImageView community_item_auth_status;
    @BindView(R.id.community_item_sex)
    TextView community_item_sex;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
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
    @BindView(R.id.community_item_merry_salary)
    TextView community_item_merry_salary;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_online)
    LinearLayout layoutOnLine;
    @BindView(R.id.recommended_item2_state_btn)
    StateTextView btnState;


    /**
     * Square tile side for the grid case: a third of listwidth less dip2px(32), with integer
     * division; if dip2px gives 96 on a 1080-pixel list, (1080 - 96) / 3 = 328.
     */
    private int width;
    /**
     * Square tile side for two- and four-picture posts: half of listwidth less dip2px(26); with 78
     * on a 1080-pixel list, (1080 - 78) / 2 = 501. The single-picture tile is 6/4 of this.
     */
    private int width_2;

    /**
     * Set once per holder, so every bind of this holder takes the same branch: 5 selects the
     * review-status layout, any other value the online-status layout.
     */
    private int type = 0;

    /**
     * listwidth must be in the same unit that CommonUtils.dip2px returns, since the two are
     * subtracted. Both tile sizes are fixed here, so a later change in list width does not reach
     * an existing holder.
     */
    public PicViewHolder(View itemView, int listwidth, int type) {
        super(itemView);
        this.type = type;
        width = (listwidth - CommonUtils.dip2px(itemView.getContext(), 32)) / 3;
        width_2 = (listwidth - CommonUtils.dip2px(itemView.getContext(), 26)) / 2;
    }


    /**
     * An instance initializer runs just after super(itemView) returns and before the constructor
     * body. It copies the nine image fields as they are at that moment, and later changes to those
     * fields do not reach the array.
     */
    private ImageView[] imageViews = new ImageView[]{
            community_item_img_1,
            community_item_img_2,
            community_item_img_3,
            community_item_img_4,
            community_item_img_5,
            community_item_img_6,
            community_item_img_7,
            community_item_img_8,
            community_item_img_9,
    };


    @Override
    public void onBind(final int position, final PicItem item, final CommunityClickListener mItemClickListener) {
        //审核状态
        if (type == 5) {
            // Review mode hides the bottom bar, chat button, online row and state button, and
            // shows tvCheck for the post's review state.
            layoutBottom.setVisibility(View.GONE);
            tvChat.setVisibility(View.GONE);
            layoutOnLine.setVisibility(View.GONE);
            btnState.setVisibility(View.GONE);
            tvCheck.setVisibility(View.VISIBLE);
            // 0 shows the pending text, 1 hides tvCheck and 2 shows the rejected text. Any other
            // value leaves tvCheck visible with whatever text it already held, possibly from an
            // earlier item.
            switch (item.getListBean().getDynamic_auth_status()) {
                case 0:
                    tvCheck.setText("待审核");
                    break;
                case 1:
                    tvCheck.setVisibility(View.GONE);
                    break;
                case 2:
                    tvCheck.setText("审核不通过");
                    break;
            }
        } else {
            // Only online_status exactly 1 shows the state button and online row. Both branches
            // set them, because the row is reused for other items.
            if (item.getListBean().getOnline_status() == 1) {
                btnState.setVisibility(View.VISIBLE);
                layoutOnLine.setVisibility(View.VISIBLE);
            } else {
                btnState.setVisibility(View.GONE);
                layoutOnLine.setVisibility(View.GONE);
            }
            tvCheck.setVisibility(View.GONE);
        }
        //头像
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.placeholder)
                .error(R.color.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The placeholder color shows while loading and if the load fails. DiskCacheStrategy.ALL
        // keeps both the downloaded and the transformed image on disk.
        Glide.with(itemView.getContext())
                .load(CommonUtils.getUrl(item.getListBean().getAvatar()))
                .apply(options)
                .into(community_item_portrait);
        // Appending "" makes a String, so setText(CharSequence) is used. setText(int) would treat
        // the count as a string resource id.
        tvLookNum.setText(item.getListBean().getLook_num() + "");
        community_item_nickname.setText(item.getListBean().getUser_nickname());
        // Collects comma-terminated parts. For example, shengao "170", xingge 2, salary 5000-8000,
        // house 1, car 0 and no signature give 身高170cm,性格外向,月薪5000-8000,已购房,未购车, with the trailing
        // comma kept.
        String label = "";
        //身高
        if (!TextUtils.isEmpty(item.getListBean().getShengao()) && !TextUtils.equals(item.getListBean().getShengao(), "0")) {
            // Height is skipped both when empty and when it is the string "0".
            label += "身高" + item.getListBean().getShengao() + "cm,";
        }
        // Codes 1 to 4 map to introvert, extrovert, leaning introvert and leaning extrovert; any
        // other code adds nothing.
        switch (item.getListBean().getXingge()) {
            case 1:
                label += "性格内向" + ",";
                break;
            case 2:
                label += "性格外向" + ",";
                break;
            case 3:
                label += "性格偏内向" + ",";
                break;
            case 4:
                label += "性格偏外向" + ",";
                break;
        }
        // The range is added only when salary_end is positive; salary_start is printed as is, even
        // when 0.
        if (item.getListBean().getSalary_end() > 0) {
            label += "月薪" + item.getListBean().getSalary_start() + "-" + item.getListBean().getSalary_end() + ",";
        }
        // House and car always add a part: a positive value reads as owned, and zero or a negative
        // value reads as not owned.
        if (item.getListBean().getHouse() > 0) {
            label += "已购房" + ",";
        } else {
            label += "未购房" + ",";
        }
        if (item.getListBean().getCar() > 0) {
            label += "已购车" + ",";
        } else {
            label += "未购车" + ",";
        }
        if (!TextUtils.isEmpty(item.getListBean().getSignature())) {
            // += on a String calls toString() on the Spanned from Html.fromHtml, so only the plain
            // text is kept and any styling is lost.
            label += Html.fromHtml(item.getListBean().getSignature());
        }
        tvOwnInst.setText(label);
        //择偶要求
        label = "";
        // Height and salary ranges appear only when their upper bound is positive.
        if (item.getListBean().getFind_shengao_end() > 0) {
            label += "身高 " + item.getListBean().getFind_shengao_start() + "-" + item.getListBean().getFind_shengao_end() + "cm,";
        }
        if (item.getListBean().getFind_salary_end() > 0) {
            label += "月薪 " + item.getListBean().getFind_salary_start() + "-" + item.getListBean().getFind_salary_end() + ",";
        }
        if (item.getListBean().getFind_house() > 0) {
            label += "已购房" + ",";
        } else {
            label += "购房不限,";
        }
        if (item.getListBean().getFind_car() > 0) {
            label += "已购车" + ",";
        } else {
            label += "购车不限,";
        }
        if (!TextUtils.isEmpty(item.getListBean().getFind_signature())) {
            label += Html.fromHtml(item.getListBean().getFind_signature());
        }
        tvFindRequest.setText(label);
        tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String currentId = UserInfoUtil.getMiTencentId();
                int id = item.getListBean().getUser_id();
                // Compares the signed-in id from getMiTencentId with the author's user_id as text.
                // On a match the code shows a toast and opens no chat.
                if (currentId.equals(String.valueOf(id))) {
                    NToast.shortToast(tvChat.getContext(), "无法与自己聊天");
                    return;
                }
                IMConversation conversation = new IMConversation();
                // Both the IM id and the plain id of the other party are the author's user_id,
                // while the own side uses getMiPlatformId.
                conversation.setType(0);
                conversation.setUserId(UserInfoUtil.getMiPlatformId());
                conversation.setOtherPartyIMId(String.valueOf(item.getListBean().getUser_id()));
                conversation.setOtherPartyId(String.valueOf(item.getListBean().getUser_id()));
                conversation.setUserName(UserInfoUtil.getName());
                conversation.setUserAvatar(UserInfoUtil.getAvatar());
                conversation.setOtherPartyName(item.getListBean().getUser_nickname());
                conversation.setOtherPartyAvatar(item.getListBean().getAvatar());
                // Joins the own id and the other party's id with "@@": 12 and 34 give 12@@34.
                conversation.setConversationId(conversation.getUserId() + "@@" + conversation.getOtherPartyId());
                Intent intent = new Intent(tvChat.getContext(), MessageListActivity.class);
                intent.putExtra("IMConversation", conversation);
                tvChat.getContext().startActivity(intent);
            }
        });
        //红娘
        if (item.getListBean().getDaren_status() == 2) {
            // The talent icon shows only for daren_status 2, and setHnOrYueLao chooses its image
            // from the user's sex.
            UserInfoUtil.setHnOrYueLao(community_item_talent, item.getListBean().getSex());
            community_item_talent.setVisibility(View.VISIBLE);

        } else {
            community_item_talent.setVisibility(View.GONE);
        }

        // sex 1 gets the boy icon; any other value gets the girl icon.
        ivSex.setBackgroundResource(item.getListBean().getSex() == 1 ? R.drawable.gender_boy : R.drawable.gender_girl);
        community_item_sex.setText(item.getListBean().getAge() + "岁");
        String city_name_now = item.getListBean().getCity_name_now();
        if (TextUtils.isEmpty(city_name_now)) {
            community_item_location_now.setVisibility(View.GONE);
        } else {
            community_item_location_now.setVisibility(View.VISIBLE);
            community_item_location_now.setText(city_name_now);
        }
        String province_name = item.getListBean().getProvince_name();
        if (TextUtils.isEmpty(province_name)) {
            community_item_location.setVisibility(View.GONE);
        } else {
            community_item_location.setVisibility(View.VISIBLE);
            // The hometown line prefixes the province with 老家 and is hidden, like the current
            // city, when the value is empty.
            community_item_location.setText("老家" + province_name);
        }
        //vip
        if (item.getListBean().getIs_vip() == 1) {
            // The VIP badge needs is_vip exactly 1, and the real-name badge needs auth_status
            // exactly 2.
            community_item_vip.setVisibility(View.VISIBLE);
        } else {
            community_item_vip.setVisibility(View.GONE);
        }
        //实名
        if (item.getListBean().getAuth_status() == 2) {
            community_item_auth_status.setVisibility(View.VISIBLE);
        } else {
            community_item_auth_status.setVisibility(View.GONE);
        }


        String circle_title = item.getListBean().getCircle_title();
        if (TextUtils.isEmpty(circle_title)) {
            community_item_label.setVisibility(View.GONE);
        } else {
            community_item_label.setVisibility(View.VISIBLE);
            // Wraps the circle title as #title#, so "Travel" shows as #Travel#.
            community_item_label.setText("#" + circle_title + "#");
        }

        community_item_comments.setText(item.getListBean().getReply_num() + "");
        community_item_praise.setText(item.getListBean().getLike_num() + "");

        community_item_merry_salary.setText(item.getListBean().getMerry() + " 月收入" + item.getListBean().getSalary());

        //是否点赞
        if (item.getListBean().getIs_like() == 0) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first. is_like 0 gets icon_6 and any other value gets icon_7.
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.community_item_icon_6);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            community_item_praise.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.community_item_icon_7);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            community_item_praise.setCompoundDrawables(drawable, null, null, null);
        }

        //多图显示部分
        goneView();
        // goneView has just hidden every picture view, so each branch reopens only what it uses. A
        // single picture fills community_item_img_ as a square of width_2 * 6 / 4; for example,
        // 501 * 6 / 4 = 751.
        if (item.getListBean().getPicture_list().size() == 1) {
            community_item_img_.setVisibility(View.VISIBLE);
            community_item_img_ll.setVisibility(View.GONE);
            params(community_item_img_, width_2 * 6 / 4);
            Glide.with(itemView.getContext())
                    .load(CommonUtils.getUrl(item.getListBean().getPicture_list().get(0).getThumb_img()))
                    .into(community_item_img_);
            community_item_img_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onImgClick(v, position, 0);
                }
            });
        } else if (item.getListBean().getPicture_list().size() == 4) {
            // Four pictures skip slot 2 and fill slots 0, 1, 3 and 4 with width_2 squares. The
            // reported index is i, the position in picture_list, so tapping slot 4 reports 3.
            community_item_img_.setVisibility(View.GONE);
            community_item_img_ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < 4; ++i) {
                ImageView img;
                if (i == 2) {
                    img = imageViews[3];
                } else if (i == 3) {
                    img = imageViews[4];
                } else {
                    img = imageViews[i];
                }
                img.setVisibility(View.VISIBLE);
                params(img, width_2);
                Glide.with(itemView.getContext())
                        .load(CommonUtils.getUrl(item.getListBean().getPicture_list().get(i).getThumb_img()))
                        .into(img);
                // A final copy of i, so each anonymous listener keeps its own index.
                final int index = i;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onImgClick(v, position, index);
                    }
                });
            }
        } else {
            // Covers 0, 2, 3 and 5 or more pictures. With 0 the loop does nothing, but the empty
            // container is still shown. Beyond nine, the i < 9 check skips the extra pictures.
            community_item_img_.setVisibility(View.GONE);
            community_item_img_ll.setVisibility(View.VISIBLE);
            int size = item.getListBean().getPicture_list().size();
            for (int i = 0; i < size; ++i) {
                if (i < 9) {
                    imageViews[i].setVisibility(View.VISIBLE);
                    ImageView img = imageViews[i];
                    // Two pictures use width_2 tiles; three, or five to nine, use width tiles.
                    if (size == 2) {
                        params(img, width_2);
                    } else {
                        params(img, width);
                    }
                    Glide.with(itemView.getContext())
                            .load(CommonUtils.getUrl(item.getListBean().getPicture_list().get(i).getThumb_img()))
                            .into(img);
                    final int index = i;
                    imageViews[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mItemClickListener.onImgClick(v, position, index);
                        }
                    });
                }
            }
        }
        // Listeners are replaced on every bind and capture this bind's position, which each tap
        // reports until the row is bound again.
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
        // The nickname reports onPortraitClick too, just as the avatar does.
        community_item_nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onPortraitClick(v, position);
            }
        });
        community_item_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onPraiseClick(v, position);
            }
        });
    }


    /**
     * Hides the single-picture view, the grid container and all nine slots, so no layout from a
     * previous item stays visible.
     */
    private void goneView() {
        gone(community_item_img_);
        gone(community_item_img_ll);
        for (int i = 0; i < imageViews.length; ++i) {
            gone(imageViews[i]);
        }
    }

    private void gone(View v) {
        v.setVisibility(View.GONE);
    }

    /**
     * Makes the view a square of the given side by changing its existing LayoutParams, which must
     * already be set. setLayoutParams then requests a new layout.
     */
    private void params(ImageView view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = width;
        view.setLayoutParams(params);
    }

}
