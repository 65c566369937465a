/*
 * Returns a MySignatureActivity_ViewBinding for the target, which looks up and assigns that
 * activity's bound views from source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySignatureActivity_ViewBinder implements ViewBinder<MySignatureActivity> {
  @Override
  public Unbinder bind(Finder finder, MySignatureActivity target, Object source) {
    return new MySignatureActivity_ViewBinding<>(target, finder, source);
  }
}
