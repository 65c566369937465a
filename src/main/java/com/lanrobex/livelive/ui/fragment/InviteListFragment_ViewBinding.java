/*
 * Binds InviteListFragment's RecyclerView and refresh layout after the base bindings, and sets
 * both back to null on unbind. The layout field is looked up by the id refreshLayout, so it must
 * exist in fragment_invite or binding throws.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InviteListFragment_ViewBinding<T extends InviteListFragment> extends BaseFragment_ViewBinding<T> {

  public InviteListFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
