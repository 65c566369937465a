/*
 * Parses a JSON array of picture addresses from the intent and pages through it in a ViewPager,
 * with the head bar hidden. Each page is a freshly built ImageView that Glide fills, and a tap on
 * it finishes the activity. A page listener keeps an "n/total" counter in step with the current
 * page, and the counter is also set once for the starting page.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures full screen, one a page: "Picture" is their list as JSON, "POSITION" the one shown
 * first; a tap closes the pager.
 */
public class XPicturePagerActivity extends BaseActivity {
    /**
     * Starts empty, so with no "Picture" extra the pager has zero pages and the counter reads
     * "1/0".
     */
    private List<String> pictures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_pager);
        setHeadVisibility(View.GONE);
        String json = getIntent().getStringExtra("Picture");
        if (json != null) {
            // The parsed list replaces the default, and the adapter and listener below read this
            // field on every call.
            pictures = JSON.parseArray(json, String.class);
        }
        final TextView tvIndex = findViewById(R.id.tv_index);
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView itself, returned by instantiateItem, so
                // identity is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new view is built for every instantiation, and destroyItem discards it, so
                // nothing is recycled between pages.
                ImageView image = new ImageView(XPicturePagerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(XPicturePagerActivity.this).load(pictures.get(position)).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the exact view that instantiateItem added and returned as the key.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is zero-based, so it is shifted by one. For example, the third of
                // five pictures shows "3/5".
                tvIndex.setText((position + 1) + "/" + pictures.size());
            }
        });
        int position = getIntent().getIntExtra("POSITION", 0);
        // The listener is attached before this call, so the counter update does not depend only on
        // it.
        pager.setCurrentItem(position);
        // Sets the counter directly for the starting page. For example, POSITION 2 with 5 pictures
        // gives "3/5".
        tvIndex.setText((position + 1) + "/" + pictures.size());
    }
}
