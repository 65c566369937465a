package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;
import com.lanrobex.livelive.R;

/**
 * A page that nothing in the app opens: its views, bound, and nothing more.
 */
public class CommunityMessageFragment1 extends BaseFragment {
    RecyclerView shimmerRecycler;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_community_message1;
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
