/*
 * Binds the tab strip and ViewPager of an H_1_4_Fragment directly, without a base binding, and
 * keeps the target itself so unbind can clear both fields and then drop the fragment.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jpeng.jptabbar.PagerSlidingTabStrip;
import com.lanrobex.livelive.R;

public class H_1_4_Fragment_ViewBinding<T extends H_1_4_Fragment> implements Unbinder {
    protected T target;

    public H_1_4_Fragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mSlidingTabLayout = finder.findRequiredViewAsType(source, R.id.fragment_h_4_psts, "field 'mSlidingTabLayout'", PagerSlidingTabStrip.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSlidingTabLayout = null;
        target.viewPager = null;

        this.target = null;
    }
}
