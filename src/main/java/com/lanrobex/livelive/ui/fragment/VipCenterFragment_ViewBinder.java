/*
 * Connects VipCenterFragment to ButterKnife: bind builds a VipCenterFragment_ViewBinding, whose
 * constructor does the view lookups and whose unbind undoes them.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VipCenterFragment_ViewBinder implements ViewBinder<VipCenterFragment> {
  @Override
  public Unbinder bind(Finder finder, VipCenterFragment target, Object source) {
    return new VipCenterFragment_ViewBinding<>(target, finder, source);
  }
}
