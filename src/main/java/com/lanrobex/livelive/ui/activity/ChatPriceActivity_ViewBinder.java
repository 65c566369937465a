/*
 * Creates the ChatPriceActivity binding for ButterKnife and returns the binding object itself as
 * the Unbinder that later clears those views.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatPriceActivity_ViewBinder implements ViewBinder<ChatPriceActivity> {
  @Override
  public Unbinder bind(Finder finder, ChatPriceActivity target, Object source) {
    return new ChatPriceActivity_ViewBinding<>(target, finder, source);
  }
}
