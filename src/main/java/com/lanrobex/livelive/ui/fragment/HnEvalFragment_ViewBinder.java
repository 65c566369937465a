/*
 * Butter Knife entry point for HnEvalFragment: bind builds the view binding, which fills the
 * fragment's view fields and is returned as the Unbinder.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HnEvalFragment_ViewBinder implements ViewBinder<HnEvalFragment> {
  @Override
  public Unbinder bind(Finder finder, HnEvalFragment target, Object source) {
    return new HnEvalFragment_ViewBinding<>(target, finder, source);
  }
}
