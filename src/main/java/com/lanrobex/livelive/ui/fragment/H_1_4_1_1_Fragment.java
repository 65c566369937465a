package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;
import com.lanrobex.livelive.R;

/**
 * A page that nothing in the app opens: its views, bound, and nothing more.
 */
public class H_1_4_1_1_Fragment extends BaseFragment {
    RecyclerView shimmerRecycler;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_h_1_4_1_1_;
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }
}
