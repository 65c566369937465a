/*
 * Callbacks for video start, stop, resource-ready URL and MediaPlayer preparation, plus access to
 * the TextureVideoView.
 */
package com.lanrobex.livelive.ui.videolist.model;

import android.media.MediaPlayer;

import com.waynell.videolist.widget.TextureVideoView;

public interface VideoLoadMvpView {

  void videoBeginning();

  void videoStopped();

  void videoResourceReady(String url);

  void videoPrepared(MediaPlayer mediaPlayer);


  TextureVideoView getVideoView();

}
