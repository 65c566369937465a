/*
 * After the base binding, fills the fragment's recyclerView and smartRefreshLayout fields from the
 * layout; Butter Knife's required lookups throw if either id is missing or of another type. unbind
 * runs the base unbind first and then nulls both fields, so the fragment keeps no view references
 * once unbound.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HnEvalFragment_ViewBinding<T extends HnEvalFragment> extends BaseFragment_ViewBinding<T> {
  public HnEvalFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
