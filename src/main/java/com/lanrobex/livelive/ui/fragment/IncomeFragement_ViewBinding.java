/*
 * Binds IncomeFragement's list, refresh layout and empty-data label after the base bindings, and
 * nulls them on unbind. The field smartRefreshLayout is found under the id refreshLayout, so the
 * field name and the id do not have to match.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IncomeFragement_ViewBinding<T extends IncomeFragement> extends BaseFragment_ViewBinding<T> {

  public IncomeFragement_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvNoData = null;
  }
}
