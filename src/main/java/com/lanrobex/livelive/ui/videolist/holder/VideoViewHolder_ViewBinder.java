/*
 * Builds the view binding for VideoViewHolder: bind wraps target and source in a
 * VideoViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.lanrobex.livelive.ui.videolist.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoViewHolder_ViewBinder implements ViewBinder<VideoViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VideoViewHolder target, Object source) {
    return new VideoViewHolder_ViewBinding<>(target, finder, source);
  }
}
