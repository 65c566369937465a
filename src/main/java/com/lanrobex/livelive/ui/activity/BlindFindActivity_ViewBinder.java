/*
 * Butter Knife view binder for BlindFindActivity. Its bind method returns a new
 * BlindFindActivity_ViewBinding built from the target, finder and source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class BlindFindActivity_ViewBinder implements ViewBinder<BlindFindActivity> {
  @Override public Unbinder bind(Finder finder, BlindFindActivity target, Object source) {
    return new BlindFindActivity_ViewBinding<>(target, finder, source);
  }
}
