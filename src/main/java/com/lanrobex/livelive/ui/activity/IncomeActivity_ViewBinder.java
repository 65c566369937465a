/*
 * Butter Knife entry point for IncomeActivity: bind creates an IncomeActivity_ViewBinding, which
 * fills the activity's annotated view fields.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncomeActivity_ViewBinder implements ViewBinder<IncomeActivity> {
  @Override
  public Unbinder bind(final Finder finder, final IncomeActivity target, Object source) {
    return new IncomeActivity_ViewBinding<>(target, finder, source);
  }
}
