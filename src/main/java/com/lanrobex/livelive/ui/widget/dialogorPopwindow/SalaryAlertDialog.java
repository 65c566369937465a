/*
 * Builds one wheel of the strings given to setData and reads back the one shown.
 */
package com.lanrobex.livelive.ui.widget.dialogorPopwindow;

import android.content.Context;
import android.widget.NumberPicker;

/**
 * One wheel of the choices given (incomes, ages, marital states...).
 */
public class SalaryAlertDialog extends WheelAlertDialog {
    private String[] data = new String[0];
    private NumberPicker wheel;

    public SalaryAlertDialog(Context context) {
        super(context);
    }

    /**
     * Call this before builder, which reads data only once.
     */
    public SalaryAlertDialog setData(String[] data) {
        this.data = data;
        return this;
    }

    public SalaryAlertDialog builder() {
        // Without setData the array is empty, and the wheel shows one blank entry that getDateStr
        // returns as "".
        wheel = addWheel(data, null);
        return this;
    }

    public String getDateStr() {
        return selected(wheel);
    }
}
