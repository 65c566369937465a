package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrobex.livelive.R;

/**
 * A web page ("FLAG", or "url" when opened by the action io.xchat.intent.action.webview), such as
 * the report form or an ad's page.
 */
public class WebUrlActivity extends BaseActivity {
    TextView tv_title_center;
    LinearLayout mLinearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_url);
        setHeadLayout();
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        mLinearLayout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        String url = getIntent().getStringExtra("FLAG");
        webView.loadUrl(url != null ? url : getIntent().getStringExtra("url"));
    }
}
