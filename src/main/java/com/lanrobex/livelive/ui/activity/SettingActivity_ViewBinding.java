/*
 * Looks up each of SettingActivity's seven bound views by id in source and casts it to its field's
 * type before assigning it. unbind nulls the same fields and releases the target.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value here marks the bindings as already
   * cleared.
   */
  protected T target;

  public SettingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // field name appears in that failure message.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.tvInvCode = finder.findRequiredViewAsType(source, R.id.tv_edit_inv_code, "field 'tvInvCode'", TextView.class);
    target.aboutUs = finder.findRequiredViewAsType(source, R.id.aboutUs, "field 'aboutUs'", TextView.class);
    target.onLineService = finder.findRequiredViewAsType(source, R.id.onLineService, "field 'onLineService'", TextView.class);
    target.mExit = finder.findRequiredViewAsType(source, R.id.ac_set_exit, "field 'mExit'", StateTextView.class);
    target.versionName = finder.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.tvDateState = finder.findRequiredViewAsType(source, R.id.tv_date_state, "field 'tvDateState'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.tvInvCode = null;
    target.aboutUs = null;
    target.onLineService = null;
    target.mExit = null;
    target.versionName = null;
    target.tvDateState = null;

    this.target = null;
  }
}
