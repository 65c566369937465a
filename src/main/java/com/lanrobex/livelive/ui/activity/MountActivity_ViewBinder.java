/*
 * Creates a MountActivity_ViewBinding, whose constructor does the view lookups, and returns it so
 * the views can be unbound later.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MountActivity_ViewBinder implements ViewBinder<MountActivity> {
  @Override public Unbinder bind(Finder finder, MountActivity target, Object source) {
    return new MountActivity_ViewBinding<>(target, finder, source);
  }
}
