/*
 * Two-button callback that the DialogUtil confirm dialogs call after dismissing themselves.
 */
package com.lanrobex.livelive.ui.dialog;

public interface DialogInterfaceControl {

    void onCancel();

    void onConfirm();
}
