/*
 * Creates a WithDrawActivity_ViewBinding for the target, so binding WithDrawActivity runs its
 * lookups and returns that object as the Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithDrawActivity_ViewBinder implements ViewBinder<WithDrawActivity> {
  @Override 
  public Unbinder bind(Finder finder, WithDrawActivity target, Object source) {
    return new WithDrawActivity_ViewBinding<>(target, finder, source);
  }
}
