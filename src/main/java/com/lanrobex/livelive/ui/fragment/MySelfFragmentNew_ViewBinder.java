/*
 * Factory that ButterKnife calls to bind a MySelfFragmentNew, returning the binding object whose
 * unbind later releases those views.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySelfFragmentNew_ViewBinder implements ViewBinder<MySelfFragmentNew> {
  @Override
  public Unbinder bind(Finder finder, MySelfFragmentNew target, Object source) {
    return new MySelfFragmentNew_ViewBinding<>(target, finder, source);
  }
}
