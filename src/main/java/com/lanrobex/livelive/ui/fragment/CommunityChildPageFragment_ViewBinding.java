/*
 * Finds the fragment's three required views in source and assigns them to its fields after the
 * BaseFragment_ViewBinding constructor runs; unbind clears them again after the base unbind.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.shimmer.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommunityChildPageFragment_ViewBinding<T extends CommunityChildPageFragment> extends BaseFragment_ViewBinding<T> {
  public CommunityChildPageFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType uses the description string in its error when a view is missing or of
    // the wrong type, so binding fails at once instead of leaving a null field.
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    final CommunityChildPageFragment target = (CommunityChildPageFragment) this.target;

    super.unbind();

    // Clearing the fields drops the fragment's references to these views once they are unbound.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.emptyLayout = null;
  }
}
