/*
 * Butter Knife binding for PersonalsFindAcivity. The constructor looks up sixteen views in source
 * by resource ID and stores each in a field of the target. unbind later sets those same fields to
 * null. The activity must not read the fields before the constructor has run. unbind works only
 * once per instance, because it clears target and throws on any later call.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

public class PersonalsFindAcivity_ViewBinding<T extends PersonalsFindAcivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind. After unbind it is null, and that null is
   * how a repeated unbind is detected.
   */
  protected T target;

  public PersonalsFindAcivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is not in source or the view is not of the given
    // class. The quoted field name is used in that error message.
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_state_year, "field 'tvYear'", StateTextView.class);
    target.tvHomeTown = finder.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tvHomeTown'", TextView.class);
    target.tvCurrentCity = finder.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tvCurrentCity'", StateTextView.class);
    target.tvFindMerryState = finder.findRequiredViewAsType(source, R.id.tv_find_merry_state, "field 'tvFindMerryState'", StateTextView.class);
    target.find_salary_fL = finder.findRequiredViewAsType(source, R.id.find_salary_fL, "field 'find_salary_fL'", FrameLayout.class);
    target.find_salary_tv = finder.findRequiredViewAsType(source, R.id.find_salary_tv, "field 'find_salary_tv'", TextView.class);
    target.find_shengao_fL = finder.findRequiredViewAsType(source, R.id.find_shengao_fL, "field 'find_shengao_fL'", FrameLayout.class);
    target.find_shengao_tv = finder.findRequiredViewAsType(source, R.id.find_shengao_tv, "field 'find_shengao_tv'", TextView.class);
    target.find_zhiye_fL = finder.findRequiredViewAsType(source, R.id.find_zhiye_fL, "field 'find_zhiye_fL'", FrameLayout.class);
    target.find_zhiye_tv = finder.findRequiredViewAsType(source, R.id.find_zhiye_tv, "field 'find_zhiye_tv'", TextView.class);
    target.find_children_fL = finder.findRequiredViewAsType(source, R.id.find_children_fL, "field 'find_children_fL'", FrameLayout.class);
    target.find_children_tv = finder.findRequiredViewAsType(source, R.id.find_children_tv, "field 'find_children_tv'", TextView.class);
    target.find_house_fL = finder.findRequiredViewAsType(source, R.id.find_house_fL, "field 'find_house_fL'", FrameLayout.class);
    // The house and car IDs end in a capital V (find_house_tV, find_car_tV), unlike their field
    // names, so match fields by these exact IDs when editing the layout.
    target.find_house_tv = finder.findRequiredViewAsType(source, R.id.find_house_tV, "field 'find_house_tv'", TextView.class);
    target.find_car_fL = finder.findRequiredViewAsType(source, R.id.find_car_fL, "field 'find_car_fL'", FrameLayout.class);
    target.find_car_tv = finder.findRequiredViewAsType(source, R.id.find_car_tV, "field 'find_car_tv'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null drops the activity's references to views it no longer displays.
    target.tvYear = null;
    target.tvHomeTown = null;
    target.tvCurrentCity = null;
    target.tvFindMerryState = null;
    target.find_salary_fL = null;
    target.find_salary_tv = null;
    target.find_shengao_fL = null;
    target.find_shengao_tv = null;
    target.find_zhiye_fL = null;
    target.find_zhiye_tv = null;
    target.find_children_fL = null;
    target.find_children_tv = null;
    target.find_house_fL = null;
    target.find_house_tv = null;
    target.find_car_fL = null;
    target.find_car_tv = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
