/*
 * Binds the list, the two filter buttons and the filter row of an H_1_1_Fragment after the base
 * fragment's views, and nulls them in unbind after the base unbind runs. Any id missing from the
 * layout, or bound to a view of another class, fails the bind.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

public class H_1_1_Fragment_ViewBinding<T extends H_1_1_Fragment> extends BaseFragment_ViewBinding<T> {
    public H_1_1_Fragment_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
        target.tvBoy = finder.findRequiredViewAsType(source, R.id.tv_boy, "field 'tvBoy'", StateTextView.class);
        target.tvGirl = finder.findRequiredViewAsType(source, R.id.tv_girl, "field 'tvGirl'", StateTextView.class);
        target.layoutFillter = finder.findRequiredViewAsType(source, R.id.layout_fillter, "field 'layoutFillter'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        // Local copy taken before super.unbind() so the fields can still be cleared.
        H_1_1_Fragment target = (H_1_1_Fragment) this.target;
        super.unbind();
        target.shimmerRecycler = null;
        target.tvBoy = null;
        target.tvGirl = null;
        target.layoutFillter = null;
    }
}
