/*
 * Fills WxCodeActivity's title, QR image and upload-button fields from the source through the
 * finder. It throws if any id is missing or has the wrong type, and unbind nulls the fields again.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class WxCodeActivity_ViewBinding<T extends WxCodeActivity> implements Unbinder {
  protected T target;

  public WxCodeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.mIvWxCode = finder.findRequiredViewAsType(source, R.id.iv_wx_code, "field 'mIvWxCode'", ImageView.class);
    target.tvUpload = finder.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.mIvWxCode = null;
    target.tvUpload = null;

    this.target = null;
  }
}
