/*
 * Shows a paged, pull-to-refresh feed of VIP recommendation posts, and lets users who are not VIP
 * buy VIP from the same screen. popularDynamic sends the page number, filters and location to the
 * server, and its callback either rebuilds or extends mListItems and then notifies MyAdapter.
 * MyAdapter builds a holder for each item's view type and routes taps to the detail, profile,
 * like, image and video screens. The shared page counter is advanced by load-more, reset to 1 by
 * refresh or retry, and rolled back when a load-more fails. A VIP purchase goes from the dialogs
 * to PayResultUtil, which supplies tradeSno, and a later event bus event triggers the result query
 * with that number.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.CommunityDoLike;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.PopularDynamicResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.dialog.OpenVipDialog;
import com.lanrobex.livelive.ui.dialog.PayDialog;
import com.lanrobex.livelive.ui.videolist.CommunityClickListener;
import com.lanrobex.livelive.ui.videolist.holder.BaseViewHolder;
import com.lanrobex.livelive.ui.videolist.holder.ViewHolderFactory;
import com.lanrobex.livelive.ui.videolist.model.BaseItem;
import com.lanrobex.livelive.ui.videolist.model.PicItem;
import com.lanrobex.livelive.ui.videolist.model.VideoItem;
import com.lanrobex.livelive.ui.widget.shimmer.EmptyLayout;
import com.lanrobex.livelive.ui.widget.shimmer.PaddingItemDecoration3;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.PayResultUtil;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.lanrobex.livelive.utils.eventbus.EventBusEvent;
import com.lanrobex.livelive.utils.eventbus.EventBusUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.waynell.videolist.visibility.items.ListItem;
import com.waynell.videolist.visibility.scroll.ItemsProvider;
import com.waynell.videolist.widget.TextureVideoView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class MemberRecommendActivity extends BaseActivity {

    /**
     * Intent extra key for the dynamic id read in onCreate; the same literal key is used when
     * opening detail screens from this list.
     */
    public final static String FLAG = "FLAG";

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;

    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    @BindView(R.id.iv_add_recomend)
    ImageView ivAddRecomend;

    @BindView(R.id.shimmer_recycler_view)
    RecyclerView shimmerRecycler;

    private MyAdapter myAdapter;

    // 当前视频播放控件
    private TextureVideoView mVideoView;
    /**
     * Cover image and play button of the video last reported through onVideo; videoStopped_
     * restores them when the activity pauses.
     */
    private ImageView mVideoCover;
    private ImageView mVideoBtn;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * One-based page number of the current request; page 1 also means the response replaces the
     * list rather than being appended.
     */
    private int page = 1;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Backing list for MyAdapter; the first page may start with the pinned user post returned by
     * the server, followed by that page's posts in server order.
     */
    private List<BaseItem> mListItems = new ArrayList<>();

    /**
     * Sent with every request; it comes from the intent extra, so it is null when the activity was
     * started without FLAG.
     */
    private String dynamic_id = "";

    /**
     * Order number from the latest payment preparation; getPayResult reads it, and it is reset to
     * empty after a success, a failure or a failure event.
     */
    private String tradeSno = "";

    private int screenWidth;

    /**
     * These filters are recomputed only when page is 1, so every load-more page is requested with
     * the same filters as the first page of that refresh.
     */
    private String find_age_start = "";
    private String find_age_end = "";
    private String find_city_name_now = "";
    private String find_city_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_recommend);
        ButterKnife.bind(this);
        setHeadLayout();
        initView();
        initEvent();

        EventBusUtils.register(this);

        // Read before the first request, since popularDynamic sends dynamic_id.
        dynamic_id = getIntent().getStringExtra(FLAG);
        page = 1;
        popularDynamic();

        // The loading status stays until the first response, and both onError and onSuccess hide
        // it.
        emptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
        // Retry starts over from page 1 without clearing mListItems first; the page-1 success path
        // clears it when the response arrives.
        emptyLayout.setRetryListener(new EmptyLayout.OnRetryListener() {
            @Override
            public void onRetry() {
                page = 1;
                popularDynamic();

            }
        });

        // A VIP flag of 1 hides the buy-VIP button, and any other value shows it.
        if (UserInfoUtil.getIsVip() == 1) {
            ivAddRecomend.setVisibility(View.GONE);
        } else {
            ivAddRecomend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("会员推荐");

        screenWidth = CommonUtils.getScreenWidth(this);

        shimmerRecycler.setHasFixedSize(true);
        shimmerRecycler.addItemDecoration(new PaddingItemDecoration3(mContext));
        mLinearLayoutManager = new LinearLayoutManager(this);
        myAdapter = new MyAdapter();

        shimmerRecycler.setLayoutManager(mLinearLayoutManager);
        shimmerRecycler.setAdapter(myAdapter);


        // Load-more increments page before requesting, and onError decrements it again, so a
        // failed page is retried on the next pull. Refresh resets to page 1, and a successful page
        // 1 clears the list.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                popularDynamic();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                popularDynamic();
            }
        });
    }

    private void initEvent() {
        ivAddRecomend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog chain: OpenVipDialog hands back an order number and type, PayDialog picks
                // the payment method, and PayResultUtil prepares the payment and returns the trade
                // number that getPayResult uses later.
                final OpenVipDialog openVipDialog = new OpenVipDialog(mContext);
                openVipDialog.show();
                /**
                 * 赋值
                 */
                openVipDialog.setFillData();

                /**
                 * dialog点击buy
                 */
                openVipDialog.setOnEventListener(new OpenVipDialog.OnEventListener() {
                    @Override
                    public void open(final String orderSno, final int type) {
                        final PayDialog payDialog = new PayDialog(MemberRecommendActivity.this);
                        payDialog.show();
                        /**
                         * 赋值
                         */
                        payDialog.setData("购买VIP", orderSno);

                        /**
                         * dialog 支付点击
                         */
                        payDialog.setOnPayListener(new PayDialog.OnPayListener() {
                            @Override
                            public void onPay(int whichPay, String userInput) {
                                /**
                                 * 支付准备
                                 */
                                PayResultUtil.buyVipPreparePay(MemberRecommendActivity.this, whichPay, type, new PayResultUtil.PayTradeParamsListener() {
                                    @Override
                                    public void onGetPayParams(String tradeSnoNew) {
                                        // This must be stored before the payment result event
                                        // arrives, because getPayResult queries with whatever
                                        // tradeSno holds at that moment.
                                        tradeSno = tradeSnoNew;
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Unlike refresh and retry, this clears the list before the request, so the list stays empty
     * until the first page arrives.
     */
    public void refreshData() {
        page = 1;
        mListItems.clear();
        popularDynamic();
    }

    /**
     * Builds the request for the current page and merges the response into mListItems; the filters
     * are reloaded from UserInfoUtil only on page 1.
     */
    private void popularDynamic() {
        String params = "";
        try {
            if(page == 1){
                String findChoose = UserInfoUtil.getFindChoose();
                if(TextUtils.isEmpty(findChoose)){
                    find_age_start = "";
                    find_age_end = "";
                    find_city_name_now = "";
                    find_city_name = "";
                }else{
                    // findChoose is a comma-separated set of flags: the first switches the age
                    // range, the second the current city and the third the city, and any flag
                    // other than "1" sends an empty string. For example, "1,0,1" sends the stored
                    // age range and city name with an empty current city.
                    String[] fc = findChoose.split(",");
                    if(fc[0].equals("1")){
                        find_age_start = UserInfoUtil.getFindAgeStart();
                        find_age_end = UserInfoUtil.getFindAgeEnd();
                    }else{
                        find_age_start = "";
                        find_age_end = "";
                    }
                    if(fc[1].equals("1")){
                        find_city_name_now = UserInfoUtil.getFindCityNameNow();
                    }else{
                        find_city_name_now = "";
                    }
                    if(fc[2].equals("1")){
                        find_city_name = UserInfoUtil.getFindCityName();
                    }else{
                        find_city_name = "";
                    }
                }
            }
            // is_vip is always 1 here, and the location is read from UserInfoUtil on every
            // request, including load-more pages.
            params = new JsonBuilder()
                    .put("is_vip", 1)
                    .put("page", page)
                    .put("dynamic_id", dynamic_id)
                    .put("find_age_start", find_age_start)
                    .put("find_age_end", find_age_end)
                    .put("find_city_name_now", find_city_name_now)
                    .put("find_city_name", find_city_name)
                    .put("longitude", UserInfoUtil.getLongitude())
                    .put("latitude", UserInfoUtil.getLatitude())
                    .build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/forum/xiangqinjiaoList", params, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                // Hidden on error too, so the screen does not stay in the loading status.
                emptyLayout.hide();
                // A failed first page only ends the refresh animation. A failed later page also
                // undoes the increment, so page again names the last page that loaded.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(String data) {
                emptyLayout.hide();
                try {
                    PopularDynamicResponse popularDynamicResponse = JsonMananger.jsonToBean(data, PopularDynamicResponse.class);
                    // Page 1 replaces the list and later pages append to it; in each case the
                    // matching refresh or load-more animation is ended.
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh();
                        if (mListItems.size() > 0) {
                            mListItems.clear();
                        }
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // On the first page only, a returned user post with a dynamic_id above 0 is
                    // placed at the top, before the page's list.
                    if (page == 1 && popularDynamicResponse.getUser() != null && popularDynamicResponse.getUser().getDynamic_id() > 0) {
                        // An item becomes a VideoItem when it has at least one video, otherwise a
                        // PicItem; the loop below applies the same rule to each list entry.
                        if (popularDynamicResponse.getUser().getVideo_list().size() > 0) {
                            mListItems.add(new VideoItem(popularDynamicResponse.getUser()));
                        } else {
                            mListItems.add(new PicItem(popularDynamicResponse.getUser()));
                        }
                    }
                    for (int i = 0; i < popularDynamicResponse.getList().size(); i++) {
                        if (popularDynamicResponse.getList().get(i).getVideo_list().size() > 0) {
                            mListItems.add(new VideoItem(popularDynamicResponse.getList().get(i)));
                        } else {
                            mListItems.add(new PicItem(popularDynamicResponse.getList().get(i)));
                        }
                    }

                    // A short page means there is no more data: with a page_size of 10, a response
                    // of 7 posts disables load-more, while a response of 10 keeps it on.
                    if (popularDynamicResponse.getList().size() < popularDynamicResponse.getPage_size()) {
                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }

                    myAdapter.notifyDataSetChanged();

                } catch (HttpException e) {
                    e.printStackTrace();
                    onError(0, e.getMessage());
                }
            }
        });

    }

    /**
     * Stops the last reported video, hides its texture by setting alpha to 0, and shows the cover
     * and play button again. Each view is null-checked because onVideo may never have been called.
     */
    private void videoStopped_() {
        if (mVideoView != null) {
            mVideoView.stop();
            mVideoView.setAlpha(0);
        }
        if (mVideoCover != null) {
            mVideoCover.setAlpha(1);
        }
        if (mVideoBtn != null) {
            mVideoBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoStopped_();
    }

    /**
     * Payment events: codes 1 and 2 query the server result for tradeSno, and code 3 clears the
     * order number and shows the failure toast. Other codes are ignored.
     */
    @Subscribe
    public void onEventMainThread(EventBusEvent eventBusEvent) {
        switch (eventBusEvent.getCode()) {
            case 1:
            case 2:
                getPayResult();
                break;
            case 3:
                tradeSno = "";//清空订单号
                NToast.shortToast(this, "支付失败");
                break;
        }
    }

    /**
     * On success the VIP flag is saved as 1 and the buy button is hidden, which matches the
     * onCreate check. On failure the server's reason is shown, with null turned into an empty
     * string. Both paths clear tradeSno.
     */
    private void getPayResult(){
        PayResultUtil.getPayResult(tradeSno, new PayResultUtil.PayResult() {
            @Override
            public void onPaySuccess() {
                tradeSno = "";
                NToast.shortToast(MemberRecommendActivity.this, "购买成功");
                UserInfoUtil.setIsVip(1);
                ivAddRecomend.setVisibility(View.GONE);
            }

            @Override
            public void onPayFail(String errorReason) {
                String reason = errorReason;
                if (reason == null) {
                    reason = "";
                }
                tradeSno = "";
                NToast.shortToast(MemberRecommendActivity.this, reason);
            }
        });
    }

    /**
     * Adapter over mListItems that also serves as the items provider for the video visibility
     * library and as the click listener handed to every holder in onBind.
     */
    private class MyAdapter extends RecyclerView.Adapter<BaseViewHolder<? extends BaseItem>> implements ItemsProvider, CommunityClickListener {

        @Override
        public BaseViewHolder<? extends BaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type from getItemViewType selects the holder; the constant 6 and the screen
            // width are passed through as they stand.
            return ViewHolderFactory.buildViewHolder(parent, 6, viewType, screenWidth);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            holder.onBind(position, mListItems.get(position), this);
        }

        @Override
        public int getItemCount() {
            return mListItems.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mListItems.get(position).getViewType();
        }

        /**
         * Returns the holder at that adapter position only when it is laid out and implements
         * ListItem. Otherwise it returns null, including for positions that have been scrolled off
         * screen.
         */
        @Override
        public ListItem getListItem(int i) {
            RecyclerView.ViewHolder viewHolder = shimmerRecycler.findViewHolderForAdapterPosition(i);
            if (viewHolder instanceof ListItem) {
                return (ListItem) viewHolder;
            }

            return null;
        }

        @Override
        public int listItemSize() {
            return getItemCount();
        }

        /**
         * Both item types open XqinDetActivity with the post's dynamic id under "FLAG"; any other
         * item type does nothing.
         */
        @Override
        public void onContentClick(View item, int position) {
            if (mListItems.get(position) instanceof VideoItem) {
                VideoItem videoItem = (VideoItem) mListItems.get(position);
                Intent maintainIntent = new Intent(MemberRecommendActivity.this, XqinDetActivity.class);
                maintainIntent.putExtra("FLAG", videoItem.getListBean().getDynamic_id());
                startActivity(maintainIntent);
                overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            } else if (mListItems.get(position) instanceof PicItem) {
                PicItem picItem = (PicItem) mListItems.get(position);
                Intent maintainIntent = new Intent(MemberRecommendActivity.this, XqinDetActivity.class);
                maintainIntent.putExtra("FLAG", picItem.getListBean().getDynamic_id());
                startActivity(maintainIntent);
                overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            }
        }

        @Override
        public void onPortraitClick(View item, int position) {
            // Stays 0 when the item is neither a VideoItem nor a PicItem, and that 0 is still
            // passed to startUserHome.
            int user_id = 0;
            if (mListItems.get(position) instanceof VideoItem) {
                VideoItem videoItem = (VideoItem) mListItems.get(position);
                user_id = videoItem.getListBean().getUser_id();
            } else if (mListItems.get(position) instanceof PicItem) {
                PicItem picItem = (PicItem) mListItems.get(position);
                user_id = picItem.getListBean().getUser_id();
            }
            ActivityUtils.startUserHome(mContext, String.valueOf(user_id));
            overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
        }

        /**
         * Toggles the like on the server and updates the local copy at once. A post with is_like 0
         * and like_num 5 becomes is_like 1 and like_num 6, and a second tap brings it back to 0
         * and 5. set() writes back the same object, and the whole list is redrawn.
         */
        @Override
        public void onPraiseClick(View item, int position) {
            if (mListItems.get(position) instanceof VideoItem) {
                VideoItem videoItem = (VideoItem) mListItems.get(position);
                if (videoItem.getListBean().getIs_like() == 0) {//未赞过
                    CommunityDoLike.getInstance().dynamicDoLike(videoItem.getListBean().getDynamic_id(), false);
                    videoItem.getListBean().setIs_like(1);
                    videoItem.getListBean().setLike_num(videoItem.getListBean().getLike_num() + 1);
                    mListItems.set(position, videoItem);
                } else {//赞过
                    CommunityDoLike.getInstance().dynamicUndoLike(videoItem.getListBean().getDynamic_id(), false);
                    videoItem.getListBean().setIs_like(0);
                    videoItem.getListBean().setLike_num(videoItem.getListBean().getLike_num() - 1);
                    mListItems.set(position, videoItem);
                }
            } else if (mListItems.get(position) instanceof PicItem) {
                PicItem picItem = (PicItem) mListItems.get(position);
                if (picItem.getListBean().getIs_like() == 0) {//未赞过
                    CommunityDoLike.getInstance().dynamicDoLike(picItem.getListBean().getDynamic_id(), false);
                    picItem.getListBean().setIs_like(1);
                    picItem.getListBean().setLike_num(picItem.getListBean().getLike_num() + 1);
                    mListItems.set(position, picItem);
                } else {//赞过
                    CommunityDoLike.getInstance().dynamicUndoLike(picItem.getListBean().getDynamic_id(), false);
                    picItem.getListBean().setIs_like(0);
                    picItem.getListBean().setLike_num(picItem.getListBean().getLike_num() - 1);
                    mListItems.set(position, picItem);
                }
            }
            myAdapter.notifyDataSetChanged();
        }

        @Override
        public void onImgClick(View item, int position, int Posimg) {
            // Only picture posts open the pager. The URLs are built from every picture in the
            // post, and Posimg is passed along as POSITION. If serialising the list throws,
            // nothing is opened.
            List<String> Pictureurl = new ArrayList<>();
            if (mListItems.get(position) instanceof PicItem) {
                PicItem picItem = (PicItem) mListItems.get(position);
                for (int i = 0; i < picItem.getListBean().getPicture_list().size(); i++) {
                    Pictureurl.add(CommonUtils.getUrl(picItem.getListBean().getPicture_list().get(i).getObject()));
                }
                try {
                    Intent picture=new Intent(mContext,XPicturePagerActivity.class);
                    picture.putExtra("POSITION",Posimg);
                    picture.putExtra("Picture", JsonMananger.beanToJson(Pictureurl));
                    startActivity(picture);
                    overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onVideoClick(View item, int position) {
            // Opens the player for the post's dynamic id, together with the video-dynamic endpoint
            // path.
            VideoItem videoItem = (VideoItem) mListItems.get(position);
            ActivityUtils.startGSYVideo(mContext, 1, String.valueOf(videoItem.getListBean().getDynamic_id()), "app/forum/videoDynamic");
            overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
        }

        /**
         * Holders report their video views here. Only the latest report is kept, and it is the one
         * videoStopped_ stops on pause.
         */
        @Override
        public void onVideo(TextureVideoView videoView, ImageView imaVideoCover, ImageView imaVideoBtn) {
            mVideoView = videoView;
            mVideoCover = imaVideoCover;
            mVideoBtn = imaVideoBtn;
        }
    }

}
