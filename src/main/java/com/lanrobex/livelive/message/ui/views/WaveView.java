/*
 * A View subclass that adds no drawing, measuring or state of its own; its three constructors only
 * pass their arguments to the matching View constructors.
 */
package com.lanrobex.livelive.message.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
    public WaveView(Context context) {
        super(context);
    }

    /**
     * The two-argument form is the one layout inflation calls when this view is declared in XML.
     */
    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
