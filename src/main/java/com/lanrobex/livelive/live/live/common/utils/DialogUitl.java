/*
 * Builds AlertDialogs with the platform builder and, after show, replaces the positive button's
 * click listener with one that calls the callback. Because that button no longer uses the
 * builder's listener, confirming does not close the dialog. The callback gets the dialog and
 * decides when to dismiss it, for example after checking the input. A negative button, where there
 * is one, closes the dialog as usual.
 */
package com.lanrobex.livelive.live.live.common.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

/**
 * Hint and input dialogs whose confirm button hands the dialog to the callback, which closes it
 * when it is done with it.
 */
public class DialogUitl {

    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);
    }

    public interface SimpleCallback2 {
        void onConfirmClick(Dialog dialog, String content);

        void onCancelClick();
    }

    public static void showSimpleHintDialog(Context context, String title, final String content,
                                            boolean cancelable, final SimpleCallback callback) {
        // The positive listener is null here; onConfirm attaches the real one after show, once the
        // button exists.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
        onConfirm(dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // content is the message that was shown, handed back unchanged.
                callback.onConfirmClick(dialog, content);
            }
        });
    }

    /**
     * showCancel: whether there is a cancel button; cancelable: whether back closes the dialog.
     */
    public static void showSimpleHintDialog(Context context, String title, String confirm, String cancel,
                                            final String content, boolean showCancel, boolean cancelable,
                                            final SimpleCallback2 callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setPositiveButton(confirm, null);
        // Without a cancel button, the dialog closes only through back (when cancelable) or the
        // callback.
        if (showCancel) {
            // Cancel still closes the dialog after onCancelClick; closing with back does not call
            // onCancelClick.
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onCancelClick();
                }
            });
        }
        final AlertDialog dialog = builder.show();
        onConfirm(dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirmClick(dialog, content);
            }
        });
    }

    /**
     * An input of the given input type and at most maxLength characters.
     */
    public static void showSimpleInputDialog(Context context, String hint, int inputType, int maxLength,
                                             boolean cancelable, final SimpleCallback callback) {
        final EditText input = new EditText(context);
        input.setHint(hint);
        input.setInputType(inputType);
        // LengthFilter limits both typed and pasted text to maxLength characters. The hint also
        // serves as the dialog title.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(hint)
                .setView(input)
                .setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
        onConfirm(dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so it is whatever the field holds then, possibly
                // empty.
                callback.onConfirmClick(dialog, input.getText().toString());
            }
        });
    }

    private static void onConfirm(AlertDialog dialog, View.OnClickListener listener) {
        // getButton returns null before the dialog is shown, so this must run after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(listener);
    }
}
