/*
 * Builds one wheel of heights, either 140 to 210 cm or a caller's list, and reads back the chosen
 * text or its position.
 */
package com.lanrobex.livelive.ui.widget.dialogorPopwindow;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of heights in cm, 140 to 210, or of the values given.
 */
public class IOSHeightAlertDialog extends WheelAlertDialog {
    private final String[] values;
    private NumberPicker wheel;

    public IOSHeightAlertDialog(Context context) {
        super(context);
        // The 71 entries run from 140 + 0 to 140 + 70, that is, 210.
        values = new String[71];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(140 + i);
        }
    }

    public IOSHeightAlertDialog(Context context, List<String> values) {
        super(context);
        // The list is copied into an array when the dialog is made. Later changes to the list do
        // not reach the wheel.
        this.values = values.toArray(new String[0]);
    }

    /**
     * The wheel starts on the entry equal to current, otherwise on the first. Call this before
     * either getter.
     */
    public IOSHeightAlertDialog builder(String current) {
        wheel = addWheel(values, current);
        return this;
    }

    public String getHeightStr() {
        return selected(wheel);
    }

    /**
     * This is an index into values. With the default list, position 30 is 170.
     */
    public int getCurrentPosition() {
        return wheel.getValue();
    }
}
