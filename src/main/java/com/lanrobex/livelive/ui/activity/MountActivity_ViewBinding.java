/*
 * Looks up MountActivity's title, list, empty-state and swipe-refresh views by id and stores them
 * in its fields. unbind nulls all four and drops the target, after which a further unbind throws.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.shimmer.EmptyLayout;
import com.lanrobex.livelive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

public class MountActivity_ViewBinding<T extends MountActivity> implements Unbinder {
  protected T target;

  public MountActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    // The list field shimmerRecycler comes from the id shimmer_recycler_view. The required lookup
    // fails if that view is absent or is not a RecyclerView.
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    target.mEmptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    // mSwipeRefresh must be a VerticalSwipeRefreshLayout in the layout, since the lookup checks
    // the view against that class.
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", VerticalSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.shimmerRecycler = null;
    target.mEmptyLayout = null;
    target.mSwipeRefresh = null;

    this.target = null;
  }
}
