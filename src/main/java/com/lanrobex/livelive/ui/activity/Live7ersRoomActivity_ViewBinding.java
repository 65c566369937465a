/*
 * Fills four view fields of a Live7ersRoomActivity from a view source by id, and clears them on
 * unbind. It assigns the fields directly, so they must be accessible from this package.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class Live7ersRoomActivity_ViewBinding<T extends Live7ersRoomActivity> implements Unbinder {
  protected T target;

  public Live7ersRoomActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required; the quoted field description is what the finder reports if the id
    // is missing or has another type.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNoData'", TextView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tvNoData = null;
    target.smartRefreshLayout = null;
    target.tv_title_center = null;

    // Dropping target last is what lets the check above catch any later unbind.
    this.target = null;
  }
}
