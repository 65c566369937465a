/*
 * List item with no data; view type 0 selects the bottom holder.
 */
package com.lanrobex.livelive.ui.videolist.model;

public class BottomItem extends BaseItem {

  public BottomItem() {
    super(0);
  }
}
