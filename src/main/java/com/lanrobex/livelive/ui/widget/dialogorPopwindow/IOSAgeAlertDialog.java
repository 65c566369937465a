/*
 * Builds one wheel of ages 18 to 70 and reads back the age shown.
 */
package com.lanrobex.livelive.ui.widget.dialogorPopwindow;

import android.content.Context;
import android.widget.NumberPicker;

/**
 * A wheel of ages, 18 to 70.
 */
public class IOSAgeAlertDialog extends WheelAlertDialog {
    private NumberPicker wheel;

    public IOSAgeAlertDialog(Context context) {
        super(context);
    }

    public IOSAgeAlertDialog builder(String currentAge) {
        // The 53 entries run from 18 + 0 to 18 + 52, that is, 70.
        String[] ages = new String[53];
        for (int i = 0; i < ages.length; i++) {
            ages[i] = String.valueOf(18 + i);
        }
        // currentAge must match an entry exactly, as in "25". Otherwise the wheel starts at 18.
        // Call builder before getAgeStr.
        wheel = addWheel(ages, currentAge);
        return this;
    }

    public String getAgeStr() {
        return selected(wheel);
    }
}
