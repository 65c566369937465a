/*
 * Binds a GuardianActivity's annotated view fields by wrapping the target, finder and source in a
 * GuardianActivity_ViewBinding, which also acts as the Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuardianActivity_ViewBinder implements ViewBinder<GuardianActivity> {
  @Override
  public Unbinder bind(Finder finder, GuardianActivity target, Object source) {
    return new GuardianActivity_ViewBinding<>(target, finder, source);
  }
}
