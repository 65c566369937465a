/*
 * Lists nearby users from the app/index/vicinityUser endpoint in a RecyclerView, with a boy/girl
 * filter row shown only when UserInfoUtil.isIsHN() holds. Every load goes through vicinityUser(),
 * started by initData, updateViews, refresh and the scroll listener, while the page, sex,
 * isLoadingMore and requestSeq fields carry state between those calls and the callbacks. A first
 * page replaces the list and then triggers loadBannerData(), which inserts a banner row into the
 * same list; later pages are appended as the user nears the end.
 */
package com.lanrobex.livelive.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.BannerResponse;
import com.lanrobex.livelive.net.response.VicinityUserResponse;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.RecommendedAdapter;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class H_1_1_Fragment extends BaseFragment {

    @BindView(R.id.shimmer_recycler_view)
    RecyclerView shimmerRecycler;
    private LinearLayoutManager mLinearLayoutManager;
    private RecommendedAdapter recommendedAdapter;
    private int width;
    /**
     * Page sent with the next request: reset to 1 for a full reload, raised by the scroll listener
     * before a load-more.
     */
    private int page = 1;
    private List<VicinityUserResponse.ListBean> mList = new ArrayList<>();
    /**
     * Set while a load-more is pending so scrolling starts no second one; every callback that is
     * not dropped as stale clears it.
     */
    private boolean isLoadingMore = false;
    private int bannerHeight = 0;
    /**
     * Raised by each vicinityUser() call; a callback whose captured number no longer matches
     * belongs to an older request and does nothing.
     */
    private int requestSeq = 0;

    @BindView(R.id.tv_boy)
    StateTextView tvBoy;
    @BindView(R.id.tv_girl)
    StateTextView tvGirl;
    @BindView(R.id.layout_fillter)
    LinearLayout layoutFillter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        mContext = getActivity();
        super.onCreate(savedInstanceState);
        if (bannerHeight == 0) {
            // Keeps a 260:750 height-to-width ratio; a 1080 px wide screen gives 1080 * 260 / 750
            // = 374 px after integer division.
            bannerHeight = (getScreenWidth() * 260) / 750;
        }
    }

    /**
     * @return 屏幕宽度
     */
    private int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Sex filter sent with every request; the boy button sets "1" and the girl button "2".
     */
    String sex = "";

    @Override
    protected void initAction() {

        // Only under this flag is the filter row made visible with boy preselected; otherwise sex
        // keeps its initial value.
        if (UserInfoUtil.isIsHN()) {
            layoutFillter.setVisibility(View.VISIBLE);
            setDrawable(tvGirl, false, false);
            setDrawable(tvBoy, true, true);
            sex = "1";
        }


        // Screen width less 90dp, split in three: if 90dp is 270 px on a 1080 px screen, this is
        // (1080 - 270) / 3 = 270 px.
        width = (CommonUtils.getScreenWidth(getActivity()) - CommonUtils.dip2px(mContext, 90)) / 3;
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        shimmerRecycler.setLayoutManager(mLinearLayoutManager);
        recommendedAdapter = new RecommendedAdapter(mContext, width, 3);
        shimmerRecycler.setAdapter(recommendedAdapter);

        tvBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons are restyled so exactly one looks selected, then the list reloads
                // from page 1 with the new filter.
                setDrawable(tvGirl, false, false);
                setDrawable(tvBoy, true, true);
                sex = "1";
                refresh();

            }
        });
        tvGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDrawable(tvGirl, true, false);
                setDrawable(tvBoy, false, true);
                sex = "2";
                refresh();

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected int setContentViewById() {
        return R.layout.fragment_h_1_1_;
    }


    @Override
    protected void initEvent() {
        shimmerRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires once the last visible row is within four of the end, e.g. row 16 of 20,
                // only while scrolling down and only when no load-more is pending.
                if (mLinearLayoutManager.findLastVisibleItemPosition() >= mLinearLayoutManager.getItemCount() - 4) {
                    if (dy > 0) {
                        if (!isLoadingMore) {
                            isLoadingMore = true;
                            page++;
                            vicinityUser();
                        }
                    }
                }
            }
        });
    }

    /**
     * Reloads from page 1 without the loading indicator; the old rows stay until the response
     * replaces them.
     */
    public void refresh() {
        page = 1;
        vicinityUser();
    }

    @Override
    protected void initData() {
        super.initData();
        page = 1;
        showLoading();
        vicinityUser();
    }

    @Override
    protected void updateViews(boolean isRefreshAll) {
        // The loading indicator shows only for a partial refresh; both cases reload from page 1.
        if (!isRefreshAll)
            showLoading();
        page = 1;
        vicinityUser();
    }

    /**
     * 附近的人
     */
    private void vicinityUser() {
        final int seq = ++requestSeq;
        String params = "";
        try {
            params = new JsonBuilder().put("page", page)
                    .put("longitude", UserInfoUtil.getLongitude())
                    .put("latitude", UserInfoUtil.getLatitude())
                    .put("sex", sex)
                    .build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/index/vicinityUser", params, new RequestCallback() {
            @Override
            public void onError(int code, String message) {
                // Dropping a stale response keeps an older request from overwriting the list or
                // page of a newer one.
                if (seq != requestSeq)
                    return;
                hideLoading();
                // Only a failed first page shows the empty state. A failed later page leaves the
                // loaded rows in place and steps the page back, so that scrolling asks for it again.
                if (page == 1)
                    showNotData();
                else
                    page--;
                isLoadingMore = false;
            }

            @Override
            public void onSuccess(String response) {
                if (seq != requestSeq)
                    return;
                hideLoading();
                try {
                    VicinityUserResponse baseResponse = JsonMananger.jsonToBean(response, VicinityUserResponse.class);
                    isLoadingMore = false;
                    if (page == 1 && mList.size() > 0)
                        mList.clear();

                    mList.addAll(baseResponse.getList());
                    recommendedAdapter.setCards(mList);
                    recommendedAdapter.notifyDataSetChanged();
                    // Checks the whole list, so an empty later page leaves earlier rows showing
                    // without the empty state.
                    if (mList.size() == 0) {
                        showNotData();
                    }
                    // The banner is fetched after each first page, once that page's rows are in
                    // mList, since its position depends on their count.
                    if (page == 1)
                        loadBannerData();
                } catch (HttpException e) {
                    e.printStackTrace();
                    isLoadingMore = false;
                    if (page == 1)
                        showNotData();
                    else
                        page--;
                }
            }
        });

    }

    /**
     * set drawable
     *
     * @param textView  the view to style
     * @param flag      whether the view is selected
     * @param isBoyType whether the boy icons are used
     */
    private void setDrawable(StateTextView textView, boolean flag, boolean isBoyType) {
        // Selected gets the selected icon and highlight colors, unselected the default icon and
        // neutral colors; isBoyType picks the boy or girl icon set either way.
        if (flag) {
            int icon = isBoyType ? R.drawable.icon_boy_sel : R.drawable.icon_girl_sel;
            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(icon), null, null, null);
            textView.setCompoundDrawablePadding(4);
            textView.setTextColor(Color.parseColor("#A844FF"));
            textView.getHelper().setBackgroundColorNormal(Color.parseColor("#F4E8FF"));


        } else {
            textView.setTextColor(Color.parseColor("#666666"));
            textView.getHelper().setBackgroundColorNormal(Color.parseColor("#F5F5F5"));
            int icon = isBoyType ? R.drawable.icon_boy_def : R.drawable.icon_girl_def;
            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(icon), null, null, null);
            textView.setCompoundDrawablePadding(4);
        }

    }

    /**
     * 加载banner
     */
    private void loadBannerData() {
        String params = "";
        try {
            params = new JsonBuilder()
                    .put("scene_id", 2)
                    .build();
        } catch (JSONException e) {
        }
        // A failed banner request is ignored; the list shows no banner.
        OKHttpUtils.getInstance().getRequest("app/ad/getBanner", params, new RequestCallback() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        BannerResponse homeBannerResponse = JsonMananger.jsonToBean(response, BannerResponse.class);
                        VicinityUserResponse.ListBean bean = new VicinityUserResponse.ListBean();
                        bean.mBanners = homeBannerResponse;
                        bean.isBanner = true;
                        // Over four rows, the banner becomes the fourth row (index 3), e.g. among
                        // 10 rows; with four or fewer it is appended. It stays in mList until the
                        // next first page clears it.
                        if (mList.size() > 4) {
                            mList.add(3, bean);
                        } else {
                            mList.add(bean);
                        }
                        recommendedAdapter.setCards(mList);
                        recommendedAdapter.notifyDataSetChanged();
                    } catch (HttpException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
