/*
 * Builds the view binding for a VideoViewHolderFx: bind creates a VideoViewHolderFx_ViewBinding,
 * which looks up the views at once, and returns it as the Unbinder.
 */
package com.lanrobex.livelive.ui.videolist.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoViewHolderFx_ViewBinder implements ViewBinder<VideoViewHolderFx> {
  @Override
  public Unbinder bind(Finder finder, VideoViewHolderFx target, Object source) {
    return new VideoViewHolderFx_ViewBinding<>(target, finder, source);
  }
}
