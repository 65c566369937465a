/*
 * Fills the view fields of a ShiMingRenZhengActivity from its layout and clears them again. The
 * constructor looks up each of the nine views by id and type as soon as it runs. unbind then nulls
 * the same nine fields and drops the target, so a second unbind fails.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.RoundFrameLayout;

public class ShiMingRenZhengActivity_ViewBinding<T extends ShiMingRenZhengActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: a missing id, or a view of another type, makes the constructor throw,
   * and the message names the field.
   */
  public ShiMingRenZhengActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.renzhengPrewLayout = finder.findRequiredViewAsType(source, R.id.renzhengPrewLayout, "field 'renzhengPrewLayout'", LinearLayout.class);
    target.card1Layout = finder.findRequiredViewAsType(source, R.id.card1Layout, "field 'card1Layout'", RoundFrameLayout.class);
    target.card2Layout = finder.findRequiredViewAsType(source, R.id.card2Layout, "field 'card2Layout'", RoundFrameLayout.class);
    target.mengban1 = finder.findRequiredViewAsType(source, R.id.mengban1, "field 'mengban1'", ImageView.class);
    target.mengban2 = finder.findRequiredViewAsType(source, R.id.mengban2, "field 'mengban2'", ImageView.class);
    target.submit = finder.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.realName = finder.findRequiredViewAsType(source, R.id.realName, "field 'realName'", EditText.class);
    target.cardNumber = finder.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.renzhengPrewLayout = null;
    target.card1Layout = null;
    target.card2Layout = null;
    target.mengban1 = null;
    target.mengban2 = null;
    target.submit = null;
    target.realName = null;
    target.cardNumber = null;

    // Dropping the reference lets the activity be collected and marks this binding as spent.
    this.target = null;
  }
}
