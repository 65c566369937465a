/*
 * Per-item video actions keyed by list position; like, follow and reply also get the views to
 * update.
 */
package com.lanrobex.livelive.ui;

import android.widget.ImageView;
import android.widget.TextView;

public interface IVideoView {

    void like(ImageView likeImage, TextView likeNum, int position);
    void follow(ImageView followImage, int position);
    void avatar(int position);
    void share(int position);
    void reply(TextView replyNum, int position);
    void gift(int position);

}
