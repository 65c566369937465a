package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.lanrobex.livelive.R;

/**
 * A page that nothing in the app opens: its views, bound, and nothing more.
 */
public class MMFragment2 extends BaseFragment {
    RecyclerView shimmerRecycler;
    TextView mm2_hint;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_mm2;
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
