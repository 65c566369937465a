/*
 * Fills the six WithDrawActivity view fields from the source by resource id. On unbind it nulls
 * them and forgets the target, so a repeated unbind throws IllegalStateException.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class WithDrawActivity_ViewBinding<T extends WithDrawActivity> implements Unbinder {
    protected T target;

    public WithDrawActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
        target.etAmount = finder.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // Each lookup fails with an error quoting the field name if the id is missing from the
        // layout or the view has another type, so the layout must hold all six ids.
        target.etAccount = finder.findRequiredViewAsType(source, R.id.et_acount, "field 'etAccount'", EditText.class);
        target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvSxf = finder.findRequiredViewAsType(source, R.id.tv_sxf, "field 'tvSxf'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title_center = null;
        target.etAmount = null;
        target.tvDesc = null;
        target.etAccount = null;
        target.etName = null;
        target.tvSxf = null;

        // Clearing the target last lets the null check above catch any second call.
        this.target = null;
    }
}
