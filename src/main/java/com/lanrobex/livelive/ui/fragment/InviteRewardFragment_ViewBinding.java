/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout in the source after the base class
 * has bound its own views, and sets both fields back to null on unbind.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InviteRewardFragment_ViewBinding<T extends InviteRewardFragment> extends BaseFragment_ViewBinding<T> {
  public InviteRewardFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails if the id is missing or the view is of another type. The quoted
    // field name is what that error reports.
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
