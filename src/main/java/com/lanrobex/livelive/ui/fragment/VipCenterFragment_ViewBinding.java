/*
 * Sets VipCenterFragment's lvVip ListView from the layout on construction, on top of the base
 * fragment binding, and nulls it again on unbind.
 */
package com.lanrobex.livelive.ui.fragment;

import android.widget.ListView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class VipCenterFragment_ViewBinding<T extends VipCenterFragment> extends BaseFragment_ViewBinding<T> {
  public VipCenterFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Throws if the layout has no lvVip view or that view is not a ListView.
    target.lvVip = finder.findRequiredViewAsType(source, R.id.lvVip, "field 'lvVip'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.lvVip = null;
  }
}
