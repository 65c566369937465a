/*
 * Hands ButterKnife an Unbinder for H_1_1_Fragment: bind creates an H_1_1_Fragment_ViewBinding,
 * whose constructor fills the fragment's view fields.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H_1_1_Fragment_ViewBinder implements ViewBinder<H_1_1_Fragment> {
    @Override
    public Unbinder bind(Finder finder, H_1_1_Fragment target, Object source) {
        return new H_1_1_Fragment_ViewBinding<>(target, finder, source);
    }
}
