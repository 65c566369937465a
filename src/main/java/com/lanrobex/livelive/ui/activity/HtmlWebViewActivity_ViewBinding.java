/*
 * Assigns HtmlWebViewActivity's four view fields by id in the constructor and sets them back to
 * null in unbind. The returned Unbinder is the only handle for clearing them, and it can be used
 * once.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class HtmlWebViewActivity_ViewBinding<T extends HtmlWebViewActivity> implements Unbinder {
  protected T target;

  public HtmlWebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails if the id is missing from the source or the view has another type,
    // so the layout must contain all four ids.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.myWeb = finder.findRequiredViewAsType(source, R.id.myWeb, "field 'myWeb'", WebView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollPic, "field 'scrollView'", NestedScrollView.class);
    target.ivPic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.myWeb = null;
    target.scrollView = null;
    target.ivPic = null;

    this.target = null;
  }
}
