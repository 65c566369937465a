/*
 * Builds the fragment's dialog from four hooks. The subclass supplies the layout inflated into
 * mRootView, the theme, whether back and outside touches cancel, and window settings applied after
 * the content is set. mContext and mRootView hold values only once onCreateDialog has run.
 */
package com.lanrobex.livelive.live.live.common.widget.gift;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * A dialog fragment whose subclass gives its layout, style, window and whether it may be
 * cancelled; mRootView is its inflated layout.
 */
public abstract class AbsDialogFragment extends DialogFragment {
    protected Context mContext;
    protected View mRootView;

    protected abstract boolean canCancel();

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract void setWindowAttributes(Window window);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        // Inflated without a parent and then set as the dialog's whole content.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        // Runs after setContentView, so the subclass adjusts a window that already holds the
        // layout.
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }
}
