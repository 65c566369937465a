/*
 * Binds the views of a DaRenRenZhengActivity layout to that activity's fields and clears them
 * again. The constructor looks up ten views by resource id inside source, casts each to its
 * declared widget type and stores it on target. unbind then nulls the same ten fields and drops
 * target. Calls must come in the order construct, then unbind once: a second unbind finds target
 * null and throws IllegalStateException.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.RoundFrameLayout;

public class DaRenRenZhengActivity_ViewBinding<T extends DaRenRenZhengActivity> implements Unbinder {
  /**
   * The bound activity is non-null from construction until unbind, and its null state is what
   * marks the bindings as cleared.
   */
  protected T target;

  public DaRenRenZhengActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each quoted field description is what the required lookup reports if the id is missing from
    // source or the view has another type, so it names the field rather than the id.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.rootLayout = finder.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.rootLayout1 = finder.findRequiredViewAsType(source, R.id.rootLayout1, "field 'rootLayout1'", RelativeLayout.class);
    target.rootLayout2 = finder.findRequiredViewAsType(source, R.id.rootLayout2, "field 'rootLayout2'", RelativeLayout.class);
    target.voiceJieshao = finder.findRequiredViewAsType(source, R.id.voiceJieshao, "field 'voiceJieshao'", RelativeLayout.class);
    target.voiceJieshao_hint = finder.findRequiredViewAsType(source, R.id.voiceJieshao_hint, "field 'voiceJieshao_hint'", TextView.class);
    target.darenBtn = finder.findRequiredViewAsType(source, R.id.darenBtn, "field 'darenBtn'", Button.class);
    target.card1Layout = finder.findRequiredViewAsType(source, R.id.card1Layout, "field 'card1Layout'", RoundFrameLayout.class);
    target.mengban1 = finder.findRequiredViewAsType(source, R.id.mengban1, "field 'mengban1'", ImageView.class);
    target.submit = finder.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.rootLayout = null;
    target.rootLayout1 = null;
    target.rootLayout2 = null;
    target.voiceJieshao = null;
    target.voiceJieshao_hint = null;
    target.darenBtn = null;
    target.card1Layout = null;
    target.mengban1 = null;
    target.submit = null;

    this.target = null;
  }
}
