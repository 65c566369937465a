package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.lanrobex.livelive.R;

/**
 * A screen that nothing in the app opens: its views, bound, and nothing more.
 */
public class ShareActivity extends BaseActivity {
    TextView tv_title_center;
    TextView activity_share_replace;
    TextView activity_share_save;
    FrameLayout activity_share_fl;
    ImageView activity_share_code;
    ImageView activity_share_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        setHeadLayout();
    }
}
