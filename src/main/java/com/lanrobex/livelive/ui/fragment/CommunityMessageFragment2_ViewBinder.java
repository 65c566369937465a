/*
 * Binder for CommunityMessageFragment2: each bind call builds a
 * CommunityMessageFragment2_ViewBinding over the target and source and returns it as the Unbinder.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityMessageFragment2_ViewBinder implements ViewBinder<CommunityMessageFragment2> {
  @Override public Unbinder bind(Finder finder, CommunityMessageFragment2 target, Object source) {
    return new CommunityMessageFragment2_ViewBinding<>(target, finder, source);
  }
}
