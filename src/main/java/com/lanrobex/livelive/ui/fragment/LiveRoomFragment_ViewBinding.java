/*
 * Binds LiveRoomFragment's grid RecyclerView, SmartRefreshLayout and EmptyLayout by id after the
 * base class binds its views. It sets all three fields back to null on unbind.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.shimmer.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveRoomFragment_ViewBinding<T extends LiveRoomFragment> extends BaseFragment_ViewBinding<T> {
  public LiveRoomFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The field is named recyclerView but is bound to the shimmer_recycler_view id. The lookup
    // fails if that view is missing or is not a RecyclerView.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);

  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.emptyLayout = null;
  }
}
