/*
 * Implements ButterKnife's ViewBinder for HnRuleFragement: each bind call creates an
 * HnRuleFragement_ViewBinding.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HnRuleFragement_ViewBinder implements ViewBinder<HnRuleFragement> {
  @Override public Unbinder bind(Finder finder, HnRuleFragement target, Object source) {
    return new HnRuleFragement_ViewBinding<>(target, finder, source);
  }
}
