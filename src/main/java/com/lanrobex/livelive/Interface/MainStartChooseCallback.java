package com.lanrobex.livelive.Interface;

/**
 * The choice of what to start broadcasting: a live room or a video room.
 */
public interface MainStartChooseCallback {
    void onLiveClick();

    void onVideoClick();
}
