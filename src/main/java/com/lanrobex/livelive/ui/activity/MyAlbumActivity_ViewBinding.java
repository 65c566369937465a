/*
 * Assigns MyAlbumActivity's two bound text views, tv_title_center and text_right, by layout id
 * from the source. On unbind it sets both fields back to null and drops the target. Unbind works
 * only once: a second call finds a null target and throws IllegalStateException.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class MyAlbumActivity_ViewBinding<T extends MyAlbumActivity> implements Unbinder {
  protected T target;

  public MyAlbumActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.text_right = finder.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.text_right = null;

    this.target = null;
  }
}
