/*
 * Looks up the white panel activity's title, drawing view, four buttons and colour-selection
 * layout by resource id, and stores each one in its field. unbind nulls the same seven fields and
 * forgets the target, so each binding can be cleared only once.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.StarWhitePanel2;

public class WhitePanelActivity_ViewBinding<T extends WhitePanelActivity> implements Unbinder {
    protected T target;

    public WhitePanelActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
        // Each lookup is required: ButterKnife fails with an error naming the quoted field if the
        // id is absent or the view is not of the stated type, here StarWhitePanel2.
        target.vPaintPlayer = finder.findRequiredViewAsType(source, R.id.painter_view, "field 'vPaintPlayer'", StarWhitePanel2.class);
        target.vCleanBtn = finder.findRequiredViewAsType(source, R.id.clean_btn, "field 'vCleanBtn'", Button.class);
        target.vRevokeBtn = finder.findRequiredViewAsType(source, R.id.revoke_btn, "field 'vRevokeBtn'", Button.class);
        target.vLaserPenBtn = finder.findRequiredViewAsType(source, R.id.laser_btn, "field 'vLaserPenBtn'", Button.class);
        target.vSelectColorBtn = finder.findRequiredViewAsType(source, R.id.select_color_btn, "field 'vSelectColorBtn'", Button.class);
        target.vSelectColorView = finder.findRequiredViewAsType(source, R.id.select_color_view, "field 'vSelectColorView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title_center = null;
        target.vPaintPlayer = null;
        target.vCleanBtn = null;
        target.vRevokeBtn = null;
        target.vLaserPenBtn = null;
        target.vSelectColorBtn = null;
        // Every field set in the constructor is cleared here, so a field added there must be
        // nulled here too.
        target.vSelectColorView = null;

        this.target = null;
    }
}
