/*
 * Connects MyAuthActivity's nine bound views to their layout ids: five TextViews for the title and
 * check texts, and four StateTextViews for the row labels. The constructor assigns each field from
 * the source with a typed lookup. unbind sets all nine fields and then the target to null, so the
 * binding can be cleared only once.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

public class MyAuthActivity_ViewBinding<T extends MyAuthActivity> implements Unbinder {
  protected T target;

  public MyAuthActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup gets the field name and the expected class. For example, tv_mobile_lable is
    // looked up as a StateTextView and assigned to tvMobleLable.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.tvWxCodeCheck = finder.findRequiredViewAsType(source, R.id.tv_wx_code_check, "field 'tvWxCodeCheck'", TextView.class);
    target.tvShimingCheck = finder.findRequiredViewAsType(source, R.id.tv_shiming_check, "field 'tvShimingCheck'", TextView.class);
    target.tvWxCheck = finder.findRequiredViewAsType(source, R.id.tv_wx_check, "field 'tvWxCheck'", TextView.class);
    target.tvMobileCheck = finder.findRequiredViewAsType(source, R.id.tv_mobile_check, "field 'tvMobileCheck'", TextView.class);
    target.tvMobleLable = finder.findRequiredViewAsType(source, R.id.tv_mobile_lable, "field 'tvMobleLable'", StateTextView.class);
    target.tvWxLable = finder.findRequiredViewAsType(source, R.id.tv_wx_lable, "field 'tvWxLable'", StateTextView.class);
    target.tvShimingLable = finder.findRequiredViewAsType(source, R.id.tv_shiming_lable, "field 'tvShimingLable'", StateTextView.class);
    target.tvWxCodeLable = finder.findRequiredViewAsType(source, R.id.tv_wx_code_lable, "field 'tvWxCodeLable'", StateTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.tvWxCodeCheck = null;
    target.tvShimingCheck = null;
    target.tvWxCheck = null;
    target.tvMobileCheck = null;
    target.tvMobleLable = null;
    target.tvWxLable = null;
    target.tvShimingLable = null;
    target.tvWxCodeLable = null;

    this.target = null;
  }
}
