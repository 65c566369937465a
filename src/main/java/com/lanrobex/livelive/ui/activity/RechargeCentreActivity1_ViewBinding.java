/*
 * Binds the title TextView and the recharge ListView of RechargeCentreActivity1 from source into
 * target fields. unbind sets both fields and the stored target to null, so any second unbind
 * throws.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class RechargeCentreActivity1_ViewBinding<T extends RechargeCentreActivity1> implements Unbinder {
  protected T target;

  public RechargeCentreActivity1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.lvRecharge = finder.findRequiredViewAsType(source, R.id.lvRecharge, "field 'lvRecharge'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so this rejects repeated calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.lvRecharge = null;

    this.target = null;
  }
}
