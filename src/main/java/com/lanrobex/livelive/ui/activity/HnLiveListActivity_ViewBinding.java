/*
 * Fills the four view fields of HnLiveListActivity from source by resource ID and throws on a
 * missing or wrongly typed view. unbind nulls the four fields once and throws if it is called
 * again.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HnLiveListActivity_ViewBinding<T extends HnLiveListActivity> implements Unbinder {
  protected T target;

  public HnLiveListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    // The refresh layout must be a SmartRefreshLayout, because the activity drives its refresh and
    // load-more indicators directly.
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.tvNoData = null;

    // Clearing the target last makes any later unbind call throw.
    this.target = null;
  }
}
