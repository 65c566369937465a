package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import com.lanrobex.livelive.R;

/**
 * A screen that nothing in the app opens: its views, bound, and nothing more.
 */
public class MySignatureActivity extends BaseActivity {
    TextView tv_title_center;
    TextView currentTxt;
    EditText signatureTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_signature);
        setHeadLayout();
    }
}
