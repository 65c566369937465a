/*
 * A single shared instance builds one Umeng ShareAction per call, with the title as text and the
 * bitmap as image, and starts it at once. Umeng's four callbacks map one to one onto the caller's
 * listener, and on success the listener gets the platform Umeng reports.
 */
package com.lanrobex.livelive.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Shares a picture to a platform through Umeng and reports how it went.
 */
public class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();

    /**
     * Only onOAuthShareSuccess gets the platform, and onShareFailure gets no cause, since the
     * Throwable is not passed on.
     */
    public interface IOAuthShareListener {
        void onShareStart();

        void onOAuthShareSuccess(SHARE_MEDIA platform);

        void onOAuthShareCancel();

        void onShareFailure();
    }

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void shareImageTo(Activity activity, SHARE_MEDIA platform, String title, Bitmap bitmap,
                             final IOAuthShareListener listener) {
        // The activity serves both as the share host and as the context for building the image.
        new ShareAction(activity).setPlatform(platform).withText(title)
                .withMedia(new UMImage(activity, bitmap))
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        listener.onShareStart();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        listener.onOAuthShareSuccess(platform);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        listener.onShareFailure();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        listener.onOAuthShareCancel();
                    }
                }).share();
    }
}
