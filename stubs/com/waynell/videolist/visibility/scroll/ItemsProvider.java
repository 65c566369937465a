package com.waynell.videolist.visibility.scroll;

import com.waynell.videolist.visibility.items.ListItem;

/**
 * Stand-in for videolist's ItemsProvider (the library is not served): the rows a list offers.
 */
public interface ItemsProvider {
    ListItem getListItem(int position);

    int listItemSize();
}
