/*
 * Shows the activity_jiao_yi_recode layout under the head bar. Its fields are never used here, and
 * no data is loaded.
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
public class JiaoYiRecodeActivity extends BaseActivity {
    TextView tv_title_center;
    RecyclerView shimmerRecycler;
    VerticalSwipeRefreshLayout mSwipeRefresh;
    RelativeLayout noDataLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiao_yi_recode);
        setHeadLayout();
    }
}
