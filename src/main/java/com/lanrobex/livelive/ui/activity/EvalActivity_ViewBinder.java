/*
 * Produces EvalActivity bindings: bind constructs an EvalActivity_ViewBinding, which does the
 * lookups immediately, and returns it as the Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvalActivity_ViewBinder implements ViewBinder<EvalActivity> {
  @Override
  public Unbinder bind(Finder finder, EvalActivity target, Object source) {
    return new EvalActivity_ViewBinding<>(target, finder, source);
  }
}
