package com.lanrobex.livelive.ui.videolist.model;

/**
 * A row of the post list; its view type picks the holder (ViewHolderFactory).
 */
public class BaseItem {
    private final int viewType;

    public BaseItem(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
