/*
 * Assigns each view that HnRoomDataFragment declares with @BindView to its field, and clears those
 * fields again on unbind. The superclass binding runs first, so BaseFragment's own views are in
 * place before these. findRequiredViewAsType throws when an id is missing from the layout or the
 * view is not a TextView, naming the field in the message.
 */
package com.lanrobex.livelive.ui.fragment;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class HnRoomDataFragment_ViewBinding<T extends HnRoomDataFragment> extends BaseFragment_ViewBinding<T> {

  public HnRoomDataFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each id must match the one in the field's @BindView annotation; a renamed id has to be
    // changed in both places.
    target.tvStartDate = finder.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvSearch = finder.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvTotalDay = finder.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tvTotalDay'", TextView.class);
    target.tvIncomeDay = finder.findRequiredViewAsType(source, R.id.tv_income_day, "field 'tvIncomeDay'", TextView.class);
    target.tv_8_13_open = finder.findRequiredViewAsType(source, R.id.tv_8_13_open, "field 'tv_8_13_open'", TextView.class);
    target.tv_13_20_open = finder.findRequiredViewAsType(source, R.id.tv_13_20_open, "field 'tv_13_20_open'", TextView.class);
    target.tv_8_13_sec = finder.findRequiredViewAsType(source, R.id.tv_8_13_sec, "field 'tv_8_13_sec'", TextView.class);
    target.tv_13_20_sec = finder.findRequiredViewAsType(source, R.id.tv_13_20_sec, "field 'tv_13_20_sec'", TextView.class);
    target.tv_0_8_open = finder.findRequiredViewAsType(source, R.id.tv_0_8_open, "field 'tv_0_8_open'", TextView.class);
    target.tv_20_24_open = finder.findRequiredViewAsType(source, R.id.tv_20_24_open, "field 'tv_20_24_open'", TextView.class);
    target.tv_0_8_sec = finder.findRequiredViewAsType(source, R.id.tv_0_8_sec, "field 'tv_0_8_sec'", TextView.class);
    target.tv_20_24_sec = finder.findRequiredViewAsType(source, R.id.tv_20_24_sec, "field 'tv_20_24_sec'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local first, so these fields can still be cleared after super.unbind
    // runs.
    T target = this.target;

    super.unbind();
    // Once these are null, the fragment must not touch these fields until the next bind.
    target.tvStartDate = null;
    target.tvSearch = null;
    target.tvTotalDay = null;
    target.tvIncomeDay = null;
    target.tv_8_13_open = null;
    target.tv_13_20_open = null;
    target.tv_8_13_sec = null;
    target.tv_13_20_sec = null;
    target.tv_0_8_open = null;
    target.tv_20_24_open = null;
    target.tv_0_8_sec = null;
    target.tv_20_24_sec = null;
  }
}
