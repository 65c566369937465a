package com.lanrobex.livelive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.fragment.VideoRecyclerViewFragment;

/**
 * One topic's zone: its name and icon, its posts, and posting in it. The topic is set in the
 * static fields before this opens.
 */
public class OutSingleZoneActivity extends BaseActivity {
    public static String name;
    public static int themeId;
    public static String icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_single_zone);
        setHeadLayout();
        ((TextView) findViewById(R.id.tv_title_center)).setText("#" + name);
        Glide.with(this).load(icon).error(R.color.placeholder).placeholder(R.color.placeholder)
                .into((ImageView) findViewById(R.id.iv_icon));
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putInt("type", 4);
            args.putInt("circle_id", themeId);
            VideoRecyclerViewFragment posts = new VideoRecyclerViewFragment();
            posts.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.layout_posts, posts).commit();
        }
        findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As 发现's 发布 opens it, so the topic is chosen through the picker's checks.
                startActivity(new Intent(mContext, SheQuPublishContentActivity.class).putExtra("type", 3));
            }
        });
    }
}
