/*
 * Looks up WithDrawFragement's RecyclerView, no-data TextView and SmartRefreshLayout from the
 * layout after the base fragment binding runs. It nulls those three fields again on unbind.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WithDrawFragement_ViewBinding<T extends WithDrawFragement> extends BaseFragment_ViewBinding<T> {
  public WithDrawFragement_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws if its id is missing from the layout or the view has another type, so
    // binding fails at once instead of leaving a field null.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
    target.tvNoData = null;
    target.smartRefreshLayout = null;
  }
}
