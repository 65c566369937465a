/*
 * Looks up the withdraw-detail screen's nine views in the source through the finder, stores them
 * in the target activity's fields, and clears those same fields on unbind. All binding happens in
 * the constructor. findRequiredViewAsType throws if an id is absent or the view has another type,
 * and it puts the quoted field name in its message. Because unbind nulls target, it can run only
 * once.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

public class WithdrawDetailActivity_ViewBinding<T extends WithdrawDetailActivity> implements Unbinder {
  /**
   * Set only from construction until unbind; null means the bindings have already been cleared.
   */
  protected T target;

  public WithdrawDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.viewDate = finder.findRequiredViewAsType(source, R.id.viewDate, "field 'viewDate'", RelativeLayout.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", RelativeLayout.class);
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", VerticalSwipeRefreshLayout.class);
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.tvMonth = finder.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvIncome = finder.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
    target.tvStateText = finder.findRequiredViewAsType(source, R.id.tvStateText, "field 'tvStateText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.viewDate = null;
    target.viewEmpty = null;
    target.shimmerRecycler = null;
    target.mSwipeRefresh = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvIncome = null;
    target.tvStateText = null;

    // Dropping the reference lets the activity be garbage-collected and arms the double-unbind
    // check above.
    this.target = null;
  }
}
