/*
 * Factory that ButterKnife calls to bind an XqinDetActivity. It returns a new
 * XqinDetActivity_ViewBinding, whose constructor does the binding.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XqinDetActivity_ViewBinder implements ViewBinder<XqinDetActivity> {
  @Override public Unbinder bind(Finder finder, XqinDetActivity target, Object source) {
    return new XqinDetActivity_ViewBinding<>(target, finder, source);
  }
}
