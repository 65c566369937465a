/*
 * Assigns each @BindView field of HnOpenActivity from the view with its id, and unbind sets them
 * all back to null. findRequiredViewAsType fails when an id is absent or the view has another
 * type, so the layout must contain all five ids with matching view types.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class HnOpenActivity_ViewBinding<T extends HnOpenActivity> implements Unbinder {
  protected T target;

  public HnOpenActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'tvRight'", TextView.class);
    target.mIvPic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.etMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.tvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: target is cleared at its end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.tvRight = null;
    target.mIvPic = null;
    target.etMobile = null;
    target.tvSubmit = null;

    this.target = null;
  }
}
