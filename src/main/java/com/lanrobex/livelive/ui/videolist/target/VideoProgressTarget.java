/*
 * Wraps a VideoLoadTarget and shows a download's progress on a circular bar. setModel registers
 * this object with VideoListGlideModule under the URL. onLoadStarted resets and shows the bar, and
 * onProgress updates it. Success or failure hides the bar, and every Target callback is then
 * forwarded to the wrapped target.
 */
package com.lanrobex.livelive.ui.videolist.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.xchat.request.animation.GlideAnimation;
import com.bumptech.xchat.request.target.Target;
import com.lanrobex.livelive.ui.videolist.VideoListGlideModule;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.File;

/**
 * Shows the download of the video at the model URL on the progress bar, then hands the file on.
 */
public class VideoProgressTarget implements Target<File>, VideoListGlideModule.ProgressListener {
    private final VideoLoadTarget target;
    private final CircularProgressBar progressBar;
    /**
     * This is the URL currently registered with VideoListGlideModule, or null before the first
     * setModel.
     */
    private String model;

    public VideoProgressTarget(VideoLoadTarget target, CircularProgressBar progressBar) {
        this.target = target;
        this.progressBar = progressBar;
    }

    /**
     * Call this before starting the load, or early reads find no listener. Any earlier URL is
     * unregistered first, so a recycled row stops receiving its old download's progress.
     */
    public void setModel(String url) {
        if (model != null) {
            VideoListGlideModule.forget(model);
        }
        model = url;
        VideoListGlideModule.expect(url, this);
    }

    @Override
    public void onProgress(final long bytesRead, final long contentLength) {
        // Progress arrives on the thread reading the download, so the update is posted to the
        // bar's thread.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                // For example, 250 of 1000 bytes sets 25%. An unknown length of -1 leaves the bar
                // unchanged.
                if (contentLength > 0) {
                    progressBar.setProgress(100f * bytesRead / contentLength);
                }
            }
        });
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        target.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        progressBar.setVisibility(View.GONE);
        target.onLoadFailed(e, errorDrawable);
    }

    @Override
    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
        progressBar.setVisibility(View.GONE);
        // The download is over, so the listener is unregistered before the file is passed on.
        VideoListGlideModule.forget(model);
        target.onResourceReady(resource, glideAnimation);
    }
}
