/*
 * Hands ButterKnife a binder that builds a PersonalsFindAcivity_ViewBinding for the target
 * activity from the given finder and source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalsFindAcivity_ViewBinder implements ViewBinder<PersonalsFindAcivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalsFindAcivity target, Object source) {
    return new PersonalsFindAcivity_ViewBinding<>(target, finder, source);
  }
}
