package com.lanrobex.livelive.live.live.list;

import android.support.v7.widget.RecyclerView;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.fragment.BaseFragment;

/**
 * A page that nothing in the app opens: its views, bound, and nothing more.
 */
public class FragmentLiveList extends BaseFragment {
    RecyclerView shimmerRecycler;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_live_list;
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
