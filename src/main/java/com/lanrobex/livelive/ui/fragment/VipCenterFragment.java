package com.lanrobex.livelive.ui.fragment;

import android.widget.ListView;
import com.lanrobex.livelive.R;

/**
 * A page that nothing in the app opens: its views, bound, and nothing more.
 */
public class VipCenterFragment extends BaseFragment {
    ListView lvVip;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_vip_center;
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
