/*
 * After the base binding, looks up the fragment's refresh layout, the two date labels, the search
 * button, the list and the empty-state text by id, and assigns them to the matching fields. unbind
 * calls the base unbind first and then nulls all six fields, so the fragment holds no view
 * references after it is unbound.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HnGiftDataFragment_ViewBinding<T extends HnGiftDataFragment> extends BaseFragment_ViewBinding<T> {
  public HnGiftDataFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted field name appears in the error.
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvStartDate = finder.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = finder.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvSearch = finder.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.smartRefreshLayout = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvSearch = null;
    target.recyclerView = null;
    target.tvNoData = null;
  }
}
