/*
 * Builds a dialog whose wheels sit side by side in a horizontal LinearLayout, with title and
 * buttons set on an AlertDialog.Builder. Subclasses add wheels with addWheel, may refill them with
 * setValues, and read the shown text with selected. show() creates and shows the dialog from the
 * builder, so titles and buttons must be set before it.
 */
package com.lanrobex.livelive.ui.widget.dialogorPopwindow;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * A dialog of one or more wheels side by side, a title, and cancel and confirm buttons; the
 * subclasses say what the wheels hold and how the choice reads.
 */
public abstract class WheelAlertDialog {
    protected final Context context;
    protected final LinearLayout wheels;
    private final AlertDialog.Builder builder;

    protected WheelAlertDialog(Context context) {
        this.context = context;
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        builder = new AlertDialog.Builder(context).setView(wheels);
    }

    /**
     * A new wheel of these values, on the one equal to current (else the first).
     */
    protected NumberPicker addWheel(String[] values, String current) {
        NumberPicker wheel = new NumberPicker(context);
        // Blocking descendant focus keeps the wheel's text field from taking focus or opening the
        // keyboard.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        setValues(wheel, values, current);
        // A zero width with weight 1 gives every wheel an equal share of the row.
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected static void setValues(NumberPicker wheel, String[] values, String current) {
        // Displayed values are cleared before the range changes, so the wheel never indexes the
        // old, differently sized array.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.length - 1));
        // An empty array still gets one blank entry to show at position 0.
        wheel.setDisplayedValues(values.length == 0 ? new String[] { "" } : values);
        int index = 0;
        // If several entries equal current, the last one wins. With no match or a null current,
        // the first is chosen.
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(current)) {
                index = i;
            }
        }
        wheel.setValue(index);
    }

    protected static String selected(NumberPicker wheel) {
        // This returns the text shown, not the number, and needs values set first.
        return wheel.getDisplayedValues()[wheel.getValue()];
    }

    public void setTitle(String title) {
        builder.setTitle(title);
    }

    public void setNegativeButton(String text, final View.OnClickListener listener) {
        builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    // The listener receives a null View, so it must not use its argument.
                    listener.onClick(null);
                }
            }
        });
    }

    public void setPositiveButton(String text, final View.OnClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(null);
                }
            }
        });
    }

    public void show() {
        builder.show();
    }
}
