/*
 * Hands out DynamicDetActivity bindings: bind builds a DynamicDetActivity_ViewBinding, whose
 * constructor does all view lookups, and returns it as the Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DynamicDetActivity_ViewBinder implements ViewBinder<DynamicDetActivity> {
  @Override
  public Unbinder bind(Finder finder, DynamicDetActivity target, Object source) {
    return new DynamicDetActivity_ViewBinding<>(target, finder, source);
  }
}
