package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for JPTabBar (the library is not served): a row of tabs, each an icon, a title and a
 * badge. A tap asks the listener and selects the tab when it answers true; a tap on a badge
 * clears it and tells the dismiss listener.
 */
public class JPTabBar extends LinearLayout {
    private static final int NORMAL_COLOR = Color.parseColor("#999999");
    private static final int SELECTED_COLOR = Color.parseColor("#A844FF");

    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private ImageView[] icons = new ImageView[0];
    private TextView[] labels = new TextView[0];
    private TextView[] badges = new TextView[0];
    private OnTabSelectListener tabListener;
    private BadgeDismissListener dismissListener;
    private int selected;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(String... titles) {
        this.titles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        normalIcons = icons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        selectedIcons = icons;
        return this;
    }

    /**
     * Makes the tabs from the titles and icons set.
     */
    public void generate() {
        removeAllViews();
        int count = titles.length;
        icons = new ImageView[count];
        labels = new TextView[count];
        badges = new TextView[count];
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            icons[i] = new ImageView(getContext());
            column.addView(icons[i], new LayoutParams((int) (24 * density), (int) (24 * density)));
            labels[i] = new TextView(getContext());
            labels[i].setText(titles[i]);
            labels[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            column.addView(labels[i]);
            tab.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            badges[i] = new TextView(getContext());
            badges[i].setTextColor(Color.WHITE);
            badges[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badges[i].setGravity(Gravity.CENTER);
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(Color.RED);
            dot.setCornerRadius(8 * density);
            badges[i].setBackground(dot);
            badges[i].setVisibility(GONE);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.leftMargin = (int) (18 * density);
            tab.addView(badges[i], badgeParams);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectTab(index);
                }
            });
            // Here a tap clears the badge, whereas JPTabBar clears a badge when it is dragged
            // away.
            badges[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(GONE);
                    if (dismissListener != null) {
                        dismissListener.onDismiss(index);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        show(selected);
    }

    /**
     * onClickMiddle is never called, since no middle button is built here, unlike JPTabBar's
     * middle view.
     */
    public void setTabListener(OnTabSelectListener listener) {
        tabListener = listener;
    }

    public void setDismissListener(BadgeDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Tints the icons through the selected colour; the icons here are already coloured.
     */
    public void setUseFilter(boolean useFilter) {
    }

    public void setSelectTab(int index) {
        if (tabListener == null || tabListener.onTabSelect(index)) {
            show(index);
        }
    }

    /**
     * Shows count on the tab's badge ("99+" past 99); 0 hides it.
     */
    public void showBadge(int position, int count, boolean animate) {
        // animate is ignored and the badge appears without any animation, unlike JPTabBar, which
        // can animate it.
        TextView badge = badges[position];
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    private void show(int index) {
        selected = index;
        for (int i = 0; i < icons.length; i++) {
            boolean on = i == index;
            int[] set = on ? selectedIcons : normalIcons;
            if (i < set.length) {
                icons[i].setImageResource(set[i]);
            }
            labels[i].setTextColor(on ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
