/*
 * On construction, assigns MySignatureActivity's title, current-text and signature fields from
 * source by resource id; unbind sets them back to null.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class MySignatureActivity_ViewBinding<T extends MySignatureActivity> implements Unbinder {
  protected T target;

  public MySignatureActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.currentTxt = finder.findRequiredViewAsType(source, R.id.currentTxt, "field 'currentTxt'", TextView.class);
    // signatureTxt must be an EditText, or the lookup fails and names the field.
    target.signatureTxt = finder.findRequiredViewAsType(source, R.id.signatureTxt, "field 'signatureTxt'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.currentTxt = null;
    target.signatureTxt = null;

    this.target = null;
  }
}
