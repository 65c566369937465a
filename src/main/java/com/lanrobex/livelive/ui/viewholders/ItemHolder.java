/*
 * A RecyclerView view holder for a list that mixes a banner row with user card rows. The
 * constructor looks up only the views of the layout that matches viewType, and bind must then get
 * that same viewType to fill them from a VicinityUserResponse.ListBean. Banner rows go through
 * loadBanner, which sizes the carousel and links each page to a web view. User cards show live or
 * online state, profile and search text, an avatar and up to three album thumbnails. Their clicks
 * open the user's home page, the picture pager (showPic) or a live room, which goes through
 * startLivePlay, then startLivePlay_, then the joinLive request, then the player activity.
 */
package com.lanrobex.livelive.ui.viewholders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.GlideImageLoader;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.common.utils.DialogUitl;
import com.lanrobex.livelive.live.live.play.TCLivePlayerActivity;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.BannerResponse;
import com.lanrobex.livelive.net.response.VicinityUserResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.server.widget.SelectableRoundedImageView;
import com.lanrobex.livelive.ui.activity.HtmlWebViewActivity;
import com.lanrobex.livelive.ui.activity.XPicturePagerActivity;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AccordionTransformer;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ItemHolder extends RecyclerView.ViewHolder{
        /**
         * Set only for BANNER_VIEW rows and null for every other type, which is why bind checks it
         * before loading.
         */
        Banner banner;
        //recommend
        private SelectableRoundedImageView mIcon;
        private SelectableRoundedImageView mIcon2;
       private StateTextView mStateBtn;
        private TextView mNicknameTv;
        private TextView mDescTv;
        private TextView mAgeTv;
        private TextView mLocationTv2;
        private TextView mNicknameTv2;
        private StateTextView mStateBtn2;
    LinearLayout layoutContentRoot;
    //find user item 3
    private ImageView ivSex;
    private StateTextView isOnLiveState3;
    private StateTextView mStateBtn3;
    private CircleImageView mIcon3;
    private TextView mNicknameTv3;
    private TextView mAgeTv3;
    private TextView mLocationTv3;
    private TextView mOldLocationTv3;
    private ImageView mVIPIv3;
    private ImageView mDR3;
    private TextView mFindAge3;
    private TextView mFindLocation3;
    private TextView mFindOldLocation3;
    private TextView mLocationTv4;

    /**
     * Holds the three album thumbnails in display order, so an array index is also the album
     * position handed to showPic.
     */
    private ImageView[] imageViews;
    /**
     * These type values must match the ones the adapter passes to both the constructor and bind,
     * or the wrong fields are looked up and later stay null.
     */
    private static final int BANNER_VIEW = 0;
    private static final int VIEW_ITEM_1 = 1;
    private static final int VIEW_ITEM_2 = 2;
    private static final int VIEW_ITEM_3= 3;
    private Context context;
    /**
     * Only types 0 and 3 look up views; for any other viewType every view field stays null, so
     * bind must receive the same type the holder was built with.
     */
    public ItemHolder(Context context, View itemView, int viewType) {
        super(itemView);
        this.context = context;
        if (viewType == BANNER_VIEW) {
            banner = itemView.findViewById(R.id.banner);
        } else if (viewType == VIEW_ITEM_3) {
            //recommend
            layoutContentRoot = (LinearLayout) itemView.findViewById(R.id.root);
            ivSex = itemView.findViewById(R.id.iv_sex);
            isOnLiveState3 = (StateTextView) itemView.findViewById(R.id.tv_is_onlive);

            mStateBtn3 = (StateTextView) itemView.findViewById(R.id.recommended_item3_state_btn);
            mIcon3 = (CircleImageView) itemView.findViewById(R.id.recommended_item3_icon);
            mNicknameTv3 = (TextView) itemView.findViewById(R.id.recommended_item3_nickname_tv);
            mAgeTv3 = (TextView) itemView.findViewById(R.id.recommended_item3_age_tv);
            mLocationTv3 = (TextView) itemView.findViewById(R.id.recommended_item3_location_tv);
            mOldLocationTv3 = itemView.findViewById(R.id.recommended_item3_old_location_tv);
            mVIPIv3 = itemView.findViewById(R.id.recommended_item3_vip_v);
            mDR3 = itemView.findViewById(R.id.mm_details_daren_status);
            mFindAge3 = itemView.findViewById(R.id.find_age_tv);
            mFindLocation3 = itemView.findViewById(R.id.find_location_tv);
            mFindOldLocation3 = itemView.findViewById(R.id.find_old_location_tv);
            mLocationTv4 = (TextView) itemView.findViewById(R.id.recommended_item3_location_m_tv);
            // The array is fixed at three entries, and bind indexes only 0 to 2.
            imageViews = new ImageView[]{itemView.findViewById(R.id.h_item_img_1),
                    itemView.findViewById(R.id.h_item_img_2),
                    itemView.findViewById(R.id.h_item_img_3)};
        }
    }

    /**
     * Holders are recycled, so each branch sets visibility both ways and replaces click listeners,
     * keeping no state from an earlier item; size is the pixel side length applied to every shown
     * thumbnail.
     */
    public void bind(final Context context, final VicinityUserResponse.ListBean listBean, int size, int viewType) {

        if (viewType == BANNER_VIEW) {
            // A banner row carries its data in mBanners; if the holder or the data is missing, the
            // row is left as inflated.
            if (banner != null && listBean.mBanners != null && listBean.mBanners.getList() != null) {
                loadBanner(listBean.mBanners, banner);
            }

        } else if (viewType == VIEW_ITEM_3) {
            // Tapping anywhere on the card opens the user's home page, with the numeric id passed
            // as a string.
            LinearLayout linearLayout = layoutContentRoot;
            if (linearLayout != null) {
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.startUserHome(view.getContext(), listBean.getUser_id() + "");
                    }
                });
            }
            //是否直播中
            int roomId = listBean.getRoom_id();
            // A positive room id means the user is live: the state button turns red, the room
            // label shows, and an avatar tap joins the room instead of opening the home page.
            if (roomId > 0) {
                mStateBtn3.setVisibility(View.VISIBLE);
                mStateBtn3.getHelper().setBackgroundColorNormal(Color.RED);
                isOnLiveState3.setVisibility(View.VISIBLE);
                if (listBean.getRoom_type() == 1)
                    isOnLiveState3.setText("公开");
                else if (listBean.getRoom_type() == 2)
                    isOnLiveState3.setText("私密");

                // The listener captures this listBean, so a recycled holder always joins the room
                // of the item bound last.
                mIcon3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startLivePlay(context, listBean.getRoom_id(), listBean.getRoom_type());
                    }
                });
            } else {
                mIcon3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.startUserHome(mIcon3.getContext(), listBean.getUser_id() + "");
                    }
                });
                isOnLiveState3.setVisibility(View.GONE);
                // For users who are not live, the state button shows in green only when
                // online_status is 1 and is hidden otherwise.
                if (listBean.getOnline_status() == 1) {
                    mStateBtn3.getHelper().setBackgroundColorNormal(Color.parseColor("#3BCEAE"));
                    mStateBtn3.setVisibility(View.VISIBLE);
                } else {
                    mStateBtn3.setVisibility(View.GONE);
                }
            }

            mNicknameTv3.setText(listBean.getUser_nickname());

            // Only sex value 1 gets the boy icon; every other value, including unknown ones, gets
            // the girl icon.
            if (listBean.getSex() == 1) {
                ivSex.setBackgroundResource(R.drawable.gender_boy);
            } else
                ivSex.setBackgroundResource(R.drawable.gender_girl);
            // Age 25 is shown as "25岁".
            mAgeTv3.setText(listBean.getAge() + "岁");

            mLocationTv4.setText(listBean.getDistance());
            String nowCity = listBean.getCity_name_now();
            // TextUtils.isEmpty treats both null and "" as empty, so a missing city hides the view
            // instead of showing blank text.
            if(TextUtils.isEmpty(nowCity)){
                mLocationTv3.setVisibility(View.GONE);
            }else {
                mLocationTv3.setVisibility(View.VISIBLE);
                mLocationTv3.setText(nowCity);
            }

            String OldCity = listBean.getProvince_name();
            if(TextUtils.isEmpty(OldCity)){
                mOldLocationTv3.setVisibility(View.GONE);
            }else {
                mOldLocationTv3.setVisibility(View.VISIBLE);
                // Province "X" is shown as "老家X" (hometown X).
                mOldLocationTv3.setText("老家"+OldCity);
            }
            int vip = listBean.getIs_vip();
            if(vip==1){
                mVIPIv3.setVisibility(View.VISIBLE);
            }else {
                mVIPIv3.setVisibility(View.GONE);
            }
            int dr = listBean.getDaren_status();
            // Only daren_status 2 shows the badge; UserInfoUtil picks its image from the user's
            // sex.
            if(dr ==2){
                mDR3.setVisibility(View.VISIBLE);
                UserInfoUtil.setHnOrYueLao(mDR3,listBean.getSex());
            }else {
                mDR3.setVisibility(View.GONE);
            }
            // Search range 22 and 30 is shown as "22-30岁".
            mFindAge3.setText(listBean.getFind_age_start()+"-"+listBean.getFind_age_end()+"岁");
            String findNowCity = listBean.getFind_city_name_now();
            if(TextUtils.isEmpty(findNowCity)){
                mFindLocation3.setVisibility(View.GONE);
            }else {
                mFindLocation3.setVisibility(View.VISIBLE);
                mFindLocation3.setText(findNowCity);
            }
            String findOldCity = listBean.getFind_city_name();
            if(TextUtils.isEmpty(findOldCity)){
                mFindOldLocation3.setVisibility(View.GONE);
            }else {
                mFindOldLocation3.setVisibility(View.VISIBLE);
                mFindOldLocation3.setText("老家"+findOldCity);
            }
            // The placeholder colour shows while loading and stays if the load fails;
            // DiskCacheStrategy.ALL caches both the source and the resized image.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.placeholder)
                    .error(R.color.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(CommonUtils.getUrl(listBean.getShow_photo())).apply(options).into(mIcon3);

            // getAlbum() must not be null here. Its size picks the layout: 1 shows only the first
            // thumbnail, 2 shows two and hides the third, 3 or more shows three, and 0 hides all.
            int al = listBean.getAlbum().size();
            if (al == 1) {
                for (int i = 1; i < 3; i++) {
                    imageViews[i].setVisibility(View.GONE);
                }
                // The loop above hides entries 1 and 2, so only entry 0 remains for the single
                // photo.
                ImageView img = imageViews[0];
                img.setVisibility(View.VISIBLE);
                params(img, size);
                Glide.with(itemView.getContext())
                        .load(CommonUtils.getUrl(listBean.getAlbum().get(0))).into(img);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The view's context is cast to Activity, so this holder must be inflated
                        // with an Activity context or the tap throws ClassCastException.
                        showPic(listBean.getAlbum(), ((Activity) (img.getContext())), 0);
                    }
                });
            } else if (al == 2) {
                for (int i = 0; i < 2; i++) {
                    // A final copy of i is needed because the anonymous listener can only capture
                    // effectively final locals.
                    int finalI = i;
                    ImageView img = imageViews[i];
                    img.setVisibility(View.VISIBLE);
                    params(img, size);
                    Glide.with(itemView.getContext())
                            .load(CommonUtils.getUrl(listBean.getAlbum().get(i))).into(img);
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showPic(listBean.getAlbum(), ((Activity) (img.getContext())), finalI);
                        }
                    });
                }
                imageViews[2].setVisibility(View.GONE);

            } else if (al >= 3) {
                // With more than three photos, only the first three get thumbnails, but showPic
                // receives the whole album so the pager can reach the rest.
                for (int i = 0; i < 3; i++) {
                    ImageView img = imageViews[i];
                    int finalI = i;
                    img.setVisibility(View.VISIBLE);
                    params(img, size);
                    Glide.with(itemView.getContext())
                            .load(CommonUtils.getUrl(listBean.getAlbum().get(i))).into(img);
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showPic(listBean.getAlbum(), ((Activity) (img.getContext())), finalI);
                        }
                    });
                }
            } else {
                for (int i = 0; i < imageViews.length; i++) {
                    imageViews[i].setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Makes the thumbnail a size by size pixel square by changing its existing layout params,
     * which must already exist from inflation.
     */
    private void params(ImageView img, int size) {
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = size;
        params.height = size;
        img.setLayoutParams(params);
    }


    /**
     * An empty list opens nothing. Otherwise the whole list travels as JSON under "Picture" and
     * the starting index under "POSITION".
     */
    public void showPic(List<String> pic, Activity mActivity, int position) {
        if (pic.size() > 0) {
            Intent intent = null;
            try {
                intent = new Intent(mActivity, XPicturePagerActivity.class);
                intent.putExtra("POSITION", position);
                intent.putExtra("Picture", JsonMananger.beanToJson(pic));
                mActivity.startActivity(intent);
                // overridePendingTransition must come right after startActivity to apply the slide
                // to this transition.
                mActivity.overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            } catch (HttpException e) {
                // If beanToJson throws, the exception is only printed and no viewer opens, because
                // startActivity is inside the try.
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns each banner image path into a full URL via CommonUtils.getUrl; the list's order is the
     * page order, so page index i maps back to mBanners.getList().get(i).
     */
    private void loadBanner(BannerResponse mBanners, Banner banner) {
        final List<String> list = new ArrayList<>();

        if (mBanners.getList().size() > 0) {
            for (int i = 0; i < mBanners.getList().size(); i++) {
                list.add(CommonUtils.getUrl(mBanners.getList().get(i).getImg()));
            }
        }
        // With no images, the banner keeps its earlier visibility and layout and gets no adapter
        // or listener.
        if (list.size() == 0)
            return;
        banner.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is 260/750 of the screen width with integer math: a 1080 px wide screen gives
        // 1080*260/750 = 374 px.
        params.height = banner.getContext().getResources().getDisplayMetrics().widthPixels * 260 / 750;
        banner.setLayoutParams(params);
        //设置动画
        banner.setImages(list)
                .setBannerAnimation(AccordionTransformer.class)
                .setIndicatorGravity(6)
                .setBannerStyle(1)
                .setDelayTime(3000)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int i) {
                        // The click index is used to read that banner's id, which opens
                        // HtmlWebViewActivity with type 9.
                        if (mBanners != null && mBanners.getList() != null &&
                                mBanners.getList().size() > 0) {
                            Intent intent = new Intent(banner.getContext(), HtmlWebViewActivity.class);
                            intent.putExtra("type", 9);
                            intent.putExtra("dataID", mBanners.getList().get(i).getBanner_id());
                            banner.getContext().startActivity(intent);
                        }
                    }
                })
                .start();
    }

    /**
     * Room type 2 asks for a password before joining; every other type joins at once with a null
     * password.
     */
    private void startLivePlay(final Context mContext, final int liveId, int liveType) {
        if (liveType == 2) {
            DialogUitl.showSimpleInputDialog(mContext, "请输入房间密码", 2, 8, true, new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    // An empty entry shows a toast and leaves the dialog open; only a non-empty
                    // password joins and dismisses it.
                    if (TextUtils.isEmpty(content))
                        NToast.shortToast(mContext, "请输入房间密码");
                    else {
                        startLivePlay_(mContext, liveId, content);
                        dialog.dismiss();
                    }
                }
            });
        } else
            startLivePlay_(mContext, liveId, null);
    }

    /**
     * 参数 String in_password 房间密码// 不是必填
     * 参数 int live_id 房间号
     */
    private void startLivePlay_(final Context mContext, final int liveId, String in_password) {
        // If the builder throws JSONException, jsonStr stays "" and the request is still sent with
        // that empty string.
        String jsonStr = "";
        try {
            jsonStr = new JsonBuilder()
                    .put("live_id", liveId)
                    .put("in_password", in_password)
                    .build();
        } catch (JSONException e) {

        }
        // On failure, the server's message is shown in a dismissable hint dialog; on success, the
        // raw response string is forwarded to the player.
        OKHttpUtils.getInstance().getRequest("app/live/joinLive", jsonStr, new RequestCallback<String>() {
            @Override
            public void onError(int error_code, String message) {
                DialogUitl.showSimpleHintDialog(mContext, "提示", message, true, new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onSuccess(String Str_response) {
                // A null body starts nothing, even though the request succeeded.
                if (Str_response != null) {
                    // The response goes under "LivePlay" along with fixed pureAudio, vod_type and
                    // num_type extras.
                    Intent intent = new Intent(mContext, TCLivePlayerActivity.class);
                    intent.putExtra("pureAudio", true);
                    intent.putExtra("LivePlay", Str_response);
                    intent.putExtra("vod_type", 1);
                    // live_id goes in as a String, not the int this method received.
                    intent.putExtra("live_id", String.valueOf(liveId));
                    intent.putExtra("num_type", 1);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
