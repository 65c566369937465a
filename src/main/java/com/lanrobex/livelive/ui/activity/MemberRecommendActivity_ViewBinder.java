/*
 * Binding factory for MemberRecommendActivity: bind returns a MemberRecommendActivity_ViewBinding
 * that fills the activity's view fields from the given source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberRecommendActivity_ViewBinder implements ViewBinder<MemberRecommendActivity> {
  @Override
  public Unbinder bind(Finder finder, MemberRecommendActivity target, Object source) {
    return new MemberRecommendActivity_ViewBinding<>(target, finder, source);
  }
}
