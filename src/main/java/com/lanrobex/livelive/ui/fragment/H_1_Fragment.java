/*
 * Drives a home tab made of a header banner, a horizontal strip of recommended members and two
 * swipeable child pages, with a filter bar that shows only on the second page. initAction wires
 * the pager, selects page 0 and starts network loads for the banners, the recommended users and
 * the user's publish state, while initEvent attaches the click, refresh and scroll listeners.
 * Pull-to-refresh passes the refresh to the current child page and reloads the banner and the
 * recommendations. Each onResume rebuilds the filter bar from UserInfoUtil and refreshes page 1. A
 * VIP purchase keeps tradeSno until an EventBus pay event triggers a final status query.
 */
package com.lanrobex.livelive.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrobex.livelive.GlideImageLoader;
import com.lanrobex.livelive.Interface.PayEvent;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.RecommendUserModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.BannerResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.activity.HtmlWebViewActivity;
import com.lanrobex.livelive.ui.activity.MemberRecommendActivity;
import com.lanrobex.livelive.ui.activity.MyBFActivity;
import com.lanrobex.livelive.ui.activity.PersonalsFindAcivity;
import com.lanrobex.livelive.ui.adapter.MemberRecommendAdapter;
import com.lanrobex.livelive.ui.dialog.OpenVipDialog;
import com.lanrobex.livelive.ui.dialog.PayDialog;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.PayResultUtil;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AccordionTransformer;
import com.yuyh.library.imgsel.widget.state_view.StateLinearLayout;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class H_1_Fragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, OnBannerListener {

    @BindView(R.id.h_1_vp)
    ViewPager mViewPager;//滑动容器
    @BindView(R.id.banner)
    Banner bannerView;
    @BindView(R.id.rv_member_recomend)
    RecyclerView mRvMemberRecommend;
    @BindView(R.id.layout_bottom)
    StateLinearLayout mLayoutBottom;

    @BindView(R.id.tv_release)
    StateTextView tvRelease;

    @BindView(R.id.iv_close_bottom)
    ImageView mIvClose;
    @BindView(R.id.tv_near_btn)
    TextView tvNearBtn;
    @BindView(R.id.tv_xqj_btn)
    TextView tvXqjBtn;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_xq_nums)
    TextView mTvXqNums;
    @BindView(R.id.tv_more_recommend)
    TextView tvMoreRecommend;
    @BindView(R.id.appbarLayout)
    AppBarLayout mAppBarLayout;
    RecommendUserModel recommendUserModel;
    MemberRecommendAdapter memberRecommendAdapter;
    /**
     * Backing list shared with memberRecommendAdapter by reference, so it is cleared and refilled
     * in place. For non-VIP users index 0 is an empty placeholder whose user id is 0.
     */
    private List<RecommendUserModel.ListBean> memberDatas = new ArrayList<>();

    /**
     * Child pages keyed by pager position (0 or 1), filled lazily by
     * MyFragmentPagerAdapter.getItem and read by the refresh code.
     */
    private SparseArray<Fragment> mContentFragments;//需要显示的内容Fragment集合
    private Fragment mContent;//需要显示的内容Fragment
    /**
     * Trade number of the pending VIP purchase. Empty means there is nothing to query, and it is
     * reset to empty on cancel, success or failure.
     */
    private String tradeSno = "";
    private BannerResponse mBanners;
    @BindView(R.id.xz_ll)
    LinearLayout xz_ll;
    @BindView(R.id.xz_age)
    TextView xz_age;
    @BindView(R.id.xz_city_now)
    TextView xz_city_now;
    @BindView(R.id.xz_city)
    TextView xz_city;
    @BindView(R.id.xz_qu)
    TextView xz_qu;
    /**
     * Filter toggles, each "1" for on and "0" for off, in the order age, current city, home city.
     * They are persisted together as "age,cnn,cn", for example "1,0,1".
     */
    private String age_ = "0";
    private String cnn_ = "0";
    private String cn_ = "0";

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_h_1_;
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    /**
     * Currently selected pager page; pull-to-refresh uses it to pick which child page to refresh.
     */
    private int mPosition =0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so it is already populated while the superclass's
        // onCreate runs.
        mContext = getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAction() {
        // The cache must exist before the adapter is attached, because getItem reads and fills it.
        mContentFragments = new SparseArray<>();
        mViewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager()));
        mViewPager.addOnPageChangeListener(this);
        // ViewPager does not report a change when it already sits on page 0, so position(0) is
        // called directly to style the tab buttons and hide the filter bar.
        mViewPager.setCurrentItem(0);
        position(0);
        loadData();
        getRecommendUser();
        // Pairs with the unregister call in onDestroy; while registered, onPayResult receives pay
        // events.
        EventBus.getDefault().register(this);
        checkUserXiangqingjiao();
    }

    @Override
    protected void initEvent() {
        // Only pull-down refresh is used; load-more stays off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshes only the visible child page, matched by type, so a page that is null
                // or not yet created is skipped. loadData and getRecommendUser each call
                // finishRefresh in both callbacks, which ends the spinner.
                Fragment fragment = mContentFragments.get(mPosition);
                if(fragment!=null){
                    if(fragment instanceof H_1_1_Fragment){
                        ((H_1_1_Fragment)fragment).refresh();
                    }else   if(fragment instanceof VideoRecyclerViewFragment) {
                        ((VideoRecyclerViewFragment) fragment).refreshData();
                    }
                }
                loadData();
                getRecommendUser();
            }
        });
        tvMoreRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MemberRecommendActivity.class));
            }
        });
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutBottom.setVisibility(View.GONE);
            }
        });
        tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MyBFActivity.class));
            }
        });

        memberRecommendAdapter = new MemberRecommendAdapter(mContext, memberDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvMemberRecommend.setLayoutManager(layoutManager);
        mRvMemberRecommend.setAdapter(memberRecommendAdapter);
        memberRecommendAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A user id of 0 marks the placeholder that getRecommendUser inserts for non-VIP
                // users. Tapping it opens the VIP purchase flow only while the user is still not
                // VIP; otherwise the tap does nothing.
                if (memberDatas.get(position).getUser_id() == 0) {
                    //填充虚位的
                    if (UserInfoUtil.getIsVip() != 1) {
                        // The flow is chained: OpenVipDialog supplies a price and plan type,
                        // PayDialog supplies the payment type, then PayResultUtil prepares the
                        // payment. Only the trade number is kept here, and the outcome arrives
                        // later through onPayResult.
                        OpenVipDialog dialog = new OpenVipDialog(mContext);
                        dialog.show();
                        dialog.setFillData();
                        dialog.setOnEventListener(new OpenVipDialog.OnEventListener() {
                            @Override
                            public void open(String price, int type) {
                                PayDialog dialog = new PayDialog(getActivity());
                                dialog.show();
                                dialog.setData("购买VIP", price);
                                dialog.setOnPayListener(new PayDialog.OnPayListener() {
                                    @Override
                                    public void onPay(int type0, String orderSno) {
                                        PayResultUtil.buyVipPreparePay(getActivity(), type0, type, new PayResultUtil.PayTradeParamsListener() {

                                            @Override
                                            public void onGetPayParams(String tradeSno0) {
                                                // Stored so that selectFinalReult can query this
                                                // trade once a pay event arrives.
                                                tradeSno = tradeSno0;
                                            }
                                        });
                                    }
                                });
                            }
                        });

                    }
                } else {
                    // A real member opens the recommendation screen, passing its dynamic id under
                    // "FLAG".
                    Intent in = new Intent(getActivity(), MemberRecommendActivity.class);
                    in.putExtra("FLAG", memberDatas.get(position).getDynamic_id());
                    startActivity(in);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        tvNearBtn.setOnClickListener(this);
        tvXqjBtn.setOnClickListener(this);
        // Ties whether refresh is enabled to the app bar's collapse offset.
        MyOffsetChangedListener myOffsetChangedListener=new MyOffsetChangedListener();
        mAppBarLayout.addOnOffsetChangedListener(myOffsetChangedListener);

        xz_qu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a separate filter screen. The values chosen there are read back by
                // loadMenuData in the next onResume.
                startActivity(new Intent(mContext,PersonalsFindAcivity.class));
                getActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            }
        });
        xz_age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each chip flips its own flag, restyles all chips, saves all three flags as one
                // string, then reloads page 1. For example, age_ going from "0" to "1" with the
                // others at "0" stores "1,0,0".
                if(age_.equals("1")){
                    age_ ="0";
                }else{
                    age_ ="1";
                }
                choose();


                UserInfoUtil.setFindChoose(age_+","+cnn_+","+cn_);
                refresh_();

            }
        });
        xz_city_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cnn_.equals("1")){
                    cnn_ ="0";
                }else{
                    cnn_ ="1";
                }
                choose();

                UserInfoUtil.setFindChoose(age_+","+cnn_+","+cn_);
                refresh_();

            }
        });
        xz_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cn_.equals("1")){
                    cn_ ="0";
                }else{
                    cn_ ="1";
                }
                choose();
                UserInfoUtil.setFindChoose(age_+","+cnn_+","+cn_);
                refresh_();
            }
        });
    }

    /**
     * Records the page and styles the two tab buttons, with the selected one highlighted. The
     * filter bar xz_ll is visible only on page 1. Both tab taps and swipes call this, so the
     * buttons always match the pager.
     */
    private void position(int posi){
        mPosition = posi;
        if (mPosition==0){
            setDrawable(tvNearBtn, true);
            setDrawable(tvXqjBtn, false);
            xz_ll.setVisibility(View.GONE);
        }else{
            setDrawable(tvNearBtn, false);
            setDrawable(tvXqjBtn, true);
            xz_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * AppBarLayout reports 0 when fully expanded and a negative offset as it collapses, for
     * example -120 after 120 px of scroll. Any negative offset turns pull-to-refresh off.
     */
    class MyOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener{
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            //偏移量不小于0（完全展开）时才允许下拉刷新
            if (i>=0) {
                smartRefreshLayout.setEnableRefresh(true);
            }else{
                smartRefreshLayout.setEnableRefresh(false);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Order matters: loadMenuData restores the flags from storage first, then refresh_ reloads
        // page 1 with them, then the badge count is fetched.
        loadMenuData();
        refresh_();
        getXqJNum();
    }
    private void refresh_(){
        // Always targets page 1, whichever page is showing, because only that page uses the
        // filter. Does nothing if that page has not been created yet.
        Fragment fragment = mContentFragments.get(1);
        if(fragment!=null){
            if(fragment instanceof VideoRecyclerViewFragment){
                ((VideoRecyclerViewFragment)fragment).refreshData();
            }
        }
    }

    private void loadMenuData(){
        // Chip labels come from the stored filter values, for example start "20" and end "30" give
        // "20-30岁". An empty start age shows the no-limit label whatever the end age is.
        String startAge = UserInfoUtil.getFindAgeStart();
        String endAge = UserInfoUtil.getFindAgeEnd();
        String cityStr = UserInfoUtil.getFindCityNameNow();
        String homeCity = UserInfoUtil.getFindCityName();
        if(!TextUtils.isEmpty(startAge)){
            xz_age.setText(startAge + "-"+endAge+"岁");
        }else{
            xz_age.setText("不限");
        }
        if(!TextUtils.isEmpty(cityStr)){
            xz_city_now.setText(cityStr);
        }else{
            xz_city_now.setText("不限");
        }
        if(!TextUtils.isEmpty(homeCity)){
            xz_city.setText("老家"+homeCity);
        }else{
            xz_city.setText("老家不限");
        }
        String type = UserInfoUtil.getFindChoose();
        // With no stored choice, all three chips get the neutral background and every flag resets
        // to "0". choose is not called here, so this background resource differs from choose's off
        // state.
        if(TextUtils.isEmpty(type)){
            xz_age.setBackgroundResource(R.drawable.comm_add_bg_1);
            xz_age.setTextColor(Color.parseColor("#666666"));
            xz_city_now.setBackgroundResource(R.drawable.comm_add_bg_1);
            xz_city_now.setTextColor(Color.parseColor("#666666"));
            xz_city.setBackgroundResource(R.drawable.comm_add_bg_1);
            xz_city.setTextColor(Color.parseColor("#666666"));
            age_="0";
            cnn_="0";
            cn_="0";
        }else {
            // The stored string is expected to hold three comma-separated flags, for example
            // "0,1,0" sets cnn_ to "1".
            String[] split = type.split(",");
            age_ = split[0];
            cnn_ = split[1];
            cn_ = split[2];
            choose();
        }

    }

    /**
     * Updates only the views, from the three flags. Any value other than "1" counts as off.
     */
    private void choose(){
        if(age_.equals("1")){
            xz_age.setBackgroundResource(R.drawable.shape_btn_p);
            xz_age.setTextColor(Color.parseColor("#A844FF"));
        }else{
            xz_age.setBackgroundResource(R.drawable.shape_btn_n);
            xz_age.setTextColor(Color.parseColor("#666666"));
        }

        if(cnn_.equals("1")){
            xz_city_now.setBackgroundResource(R.drawable.shape_btn_p);
            xz_city_now.setTextColor(Color.parseColor("#A844FF"));
        }else{
            xz_city_now.setBackgroundResource(R.drawable.shape_btn_n);
            xz_city_now.setTextColor(Color.parseColor("#666666"));
        }
        if(cn_.equals("1")){
            xz_city.setBackgroundResource(R.drawable.shape_btn_p);
            xz_city.setTextColor(Color.parseColor("#A844FF"));
        }else{
            xz_city.setBackgroundResource(R.drawable.shape_btn_n);
            xz_city.setTextColor(Color.parseColor("#666666"));
        }


    }

    @Override
    public void onClick(View v) {
        // Tab buttons move the pager as well. The onPageSelected call that follows repeats the
        // same styling.
        switch (v.getId()) {
            case R.id.tv_near_btn:
                position(0);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_xqj_btn:
                position(1);
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Swipes arrive here and keep the tab buttons and mPosition in step with the pager.
        position(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void loadData() {
        // If building the JSON fails, data stays empty and the request is still sent.
        String data = "";
        try {
            data = new JsonBuilder()
                    .put("scene_id", 1)
                    .build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/ad/getBanner", data, new RequestCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // The spinner is stopped on failure too, so a pull-to-refresh never stays stuck.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String result) {
                smartRefreshLayout.finishRefresh();
                // The reply can arrive after the fragment is detached. isAdded guards loadBanner,
                // which needs getResources and the bound views.
                if (result != null && isAdded()) {
                    try {
                        mBanners = JsonMananger.jsonToBean(result, BannerResponse.class);
                        loadBanner();
                    } catch (HttpException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void loadBanner() {
        List<String> images = new ArrayList<>();

        // One image per banner in list order, so a banner index matches mBanners.getList() in
        // OnBannerClick.
        if (mBanners.getList() != null && mBanners.getList().size() > 0) {
            for (int i = 0; i < mBanners.getList().size(); i++) {
                images.add(CommonUtils.getUrl(mBanners.getList().get(i).getImg()));
            }
        }

        // An empty list returns early, leaving the banner's visibility unchanged and the carousel
        // unstarted.
        if (images.size() == 0) {
            return;
        }

        bannerView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams para;
        para = bannerView.getLayoutParams();
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Keeps a 750:260 width-to-height ratio. For example, a 1080 px wide screen gives
        // 1080*260/750 = 374 px, because integer division drops .4.
        para.height = getResources().getDisplayMetrics().widthPixels * 260 / 750;
        bannerView.setLayoutParams(para);
        bannerView.setImages(images)
                .setBannerAnimation(AccordionTransformer.class)
                //设置指示器的位置
                .setIndicatorGravity(6)
                //设置banner样式
                .setBannerStyle(1)
                //设置轮播时间
                .setDelayTime(3000)
                //设置图片加载器
                .setImageLoader(new GlideImageLoader())
                //设置点击事件
                .setOnBannerListener(this)
                //启动轮播图
                .start();
    }

    @Override
    public void OnBannerClick(int position) {
        // Opens the web view with type 9 and the banner's id. The position indexes the same list
        // the images were built from.
        if (mBanners != null && mBanners.getList() != null && mBanners.getList().size() > 0) {
            Intent intent = new Intent(getActivity(), HtmlWebViewActivity.class);
            intent.putExtra("type", 9);
            intent.putExtra("dataID", mBanners.getList().get(position).getBanner_id());
            startActivity(intent);
        }
    }

    private void setXqNums(int nums) {
        // Badge below 1 is hidden. From 1 to 99 it shows "+n", for example 5 gives "+5", and above
        // 99 it is capped at "99+".
        if (nums < 1) {
            mTvXqNums.setVisibility(View.GONE);
        } else {
            mTvXqNums.setVisibility(View.VISIBLE);
            if (nums > 99) {
                mTvXqNums.setText("99+");
            } else {
                mTvXqNums.setText("+" + nums);
            }
        }
    }

    /**
     * true marks the selected tab with dark text and an indicator drawable below it. false
     * restores grey text and removes the drawable.
     */
    private void setDrawable(TextView textView, boolean isRed) {
        if (isRed) {
            textView.setTextColor(Color.parseColor("#111111"));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.img_slide));
            textView.setCompoundDrawablePadding(4);
        } else {
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void getRecommendUser() {
        // Sends the stored location so the server can pick nearby recommendations. If the JSON
        // build fails, an empty body is sent.
        String data = "";
        try {
            data = new JsonBuilder()
                    .put("longitude", UserInfoUtil.getLongitude())
                    .put("latitude", UserInfoUtil.getLatitude())
                    .build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/index/getRecommendUser", data, new RequestCallback() {

            @Override
            public void onError(int errorCode, String errorMessage) {
                smartRefreshLayout.finishRefresh();
                // Even on error, non-VIP users still get the placeholder, so the VIP entry point
                // stays visible.
                memberDatas.clear();
                if (UserInfoUtil.getIsVip() != 1) {
                    RecommendUserModel.ListBean listBean = new RecommendUserModel.ListBean();
                    memberDatas.add(listBean);
                }
                memberRecommendAdapter.notifyDataSetChanged();
            }


            @Override
            public void onSuccess(String result) {
                smartRefreshLayout.finishRefresh();
                if (result != null) {
                    try {
                        recommendUserModel = JsonMananger.jsonToBean(result, RecommendUserModel.class);
                        // The placeholder goes first, then the server list is appended; VIP users
                        // get only the server list. For example, a non-VIP user with 3 results
                        // sees 4 items, with index 0 as the placeholder.
                        memberDatas.clear();
                        if (UserInfoUtil.getIsVip() != 1) {
                            RecommendUserModel.ListBean listBean = new RecommendUserModel.ListBean();
                            memberDatas.add(listBean);
                        }
                        if (recommendUserModel.getList() != null) {
                            memberDatas.addAll(recommendUserModel.getList());
                        }
                        memberRecommendAdapter.notifyDataSetChanged();
                    } catch (HttpException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    private void getXqJNum() {
        // Expects JSON with an integer "num". A missing key or a bad reply throws JSONException,
        // which is caught, and the badge is left unchanged.
        OKHttpUtils.getInstance().getRequest("app/index/getNum", "", new RequestCallback() {

            @Override
            public void onError(int errorCode, String errorMessage) {
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int num = jsonObject.getInt("num");
                        setXqNums(num);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 根据是否已发布相亲角显示或隐藏底部栏
     */
    private void checkUserXiangqingjiao() {
        OKHttpUtils.getInstance().getRequest("app/forum/checkUserXiangqingjiao", "", new RequestCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // is_send of 1 hides the bottom publish prompt; any other value shows it.
                        int is_send = jsonObject.getInt("is_send");
                        if (is_send == 1) {
                            mLayoutBottom.setVisibility(View.GONE);
                        } else {
                            mLayoutBottom.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initAction, so this fragment stops receiving pay events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收支付结果事件
     */
    @Subscriber(tag = "EVENT_START")
    public void onPayResult(PayEvent event) {
        // Type 3 drops the pending trade, types 1 and 2 query the final status, and any other type
        // is ignored.
        switch (event.getType()) {
            case 3:
                tradeSno = "";
                break;
            case 1:
            case 2:
                selectFinalReult();
                break;
        }
    }

    /**
     * 查询最终支付结果
     */
    public void selectFinalReult() {
        // With no pending trade nothing is queried, so repeat events or events after a finished
        // purchase are no-ops.
        if (TextUtils.isEmpty(tradeSno)) {
            return;
        }
        PayResultUtil.getPayResult(tradeSno, new PayResultUtil.PayResult() {
            @Override
            public void onPaySuccess() {
                // Clearing tradeSno first turns later pay events into no-ops. The user is marked
                // VIP locally and the list is reloaded, which drops the placeholder because it is
                // added only for non-VIP users.
                tradeSno = "";
                NToast.shortToast(getActivity(), "开通成功");
                UserInfoUtil.setIsVip(1);

                //刷新列表
                getRecommendUser();
            }

            @Override
            public void onPayFail(String info) {
                tradeSno = "";
                // A null message is replaced by an empty string before the toast.
                if (info == null) {
                    info = "";
                }
                NToast.shortToast(getActivity(), info);
            }
        });
    }


    /**
     * Two fixed pages, each created once and cached in mContentFragments so that refresh code can
     * reach them directly.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            // Reuses the cached page when there is one. Page 1 gets the "type" 6 argument bundle
            // each time getItem runs for it.
            mContent = mContentFragments.get(position);
            switch (position) {
                case 0:
                    if (mContent == null) {
                        mContent = new H_1_1_Fragment();
                        mContentFragments.put(0, mContent);
                    }
                    return mContentFragments.get(0);
                case 1:
                    Bundle bundle = new Bundle();
                    if (mContent == null) {
                        mContent = new VideoRecyclerViewFragment();
                        mContentFragments.put(1, mContent);
                    }
                    VideoRecyclerViewFragment fragment = (VideoRecyclerViewFragment) mContentFragments.get(1);
                    bundle.putInt("type", 6);
                    fragment.setArguments(bundle);
                    return fragment;


            }
            // Reached only for positions other than 0 and 1, which getCount rules out.
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return 2; //展示2页
        }

    }

}
