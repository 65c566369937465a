package com.waynell.videolist.visibility.items;

import android.view.View;

/**
 * Stand-in for videolist's ListItem (the library is not served): a row that plays while it is
 * the active one.
 */
public interface ListItem {
    void setActive(View newActiveView, int newActiveViewPosition);

    void deactivate(View currentView, int position);
}
