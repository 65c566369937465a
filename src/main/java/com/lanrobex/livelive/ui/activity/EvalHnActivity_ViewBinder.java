/*
 * Produces EvalHnActivity bindings: bind constructs an EvalHnActivity_ViewBinding, whose
 * constructor resolves every view, and returns it as the Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvalHnActivity_ViewBinder implements ViewBinder<EvalHnActivity> {
  @Override
  public Unbinder bind(Finder finder, EvalHnActivity target, Object source) {
    return new EvalHnActivity_ViewBinding<>(target, finder, source);
  }
}
