/*
 * Butterknife entry point that binds a MessageListActivity by creating a binding object; calling
 * that object's unbind later clears the view fields.
 */
package com.lanrobex.livelive.message.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageListActivity_ViewBinder implements ViewBinder<MessageListActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageListActivity target, Object source) {
    return new MessageListActivity_ViewBinding<>(target, finder, source);
  }
}
