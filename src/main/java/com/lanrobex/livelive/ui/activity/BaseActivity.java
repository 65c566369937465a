package com.lanrobex.livelive.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.lanrobex.livelive.R;

import butterknife.ButterKnife;

/**
 * A screen under a head bar whose left button goes back. isShow (white status bar) and
 * isStatusBar (dark status bar icons) are read in onCreate, so subclasses set them before it.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected boolean isShow;
    protected boolean isStatusBar;
    protected View mBtnLeft;
    private View mHeadLayout;
    private ViewGroup mContentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        super.setContentView(R.layout.activity_base);
        mHeadLayout = findViewById(R.id.layout_head);
        mBtnLeft = findViewById(R.id.btn_left);
        mContentLayout = findViewById(R.id.layout_content);
        setHeadLayout();
        if (isShow && Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.WHITE);
        }
        if (isStatusBar && Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * The screen's own layout goes below the head bar; its bound views are ready on return.
     */
    @Override
    public void setContentView(int layoutResID) {
        mContentLayout.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResID, mContentLayout);
        ButterKnife.bind(this);
    }

    /**
     * Shows the head bar, its left button calling onHeadLeftButtonClick.
     */
    public void setHeadLayout() {
        mHeadLayout.setVisibility(View.VISIBLE);
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeadLeftButtonClick(v);
            }
        });
    }

    public void setHeadVisibility(int visibility) {
        mHeadLayout.setVisibility(visibility);
    }

    public void onHeadLeftButtonClick(View v) {
        finish();
    }

    public void hideKeyBord() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
