/*
 * Fills GuardianActivity's three annotated view fields from the given source and clears them on
 * unbind. The constructor performs all lookups at once. unbind nulls the fields and forgets the
 * target, so it may run only once.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GuardianActivity_ViewBinding<T extends GuardianActivity> implements Unbinder {
  protected T target;

  public GuardianActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the view to exist with the expected type; the quoted name describes the
    // field if it does not.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    this.target = null;
  }
}
