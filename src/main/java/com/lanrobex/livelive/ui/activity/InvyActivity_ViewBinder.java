/*
 * Butter Knife entry point for InvyActivity: bind creates an InvyActivity_ViewBinding, which fills
 * the activity's annotated view fields.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvyActivity_ViewBinder implements ViewBinder<InvyActivity> {
  @Override
  public Unbinder bind(final Finder finder, final InvyActivity target, Object source) {
    return new InvyActivity_ViewBinding<>(target, finder, source);
  }
}
