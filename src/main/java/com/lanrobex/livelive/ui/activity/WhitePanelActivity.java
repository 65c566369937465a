/*
 * Inflates the white-panel layout and sets up the head bar through BaseActivity's setHeadLayout,
 * with setContentView called first. Its fields name a paint panel, a title, buttons for clean,
 * revoke, laser pen and colour, and a colour picker layout, but nothing in this class assigns or
 * reads them.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.StarWhitePanel2;

/**
 * A screen that nothing in the app opens: its views, bound, and nothing more.
 */
public class WhitePanelActivity extends BaseActivity {
    TextView tv_title_center;
    StarWhitePanel2 vPaintPlayer;
    Button vCleanBtn;
    Button vRevokeBtn;
    Button vLaserPenBtn;
    Button vSelectColorBtn;
    LinearLayout vSelectColorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_panel);
        setHeadLayout();
    }
}
