/*
 * Builds the community tab. It is a pull-to-refresh screen with a marquee of forum posts, a banner
 * image, a horizontal row of hot topics, and a ViewPager of VideoRecyclerViewFragment pages
 * switched by three text tabs. initAction creates the page cache, the pager and a broadcast
 * receiver that relabels the tabs, and initEvent wires the clicks, runs initView and selects tab
 * 0. initData calls loadData, whose network callbacks refill the lists shared with the adapters
 * and stop the refresh spinner. Tab taps and page swipes both go through position(), which keeps
 * mPosition, the pager and the tab highlight in step.
 */
package com.lanrobex.livelive.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.App;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.UserInfoModel;
import com.lanrobex.livelive.net.broadcast.BroadcastManager;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.BannerCommunityResponse;
import com.lanrobex.livelive.net.response.CommunityThemeResponse;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.activity.OutSingleZoneActivity;
import com.lanrobex.livelive.ui.activity.SheQuPublishContentActivity;
import com.lanrobex.livelive.ui.activity.TopicsActivity;
import com.lanrobex.livelive.ui.adapter.HotTopicAdapter;
import com.lanrobex.livelive.ui.adapter.MarqueeViewAdapter;
import com.lanrobex.livelive.ui.widget.xmarqueeview.XMarqueeView;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as its own page-change listener, so swipes update the tab highlight. It is also the click
 * listener for the publish button; onClick acts only on that id.
 */
public class CommunityFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    @BindView(R.id.community_vp)
    ViewPager mViewPager;
    @BindView(R.id.community_release)
    FrameLayout communityRelease;
    @BindView(R.id.community_appbarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.marqueeView)
    XMarqueeView marqueeView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    //话题
    @BindView(R.id.recyclerView_topic)
    RecyclerView mRvTopic;

    @BindView(R.id.tv_recomend)
    TextView tvRecomend;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_hometown)
    TextView tvHomeTown;

    @BindView(R.id.iv_det)
    ImageView mIvBanner;
    @BindView(R.id.iv_more)
    TextView mIvMore;
    @BindView(R.id.tv_more_topics)
    TextView tvMoreTopics;
    /**
     * Backing list for hotTopicAdapter. loadData clears and refills this same instance and then
     * notifies the adapter, so the field must keep pointing at the list the adapter was given.
     */
    private List<CommunityThemeResponse.CircleListBean> hotTopics = new ArrayList<>();
    HotTopicAdapter hotTopicAdapter;
    /**
     * Page fragments keyed by pager position and created lazily in getItem. The field is null
     * until initAction runs, and both getItem and the refresh listener read it.
     */
    private SparseArray<Fragment> mContentFragments;
    private Fragment mContent;
    /**
     * Index of the selected tab and page. position() and onPageSelected write it, and the refresh
     * listener reads it to find the page to reload.
     */
    private int mPosition = 0;
    MarqueeViewAdapter marqueeViewAdapter;
    /**
     * Forum entries shown by the marquee, refilled in place from the banner response.
     */
    private List<BannerCommunityResponse.ResBean.ForumBean> forumBeans = new ArrayList<>();
    /**
     * Last parsed banner response. It stays null until the banner request succeeds, which is why
     * the banner and "more" click handlers check it before they navigate.
     */
    BannerCommunityResponse bannerCommunityResponse;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the context is in place for any base-class work done
        // there.
        mContext = getActivity();
        super.onCreate(savedInstanceState);
        // Lets finishRefresh_ receive "EVENT_START" posts; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }


    /**
     * Supplies one VideoRecyclerViewFragment per title, and the page count is the length of the
     * title array passed in.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private String[] mTitles;

        public MyFragmentPagerAdapter(FragmentManager fm, String[] mTitles) {
            super(fm);
            this.mTitles = mTitles;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            // Reuses the cached fragment for this position or creates and caches a new one, so
            // each position maps to a single fragment instance.
            mContent = mContentFragments.get(position);
            if (mContent == null) {
                mContent = new VideoRecyclerViewFragment();
                mContentFragments.put(position, mContent);
            }
            VideoRecyclerViewFragment videoRecyclerViewFragment = (VideoRecyclerViewFragment) mContentFragments.get(position);
            // The "type" argument depends on the user flag and the position. When isIsHN is true,
            // page 0 gets 1 and every other page gets 7. Otherwise page 0 gets 4 and page n gets
            // n+1, so page 1 gets 2 and page 2 gets 3.
            Bundle bundle = new Bundle();
            if (UserInfoUtil.isIsHN()){
                if (position == 0) {
                    bundle.putInt("type", 1);
                } else {
                    bundle.putInt("type", 7);
                }
            }else{
                if (position == 0) {
                    bundle.putInt("type", 4);
                } else {
                    bundle.putInt("type", position+1);
                }
            }
            // Each call to getItem replaces the fragment's arguments with a new Bundle.
            videoRecyclerViewFragment.setArguments(bundle);
            return videoRecyclerViewFragment;
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    private void initView() {
        // Load-more is off, so only pull-down refresh is used, and initEvent turns that on and off
        // with the app bar position.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads only the selected page, and only if it has already been created, then
                // refetches the header data. The spinner stops through the loadData callbacks or
                // an "EVENT_START" event.
                Fragment currentFragment = mContentFragments.get(mPosition);
                if (currentFragment != null && currentFragment instanceof VideoRecyclerViewFragment) {
                    ((VideoRecyclerViewFragment) currentFragment).refreshData();
                }
                loadData();
            }
        });
        // The marquee adapter starts with the empty forumBeans list, and loadData later passes it
        // data through setData.
        marqueeViewAdapter = new MarqueeViewAdapter(forumBeans, getActivity());
        marqueeView.setAdapter(marqueeViewAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal layout so the hot topics scroll as a single row.
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        mRvTopic.setLayoutManager(linearLayoutManager);
        hotTopicAdapter = new HotTopicAdapter(mContext, hotTopics);
        hotTopicAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Topic details reach OutSingleZoneActivity through its static fields, which must
                // be set before startActivity. The position indexes the adapter's current data.
                CommunityThemeResponse.CircleListBean circleListBean = hotTopicAdapter.getDatas().get(position);
                OutSingleZoneActivity.name = circleListBean.getName();
                OutSingleZoneActivity.themeId = circleListBean.getId();
                OutSingleZoneActivity.icon = circleListBean.getIcon();
                startActivity(new Intent(mContext, OutSingleZoneActivity.class));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRvTopic.setHasFixedSize(true);
        mRvTopic.setAdapter(hotTopicAdapter);

        mIvBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the banner's circle through the same static fields, and does nothing until
                // a banner response with circle_info has been loaded.
                if (bannerCommunityResponse != null && bannerCommunityResponse.getRes() != null && bannerCommunityResponse.getRes().getCircle_info() != null) {
                    OutSingleZoneActivity.name = bannerCommunityResponse.getRes().getCircle_info().getName();
                    OutSingleZoneActivity.themeId = bannerCommunityResponse.getRes().getCircle_info().getId();
                    OutSingleZoneActivity.icon = bannerCommunityResponse.getRes().getCircle_info().getIcon();
                    startActivity(new Intent(mContext, OutSingleZoneActivity.class));
                }
            }
        });

        mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same navigation and the same guard as the banner tap.
                if (bannerCommunityResponse != null && bannerCommunityResponse.getRes() != null && bannerCommunityResponse.getRes().getCircle_info() != null) {
                    OutSingleZoneActivity.name = bannerCommunityResponse.getRes().getCircle_info().getName();
                    OutSingleZoneActivity.themeId = bannerCommunityResponse.getRes().getCircle_info().getId();
                    OutSingleZoneActivity.icon = bannerCommunityResponse.getRes().getCircle_info().getIcon();
                    startActivity(new Intent(mContext, OutSingleZoneActivity.class));
                }
            }
        });

        tvMoreTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launches through mContext, the host activity assigned in onCreate.
                mContext.startActivity(new Intent(mContext, TopicsActivity.class));
            }
        });
    }

    @Subscriber(tag = "EVENT_START")
    public void finishRefresh_(String isrefresh) {
        // Only a payload equal to "finishRefresh" stops the spinner; any other string sent with
        // this tag is ignored.
        if (isrefresh.equals("finishRefresh")) {
            smartRefreshLayout.finishRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initAction() {
        // The page cache is created here, before the adapter can call getItem.
        mContentFragments = new SparseArray<>();
        // Titles come from the comm_titles array resource, and its length fixes how many pages
        // exist.
        String[] mTitles = getResources().getStringArray(R.array.comm_titles);
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mTitles);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(0);
        // On an "UPDATE_INFO" broadcast the tab labels are rebuilt with the same rules as
        // onResume. Unlike onResume, this also resets tvRecomend in the non-isIsHN branch.
        BroadcastManager.getInstance(getActivity()).addAction("UPDATE_INFO", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // When isIsHN is true, the tabs get fixed labels and the hometown tab is blanked.
                if (UserInfoUtil.isIsHN()){
                    tvRecomend.setText("新人报道(自拍)");
                    tvCity.setText("猜你喜欢");
                    tvHomeTown.setText("");
                }else{
                    tvRecomend.setText("推荐");
                    UserInfoModel userInfoModel = UserInfoUtil.getUserInfoModel();
                    // The city label prefers province_name_now and falls back to
                    // App.locationProvince. If both are empty it keeps its previous text.
                    String cityName = userInfoModel.getProvince_name_now();
                    if (TextUtils.isEmpty(cityName)){
                        if (!TextUtils.isEmpty(App.locationProvince)){
                            tvCity.setText(App.locationProvince);
                        }
                    }else{
                        tvCity.setText(cityName);
                    }
                    // The hometown label is a fixed prefix followed by province_name.
                    tvHomeTown.setText("老家"+userInfoModel.getProvince_name());
                }

            }
        });
    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_community;
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    protected void initEvent() {
        communityRelease.setOnClickListener(this);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and negative once it is
                // scrolled up, so pull-to-refresh works only while the header is fully shown.
                if (verticalOffset >= 0) {
                    smartRefreshLayout.setEnableRefresh(true);
                } else {
                    smartRefreshLayout.setEnableRefresh(false);
                }
            }
        });
        initView();
        // Highlights the first tab and selects page 0 once initView has set up the views.
        position(0);

        // Tabs map to pages as follows: city to 1, recommend to 0 and hometown to 2.
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position(1);
            }
        });
        tvRecomend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position(0);
            }
        });
        tvHomeTown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position(2);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (UserInfoUtil.isIsHN()){
            tvRecomend.setText("新人报道(自拍)");
            tvCity.setText("猜你喜欢");
            tvHomeTown.setText("");
        }else{
            // Applies the same label rules as the "UPDATE_INFO" receiver on every resume. In this
            // branch tvRecomend keeps whatever text it already has.
            UserInfoModel userInfoModel = UserInfoUtil.getUserInfoModel();
            String cityName = userInfoModel.getProvince_name_now();
            if (TextUtils.isEmpty(cityName)){
                if (!TextUtils.isEmpty(App.locationProvince)){
                    tvCity.setText(App.locationProvince);
                }
            }else{
                tvCity.setText(cityName);
            }
            tvHomeTown.setText("老家"+userInfoModel.getProvince_name());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Opens the publish screen with extra "type" set to 3 and a slide-in transition.
        if (id == R.id.community_release) {
            Intent intent = new Intent(getActivity(), SheQuPublishContentActivity.class);
            intent.putExtra("type", 3);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Records the swiped-to page and updates the highlight. position() then sets the item that
        // is already current, which ViewPager treats as no change, so this method is not
        // re-entered.
        mPosition = position;
        position(mPosition);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void initData() {
        super.initData();


        // Fetches the header data once here; pull-to-refresh calls loadData again.
        loadData();
    }


    private void loadData() {
        // Sends three independent GET requests. The first two each finish the refresh on success
        // or error, so the spinner stops when the first of them returns.
        OKHttpUtils.getInstance().getRequest("app/forum/getCircleResult", "", new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String response) {
                smartRefreshLayout.finishRefresh();
                if (response != null) {
                    try {
                        // The parsed circle list replaces the hot topics wholesale. If parsing
                        // throws HttpException, the exception is printed and the old list is kept,
                        // because clear() is never reached.
                        CommunityThemeResponse bean = JsonMananger.jsonToBean(response, CommunityThemeResponse.class);
                        List<CommunityThemeResponse.CircleListBean> hotTopicsBeans = bean.getCircle_list();
                        hotTopics.clear();
                        hotTopics.addAll(hotTopicsBeans);
                        hotTopicAdapter.notifyDataSetChanged();
                    } catch (HttpException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        OKHttpUtils.getInstance().getRequest("app/topic/getTopicBanner", "", new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String response) {
                smartRefreshLayout.finishRefresh();
                // The isAdded() check keeps the view updates and the Glide load from running once
                // the fragment is no longer attached.
                if (response != null && isAdded()) {
                    try {
                        bannerCommunityResponse = JsonMananger.jsonToBean(response, BannerCommunityResponse.class);
                        if (bannerCommunityResponse != null && bannerCommunityResponse.getRes() != null) {
                            // The marquee list is cleared whenever res is present, even when forum
                            // is null, so a response without forum entries empties the marquee.
                            forumBeans.clear();
                            if (bannerCommunityResponse.getRes().getForum() != null) {
                                forumBeans.addAll(bannerCommunityResponse.getRes().getForum());
                            }
                            // Falls back to an empty string when extra is missing, and is passed
                            // to the marquee adapter along with the entries.
                            String object_domain = "";
                            if (bannerCommunityResponse.getExtra() != null) {
                                object_domain = bannerCommunityResponse.getExtra().getObject_domain();
                            }
                            marqueeViewAdapter.setData(forumBeans, object_domain);
                            if (bannerCommunityResponse.getRes().getCircle_info() != null) {
                                String img = bannerCommunityResponse.getRes().getCircle_info().getIcon();
                                // The banner shows the circle icon, with the placeholder colour
                                // used while it loads and if it fails.
                                Glide.with(mContext).load(img).placeholder(R.color.placeholder).error(R.color.placeholder).into(mIvBanner);
                            }
                        }
                    } catch (HttpException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(String response) {

            }
        });
    }

    /**
     * The single place that selects a tab. It stores the index, moves the pager and highlights one
     * label, and any index other than 0 or 1 highlights the hometown tab.
     */
    private void position(int position) {
        mPosition = position;
        mViewPager.setCurrentItem(mPosition);
        if (position == 0) {

            setDrawable(tvRecomend, true);
            setDrawable(tvCity, false);
            setDrawable(tvHomeTown, false);
        } else if (position == 1) {
            setDrawable(tvRecomend, false);
            setDrawable(tvCity, true);
            setDrawable(tvHomeTown, false);
        } else {
            setDrawable(tvRecomend, false);
            setDrawable(tvCity, false);
            setDrawable(tvHomeTown, true);
        }
    }

    /**
     * A selected tab gets dark text with img_slide drawn below it and a 4 px gap. An unselected
     * tab gets grey text and no drawable. The parameter can be any of the three tabs.
     */
    private void setDrawable(TextView tvRecomend, boolean isSelector) {
        if (isSelector) {
            tvRecomend.setTextColor(Color.parseColor("#111111"));
            Drawable drawable = getResources().getDrawable(R.drawable.img_slide);
            tvRecomend.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
            tvRecomend.setCompoundDrawablePadding(4);
        } else {
            tvRecomend.setTextColor(Color.parseColor("#999999"));
            tvRecomend.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        }
    }
}
