/*
 * Turns the loader's file callbacks and the video view's player callbacks into calls on one
 * VideoLoadMvpView. A downloaded file becomes a path to play, and a prepared player and the first
 * rendered frame are passed on. Both a load failure and a player error end in videoStopped().
 */
package com.lanrobex.livelive.ui.videolist.target;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

import com.bumptech.xchat.request.animation.GlideAnimation;
import com.bumptech.xchat.request.target.Target;
import com.lanrobex.livelive.ui.videolist.model.VideoLoadMvpView;
import com.waynell.videolist.widget.TextureVideoView;

import java.io.File;

/**
 * Hands a row the downloaded video file, and tells it when its video is ready, shows its first
 * frame, or stops.
 */
public class VideoLoadTarget implements Target<File>, TextureVideoView.MediaPlayerCallback {
    private final VideoLoadMvpView view;

    public VideoLoadTarget(VideoLoadMvpView view) {
        this.view = view;
        // Registering here makes this target the view's player callback, so each view needs its
        // own target.
        view.getVideoView().setMediaPlayerCallback(this);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        view.videoStopped();
    }

    @Override
    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
        view.videoResourceReady(resource.getAbsolutePath());
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        view.videoPrepared(mp);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Only the first rendered frame triggers videoBeginning. Every other info code is ignored.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            view.videoBeginning();
        }
        // Returning false reports the info as not handled.
        return false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        view.videoStopped();
        // Returning true reports the error as handled here.
        return true;
    }
}
