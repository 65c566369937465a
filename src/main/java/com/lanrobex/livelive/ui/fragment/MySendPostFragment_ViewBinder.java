/*
 * Factory that ButterKnife calls to bind a MySendPostFragment, returning the binding object whose
 * unbind later releases that view.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySendPostFragment_ViewBinder implements ViewBinder<MySendPostFragment> {
  @Override
  public Unbinder bind(Finder finder, MySendPostFragment target, Object source) {
    return new MySendPostFragment_ViewBinding<>(target, finder, source);
  }
}
