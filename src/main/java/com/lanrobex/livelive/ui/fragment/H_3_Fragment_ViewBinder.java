/*
 * Factory that ButterKnife calls to bind an H_3_Fragment, delegating every lookup to
 * H_3_Fragment_ViewBinding, which it returns as the Unbinder.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H_3_Fragment_ViewBinder implements ViewBinder<H_3_Fragment> {
  @Override public Unbinder bind(Finder finder, H_3_Fragment target, Object source) {
    return new H_3_Fragment_ViewBinding<>(target, finder, source);
  }
}
