/*
 * Supplies BaseFragment with the fragment_h_3_ layout and declares five view fields that none of
 * its methods read or set. The page is the inflated layout plus BaseFragment's overlays.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

/**
 * A page that nothing in the app opens: its views, bound, and nothing more.
 */
public class H_3_Fragment extends BaseFragment {
    RecyclerView shimmerRecycler;
    VerticalSwipeRefreshLayout mSwipeRefresh;
    LinearLayout mQlHint;
    ImageView mSwitchIv;
    ImageView ql_back;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_h_3_;
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initEvent() {
    }

    /**
     * BaseFragment never calls updateViews, so this stays idle unless some caller invokes it.
     */
    @Override
    protected void updateViews(boolean isRefresh) {
    }
}
