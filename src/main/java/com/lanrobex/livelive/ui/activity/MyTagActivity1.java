package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanrobex.livelive.R;

/**
 * A screen that nothing in the app opens: its views, bound, and nothing more.
 */
public class MyTagActivity1 extends BaseActivity {
    TextView tv_title_center;
    LinearLayout mGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tag1);
        setHeadLayout();
    }
}
