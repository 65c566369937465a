/*
 * Shows the activity_da_ren_ren_zheng layout under the head bar; no field is read or set and no
 * listener is attached here.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.RoundFrameLayout;

/**
 * A screen that nothing in the app opens: its views, bound, and nothing more.
 */
public class DaRenRenZhengActivity extends BaseActivity {
    /**
     * Filled, if at all, only by the bind inside BaseActivity.setContentView.
     */
    TextView tv_title_center;
    LinearLayout rootLayout;
    RelativeLayout rootLayout1;
    RelativeLayout rootLayout2;
    RelativeLayout voiceJieshao;
    TextView voiceJieshao_hint;
    Button darenBtn;
    RoundFrameLayout card1Layout;
    ImageView mengban1;
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_da_ren_ren_zheng);
        setHeadLayout();
    }
}
