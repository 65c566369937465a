/*
 * Factory that ButterKnife calls to bind a MySelfFragment1V1, returning the binding object whose
 * unbind later releases those views.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySelfFragment1V1_ViewBinder implements ViewBinder<MySelfFragment1V1> {
  @Override
  public Unbinder bind(Finder finder, MySelfFragment1V1 target, Object source) {
    return new MySelfFragment1V1_ViewBinding<>(target, finder, source);
  }
}
