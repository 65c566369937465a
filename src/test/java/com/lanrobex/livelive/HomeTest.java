/*
 * Opens the home screen and checks that its tab bar and page adapter both have five entries, and
 * that clicking a tab moves the pager to the same index.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.jpeng.jptabbar.JPTabBar;
import com.lanrobex.livelive.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsFiveTabsAndSwitchesPages() throws Exception {
        loginAs("小明");
        HomeActivity home = open(HomeActivity.class, null);
        // `runFor(300)` lets delayed setup on the home screen run before the tabs are counted.
        runFor(300);
        JPTabBar tabs = home.findViewById(R.id.home_tabbar);
        ViewPager pages = home.findViewById(R.id.viewPager);
        assertEquals(5, tabs.getChildCount());
        assertEquals(5, pages.getAdapter().getCount());

        ((ViewGroup) tabs).getChildAt(3).performClick();
        // A tab's child index maps straight to the pager index, so tab 3 selects page 3.
        assertEquals(3, pages.getCurrentItem());
    }
}
