/*
 * Lays out screens at a fixed 360 by 720 dp size and walks each view tree looking for clickable
 * views that cannot be used. A fault is a view with zero size, one starting at or below the
 * window's bottom with no scrolling parent, a text view other than an edit field with neither text
 * nor hint, or a view group with no children. Faults are gathered across four screens and every
 * home tab, then compared with an empty list, so a single failure message names all of them.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrobex.livelive.ui.activity.CoinActivity;
import com.lanrobex.livelive.ui.activity.HomeActivity;
import com.lanrobex.livelive.ui.activity.PersonalsFindAcivity;
import com.lanrobex.livelive.ui.activity.SheQuPublishContentActivity;
import com.lanrobex.livelive.ui.activity.WanShanZhiLiaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The screens as a phone of 360x720dp lays them out: every control shown can be tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class TouchTest extends AppTestBase {

    @Test
    public void everyControlShownHasASizeAPlaceOnScreenAndAWord() throws Exception {
        loginAs("小明");
        List<String> faults = new ArrayList<>();
        for (Class<? extends Activity> screen : Arrays.asList(WanShanZhiLiaoActivity.class,
                SheQuPublishContentActivity.class, PersonalsFindAcivity.class, CoinActivity.class)) {
            Activity shown = open(screen, null);
            // Each screen is given time to run before its tree is checked, so loaded content is in
            // place.
            runFor(300);
            // The decor view's height is the bottom edge that clickable views are compared
            // against.
            check(shown.getWindow().getDecorView(), shown.getWindow().getDecorView().getHeight(), faults);
        }
        HomeActivity home = open(HomeActivity.class, null);
        ViewGroup tabs = home.findViewById(R.id.home_tabbar);
        // Each tab is clicked in turn and the whole home window is checked again, so every tab
        // page is checked while it is shown.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            runFor(300);
            check(home.getWindow().getDecorView(), home.getWindow().getDecorView().getHeight(), faults);
        }
        // Comparing the list's toString with [] puts every fault into the failure message.
        assertEquals("[]", faults.toString());
    }

    /**
     * Records faults for this view only if it is visible and clickable, then recurses into its
     * children with the same bottom; a view that is not visible returns at once, so nothing under
     * it is checked.
     */
    private static void check(View view, int bottom, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            // Views without a positive id are named by toString, since getResourceEntryName needs
            // a resource id.
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " has no size");
            } else if (at[1] >= bottom && !scrolls(view)) {
                faults.add(name + " lies below the screen");
            }
            // Edit fields are exempt because they may be empty while waiting for input.
            if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().length() == 0
                    && ((TextView) view).getHint() == null) {
                faults.add(name + " has no word");
            }
            if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0) {
                faults.add(name + " holds nothing");
            }
        }
        // The group test sits in the loop condition, so a plain view does not recurse.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            check(((ViewGroup) view).getChildAt(i), bottom, faults);
        }
    }

    /**
     * Walks up the parents while they are views; a parent counts if it can scroll either way right
     * now or is any RecyclerView.
     */
    private static boolean scrolls(View view) {
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (((View) parent).canScrollVertically(1) || ((View) parent).canScrollVertically(-1)
                    || parent instanceof android.support.v7.widget.RecyclerView) {
                return true;
            }
        }
        return false;
    }
}
