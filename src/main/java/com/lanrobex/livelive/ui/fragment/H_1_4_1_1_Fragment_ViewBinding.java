/*
 * Adds the shimmer RecyclerView to the base fragment bindings of an H_1_4_1_1_Fragment; unbind
 * runs the base unbind first, then clears that one field. The bind fails if the id is absent or
 * not a RecyclerView.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class H_1_4_1_1_Fragment_ViewBinding<T extends H_1_4_1_1_Fragment> extends BaseFragment_ViewBinding<T> {
    public H_1_4_1_1_Fragment_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        H_1_4_1_1_Fragment target = (H_1_4_1_1_Fragment) this.target;
        super.unbind();
        target.shimmerRecycler = null;
    }
}
