/*
 * Screen for the user's own posts. onCreate inflates the layout, binds the title view, shows the
 * title text and looks up the post fragment declared in the layout.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.fragment.MySendPostFragment;

/**
 * 我发布的帖子
 */
public class PostListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_list);
        // Must come after setContentView, because views are found in the inflated layout. Must
        // come before initView, which uses tv_title_center.
        ButterKnife.bind(this);
        setHeadLayout();
        initView();
        // The cast assumes fragment_post holds a MySendPostFragment.
        MySendPostFragment fragment = (MySendPostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_post);
    }

    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText(getString(R.string.myself_tiezi));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }
}
