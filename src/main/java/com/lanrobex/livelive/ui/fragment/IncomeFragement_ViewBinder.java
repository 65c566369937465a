/*
 * Implements ButterKnife's ViewBinder for IncomeFragement: each bind call creates an
 * IncomeFragement_ViewBinding.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncomeFragement_ViewBinder implements ViewBinder<IncomeFragement> {
  @Override public Unbinder bind(Finder finder, IncomeFragement target, Object source) {
    return new IncomeFragement_ViewBinding<>(target, finder, source);
  }
}
