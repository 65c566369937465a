package com.lanrobex.livelive.ui.fragment;

import android.support.v4.view.ViewPager;
import com.jpeng.jptabbar.PagerSlidingTabStrip;
import com.lanrobex.livelive.R;

/**
 * A page that nothing in the app opens: its views, bound, and nothing more.
 */
public class H_1_4_Fragment extends BaseFragment {
    PagerSlidingTabStrip mSlidingTabLayout;
    ViewPager viewPager;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_h_1_4_;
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
