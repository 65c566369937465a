/*
 * Creates the MMFragment2_ViewBinding that attaches MMFragment2's views to its fields when bind is
 * called.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MMFragment2_ViewBinder implements ViewBinder<MMFragment2> {
  @Override
  public Unbinder bind(Finder finder, MMFragment2 target, Object source) {
    return new MMFragment2_ViewBinding<>(target, finder, source);
  }
}
