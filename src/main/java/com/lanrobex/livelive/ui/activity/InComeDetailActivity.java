/*
 * Shows the activity_income_detail layout under the head bar. None of its fields is read or set
 * here, and nothing loads data or listens for taps.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

/**
 * A screen that nothing in the app opens: its views, bound, and nothing more.
 */
public class InComeDetailActivity extends BaseActivity {
    TextView tv_title_center;
    RelativeLayout viewDate;
    RelativeLayout viewEmpty;
    RecyclerView shimmerRecycler;
    VerticalSwipeRefreshLayout mSwipeRefresh;
    TextView tvYear;
    TextView tvMonth;
    TextView tvIncome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detail);
        setHeadLayout();
    }
}
