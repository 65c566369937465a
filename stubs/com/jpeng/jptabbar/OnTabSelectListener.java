package com.jpeng.jptabbar;

import android.view.View;

/**
 * Stand-in for JPTabBar's tab listener (the library is not served): onTabSelect answers whether
 * the tab may be selected.
 */
public interface OnTabSelectListener {
    boolean onTabSelect(int index);

    void onClickMiddle(View middleBtn);
}
