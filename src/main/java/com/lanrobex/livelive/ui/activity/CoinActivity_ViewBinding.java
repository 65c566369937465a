/*
 * Binds a CoinActivity's title, right-hand text, buy, coin count and tvKefu text views plus its
 * RecyclerView by resource id, each required and checked against its widget type, and sets those
 * six fields to null on unbind. The target reference is held from construction until unbind drops
 * it.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class CoinActivity_ViewBinding<T extends CoinActivity> implements Unbinder {
  protected T target;

  public CoinActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'tvRight'", TextView.class);
    target.tvBuy = finder.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvCoinNum = finder.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    target.tvKefu = finder.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind finds target already null and throws instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.tvRight = null;
    target.tvBuy = null;
    target.tvCoinNum = null;
    target.tvKefu = null;
    target.recyclerView = null;

    this.target = null;
  }
}
