/*
 * Binds LoginInitActivity's lottieAnimationView to the required view R.id.la_aw when built, and
 * clears it on unbind. Unbind works only once: it nulls the stored target, so a second call throws
 * IllegalStateException.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrobex.livelive.R;

public class LoginInitActivity_ViewBinding<T extends LoginInitActivity> implements Unbinder {
  protected T target;

  public LoginInitActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lottieAnimationView = finder.findRequiredViewAsType(source, R.id.la_aw, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lottieAnimationView = null;

    this.target = null;
  }
}
