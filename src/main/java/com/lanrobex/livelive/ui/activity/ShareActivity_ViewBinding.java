/*
 * Looks up ShareActivity's six bound views by id in source: a title, two text actions, a frame and
 * two images. Each is cast to its field's type and assigned, and unbind nulls the same fields and
 * drops the target.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value here marks the bindings as already
   * cleared.
   */
  protected T target;

  public ShareActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view's class does not match, and
    // the quoted field name identifies it in the error.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.activity_share_replace = finder.findRequiredViewAsType(source, R.id.activity_share_replace, "field 'activity_share_replace'", TextView.class);
    target.activity_share_save = finder.findRequiredViewAsType(source, R.id.activity_share_save, "field 'activity_share_save'", TextView.class);
    target.activity_share_fl = finder.findRequiredViewAsType(source, R.id.activity_share_fl, "field 'activity_share_fl'", FrameLayout.class);
    target.activity_share_code = finder.findRequiredViewAsType(source, R.id.activity_share_code, "field 'activity_share_code'", ImageView.class);
    target.activity_share_bg = finder.findRequiredViewAsType(source, R.id.activity_share_bg, "field 'activity_share_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.activity_share_replace = null;
    target.activity_share_save = null;
    target.activity_share_fl = null;
    target.activity_share_code = null;
    target.activity_share_bg = null;

    this.target = null;
  }
}
