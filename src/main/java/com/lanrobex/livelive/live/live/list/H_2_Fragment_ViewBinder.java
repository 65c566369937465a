/*
 * Lets Butter Knife bind an H_2_Fragment by passing the finder, target and source to an
 * H_2_Fragment_ViewBinding, returned as the Unbinder.
 */
package com.lanrobex.livelive.live.live.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H_2_Fragment_ViewBinder implements ViewBinder<H_2_Fragment> {

  @Override
  public Unbinder bind(Finder finder, H_2_Fragment target, Object source) {
    return new H_2_Fragment_ViewBinding<>(target, finder, source);
  }
}
