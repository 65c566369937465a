/*
 * Holds the bound fragment until unbind clears it; a second unbind throws IllegalStateException
 * because target is already null.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * What every fragment binding holds: its fragment, until unbind.
 */
public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {
    protected T target;

    public BaseFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, target is null and the next unbind call fails the check above.
        target = null;
    }
}
