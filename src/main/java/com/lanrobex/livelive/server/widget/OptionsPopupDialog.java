/*
 * Builds a list dialog from the given strings. show puts them on the builder and opens the dialog,
 * and a tap calls the optional listener with the tapped item's index. The listener setter returns
 * this, so creation, listener and show can be chained.
 */
package com.lanrobex.livelive.server.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A list of options; the one tapped is reported by its index.
 */
public class OptionsPopupDialog {
    /**
     * Made once per instance in the constructor; each show call opens a new dialog from it.
     */
    private final AlertDialog.Builder builder;
    /**
     * The array order fixes the indices the listener gets, e.g. for {"A", "B"}, tapping B gives 1.
     */
    private final String[] items;
    /**
     * Optional; with none set, a tap only closes the dialog.
     */
    private OnOptionsItemClickedListener listener;

    public interface OnOptionsItemClickedListener {
        void onOptionsItemClicked(int which);
    }

    /**
     * Private, so instances come only from newInstance.
     */
    private OptionsPopupDialog(Context context, String[] items) {
        builder = new AlertDialog.Builder(context);
        this.items = items;
    }

    public static OptionsPopupDialog newInstance(Context context, String[] items) {
        return new OptionsPopupDialog(context, items);
    }

    /**
     * Returns this, so it can be chained before show.
     */
    public OptionsPopupDialog setOptionsPopupDialogListener(OnOptionsItemClickedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Checked at tap time, so a listener set after show still gets the tap.
                if (listener != null) {
                    listener.onOptionsItemClicked(which);
                }
            }
        }).show();
    }
}
