/*
 * Creates a MoreDymicActivity_ViewBinding, whose constructor does the view lookups, and returns it
 * so the views can be unbound later.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreDymicActivity_ViewBinder implements ViewBinder<MoreDymicActivity> {
  @Override public Unbinder bind(Finder finder, MoreDymicActivity target, Object source) {
    return new MoreDymicActivity_ViewBinding<>(target, finder, source);
  }
}
