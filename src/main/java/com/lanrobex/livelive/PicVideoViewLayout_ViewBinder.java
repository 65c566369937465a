/*
 * Creates the PicVideoViewLayout_ViewBinding that looks up and assigns a PicVideoViewLayout's
 * bound child views for ButterKnife.
 */
package com.lanrobex.livelive;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PicVideoViewLayout_ViewBinder implements ViewBinder<PicVideoViewLayout> {
  @Override public Unbinder bind(Finder finder, PicVideoViewLayout target, Object source) {
    return new PicVideoViewLayout_ViewBinding<>(target, finder, source);
  }
}
