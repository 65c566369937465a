package com.yuyh.library.imgsel.widget.state_view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Stand-in for the state views' helper (the library is not served): a rounded background whose
 * fill and border colours the app sets.
 */
public class StateHelper {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private int borderColor = Color.TRANSPARENT;

    StateHelper(View view) {
        this.view = view;
        background.setColor(Color.TRANSPARENT);
        background.setCornerRadius(8 * view.getResources().getDisplayMetrics().density);
    }

    public void setBackgroundColorNormal(int color) {
        background.setColor(color);
        view.setBackground(background);
    }

    public void setBorderColorNormal(int color) {
        borderColor = color;
        background.setStroke((int) view.getResources().getDisplayMetrics().density, borderColor);
        view.setBackground(background);
    }
}
