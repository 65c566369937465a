/*
 * Labels the screen with the app name and the installed version name, and opens the same web page
 * screen for both agreement links.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrobex.livelive.R;

/**
 * The app's name and version, and its agreements.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setHeadLayout();
        // Stays empty if the package lookup throws, and a null versionName also shows as nothing,
        // leaving just the app name and a space.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.app_name) + " " + (version == null ? "" : version));
        findViewById(R.id.tv_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HtmlWebViewActivity tells the two links apart only by this number: 0 here, 1 for
                // the privacy link.
                startActivity(new Intent(mContext, HtmlWebViewActivity.class).putExtra("type", 0));
            }
        });
        findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, HtmlWebViewActivity.class).putExtra("type", 1));
            }
        });
    }
}
