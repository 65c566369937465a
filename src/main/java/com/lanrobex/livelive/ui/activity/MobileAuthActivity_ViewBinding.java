/*
 * Binds three views of MobileAuthActivity's layout into its fields when constructed. unbind clears
 * them and drops the target, so a second unbind throws.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.server.widget.ClearWriteEditText;

public class MobileAuthActivity_ViewBinding<T extends MobileAuthActivity> implements Unbinder {
  protected T target;

  public MobileAuthActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup by id is required, so a layout missing any of these ids fails here instead of
    // leaving a null field.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.tvSend = finder.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", Button.class);
    target.mEtMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", ClearWriteEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.tvSend = null;
    target.mEtMobile = null;

    this.target = null;
  }
}
