/*
 * Shows the mount layout under the header set up by BaseActivity's setHeadLayout. Its view fields
 * carry no access modifier, so other code in the same package, such as a generated binder, can
 * assign them.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.shimmer.EmptyLayout;
import com.lanrobex.livelive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

/**
 * A screen that nothing in the app opens: its views, bound, and nothing more.
 */
public class MountActivity extends BaseActivity {
    TextView tv_title_center;
    RecyclerView shimmerRecycler;
    EmptyLayout mEmptyLayout;
    VerticalSwipeRefreshLayout mSwipeRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mount);
        setHeadLayout();
    }
}
