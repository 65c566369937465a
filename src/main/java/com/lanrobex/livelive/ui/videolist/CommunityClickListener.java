/*
 * Callbacks that list view holders fire for taps on an item's body, video, like button, avatar or
 * an indexed picture, plus a hook taking a video view and two image views.
 */
package com.lanrobex.livelive.ui.videolist;

import android.view.View;
import android.widget.ImageView;

import com.waynell.videolist.widget.TextureVideoView;

public interface CommunityClickListener {
    void onVideoClick(View videoPlayer, int position);

    void onContentClick(View videoPlayer, int position);

    void onVideo(TextureVideoView videoView , ImageView imgPlay , ImageView mPbLoading);

    void onPraiseClick(View v, int position);

    void onPortraitClick(View v, int position);

    void onImgClick(View v, int position, int imgIndex);
}
