/*
 * bind builds a RechargeCentreActivity1_ViewBinding, whose constructor resolves the views at once,
 * and returns it as the Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeCentreActivity1_ViewBinder implements ViewBinder<RechargeCentreActivity1> {
  @Override public Unbinder bind(Finder finder, RechargeCentreActivity1 target, Object source) {
    return new RechargeCentreActivity1_ViewBinding<>(target, finder, source);
  }
}
