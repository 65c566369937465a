package com.lanrobex.livelive.ui.videolist.model;

import com.lanrobex.livelive.net.response.PopularDynamicResponse;

/**
 * Wraps one dynamic-feed entry as a list item with view type 2, so the holder factory renders it
 * as a video.
 */
public class VideoItem extends BaseItem {
  private PopularDynamicResponse.ListBean mListBean;

  public VideoItem(PopularDynamicResponse.ListBean listBean) {
    super(2);
    mListBean = listBean;
  }

  public PopularDynamicResponse.ListBean getListBean() {
    return mListBean;
  }
}
