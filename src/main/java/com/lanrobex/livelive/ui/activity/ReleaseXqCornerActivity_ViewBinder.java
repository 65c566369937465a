/*
 * bind builds a ReleaseXqCornerActivity_ViewBinding, whose constructor resolves the views at once,
 * and returns it as the Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseXqCornerActivity_ViewBinder implements ViewBinder<ReleaseXqCornerActivity> {
  @Override public Unbinder bind(Finder finder, ReleaseXqCornerActivity target, Object source) {
    return new ReleaseXqCornerActivity_ViewBinding<>(target, finder, source);
  }
}
