package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import com.lanrobex.livelive.R;

/**
 * A screen that nothing in the app opens: its views, bound, and nothing more.
 */
public class RechargeCentreActivity1 extends BaseActivity {
    TextView tv_title_center;
    ListView lvRecharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_centre1);
        setHeadLayout();
    }
}
