/*
 * Looks up five views by id for H_3_Fragment after the base class binding, and nulls the same five
 * fields on unbind once the base has unbound.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

public class H_3_Fragment_ViewBinding<T extends H_3_Fragment> extends BaseFragment_ViewBinding<T> {
  public H_3_Fragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.ql_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    // The layout must hold the app's own VerticalSwipeRefreshLayout at this id. A plain refresh
    // layout fails the type check and throws when binding.
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.ql_swipe_refresh, "field 'mSwipeRefresh'", VerticalSwipeRefreshLayout.class);
    target.mQlHint = finder.findRequiredViewAsType(source, R.id.ql_hint_ll, "field 'mQlHint'", LinearLayout.class);
    target.mSwitchIv = finder.findRequiredViewAsType(source, R.id.ql_qd_switch, "field 'mSwitchIv'", ImageView.class);
    target.ql_back = finder.findRequiredViewAsType(source, R.id.ql_back, "field 'ql_back'", ImageView.class);
  }

  @Override public void unbind() {
    // Read before super.unbind() so the local still reaches the fragment for the nulling below.
    T target = this.target;
    super.unbind();

    target.shimmerRecycler = null;
    target.mSwipeRefresh = null;
    target.mQlHint = null;
    target.mSwitchIv = null;
    target.ql_back = null;
  }
}
