/*
 * Assigns InComeDetailActivity's eight view fields by id in the constructor and sets them back to
 * null in unbind. These fields cover the title, the date and empty-state layouts, the refreshable
 * list, and the year, month and income texts. Every lookup is required, so the activity's layout
 * must contain all eight ids with matching view types.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

public class InComeDetailActivity_ViewBinding<T extends InComeDetailActivity> implements Unbinder {
  protected T target;

  public InComeDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.viewDate = finder.findRequiredViewAsType(source, R.id.viewDate, "field 'viewDate'", RelativeLayout.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", RelativeLayout.class);
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    // The field is typed as the app's VerticalSwipeRefreshLayout, so the view with id
    // swipe_refresh must be that class or a subclass.
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", VerticalSwipeRefreshLayout.class);
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.tvMonth = finder.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvIncome = finder.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against clearing twice: after the first unbind, target is null and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.viewDate = null;
    target.viewEmpty = null;
    target.shimmerRecycler = null;
    target.mSwipeRefresh = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvIncome = null;

    // Dropping the reference ends the binding's hold on the activity and marks it as unbound.
    this.target = null;
  }
}
