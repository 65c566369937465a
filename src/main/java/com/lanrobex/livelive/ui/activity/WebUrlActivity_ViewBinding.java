/*
 * Binds the WebUrlActivity title text view and container layout from the source by resource id.
 * unbind clears those two fields and drops the target, so a second unbind throws.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class WebUrlActivity_ViewBinding<T extends WebUrlActivity> implements Unbinder {
    protected T target;

    public WebUrlActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
        target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so the call fails loudly instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title_center = null;
        target.mLinearLayout = null;

        this.target = null;
    }
}
