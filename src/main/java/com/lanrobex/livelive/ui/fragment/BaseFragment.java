/*
 * Wraps each subclass layout in a FrameLayout and stacks a hidden progress bar and a hidden "暂无数据"
 * text over it, both centred. It then binds the view fields with ButterKnife and, once the view
 * exists, runs the subclass setup hooks. The two overlays are plain fields switched by the three
 * show and hide methods, so at most one of them is visible at a time.
 */
package com.lanrobex.livelive.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * A page of the app: its layout (setContentViewById) is bound, then initAction, initEvent and
 * initData run. showLoading and showNotData mark the page's state over its content, without
 * taking its touches; hideLoading clears them.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set from getActivity() only the first time onCreate runs; later onCreate calls keep the
     * existing value.
     */
    protected Context mContext;
    private ProgressBar loading;
    private TextView notData;

    protected abstract int setContentViewById();

    protected abstract void initAction();

    protected abstract void initEvent();

    protected abstract void updateViews(boolean isRefresh);

    protected void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mContext == null) {
            mContext = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        // The layout is attached to root first, so the two overlays added after it are drawn above
        // the content.
        inflater.inflate(setContentViewById(), root, true);
        loading = new ProgressBar(getActivity());
        loading.setVisibility(View.GONE);
        root.addView(loading, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        notData = new TextView(getActivity());
        notData.setText("暂无数据");
        notData.setVisibility(View.GONE);
        root.addView(notData, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Binding runs on root after inflation, so ButterKnife can reach every view inside the
        // subclass layout.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters to subclasses: initAction sets up views such as adapters and listeners
        // before initData starts loading into them.
        initAction();
        initEvent();
        initData();
    }

    /**
     * These three methods use fields created in onCreateView, so they only work once the view
     * exists.
     */
    protected void showLoading() {
        notData.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
    }

    protected void hideLoading() {
        loading.setVisibility(View.GONE);
        notData.setVisibility(View.GONE);
    }

    protected void showNotData() {
        loading.setVisibility(View.GONE);
        notData.setVisibility(View.VISIBLE);
    }
}
