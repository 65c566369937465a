/*
 * Wraps one dynamic-feed entry as a list item with view type 1, so the holder factory renders it
 * as a picture.
 */
package com.lanrobex.livelive.ui.videolist.model;

import com.lanrobex.livelive.net.response.PopularDynamicResponse;

public class PicItem extends BaseItem {

  private PopularDynamicResponse.ListBean mListBean;

  public PicItem(PopularDynamicResponse.ListBean bean) {
    super(1);
    mListBean = bean;
  }

  public PopularDynamicResponse.ListBean getListBean() {
    return mListBean;
  }
}
