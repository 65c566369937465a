/*
 * Connects WithDrawFragement to ButterKnife: bind builds a WithDrawFragement_ViewBinding, whose
 * constructor does the view lookups and whose unbind undoes them.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithDrawFragement_ViewBinder implements ViewBinder<WithDrawFragement> {
  @Override
  public Unbinder bind(Finder finder, WithDrawFragement target, Object source) {
    return new WithDrawFragement_ViewBinding<>(target, finder, source);
  }
}
