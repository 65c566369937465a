package com.lanrobex.livelive.live.live.common.widget.gift.utils;

/**
 * A tap on a row of a list, with the row's item (if the list hands it) and position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}
