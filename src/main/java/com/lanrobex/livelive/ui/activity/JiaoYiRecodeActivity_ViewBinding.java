/*
 * Butter Knife binding for JiaoYiRecodeActivity. The constructor looks up four required views by
 * id in the source and stores them in the target's fields. unbind() sets those fields back to null
 * and drops the target, so one binding can be cleared only once.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

public class JiaoYiRecodeActivity_ViewBinding<T extends JiaoYiRecodeActivity> implements Unbinder {
  protected T target;

  public JiaoYiRecodeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, naming the field in its message, if the id is missing from the
    // source or the view has a different type.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", VerticalSwipeRefreshLayout.class);
    target.noDataLay = finder.findRequiredViewAsType(source, R.id.noDataLay, "field 'noDataLay'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target reference is cleared at the end of the first unbind(), so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.shimmerRecycler = null;
    target.mSwipeRefresh = null;
    target.noDataLay = null;

    this.target = null;
  }
}
