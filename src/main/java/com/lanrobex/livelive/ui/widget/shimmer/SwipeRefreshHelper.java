package com.lanrobex.livelive.ui.widget.shimmer;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;

public class SwipeRefreshHelper {

    /**
     * Sets the refresh colours and the listener that a pull calls.
     */
    public static void init(SwipeRefreshLayout layout, SwipeRefreshLayout.OnRefreshListener listener) {
        layout.setColorSchemeColors(Color.parseColor("#A844FF"));
        layout.setOnRefreshListener(listener);
    }
}
