/*
 * Binds the WebView field of HnRuleFragement after the base bindings, and sets it back to null on
 * unbind.
 */
package com.lanrobex.livelive.ui.fragment;

import android.webkit.WebView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class HnRuleFragement_ViewBinding<T extends HnRuleFragement> extends BaseFragment_ViewBinding<T> {

  public HnRuleFragement_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.myWeb = finder.findRequiredViewAsType(source, R.id.myWeb, "field 'myWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.myWeb = null;
  }
}
