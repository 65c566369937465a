/*
 * Binder for ConversationFragment: each bind call creates a ConversationFragment_ViewBinding over
 * the target and source, returned as its Unbinder.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversationFragment_ViewBinder implements ViewBinder<ConversationFragment> {
  @Override public Unbinder bind(Finder finder, ConversationFragment target, Object source) {
    return new ConversationFragment_ViewBinding<>(target, finder, source);
  }
}
