/*
 * Wraps one ImageView and loads either a remote URL or a local file into it through Glide. The
 * same drawable resource is shown while the load runs and stays if the load fails.
 */
package com.lanrobex.livelive.ui.widget.glideimageview;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Loads a picture into one ImageView, with a placeholder until it arrives.
 */
public class GlideImageLoader {
    private final ImageView imageView;

    /**
     * Instances come only from create(), one per ImageView, and the view's context is what each
     * Glide request is tied to.
     */
    private GlideImageLoader(ImageView imageView) {
        this.imageView = imageView;
    }

    public static GlideImageLoader create(ImageView imageView) {
        return new GlideImageLoader(imageView);
    }

    public void loadImage(String url, int placeholderResId) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholderResId).error(placeholderResId))
                .into(imageView);
    }

    /**
     * The path is wrapped in a File, so it must be a file-system path and not a URL.
     */
    public void loadLocalImage(String path, int placeholderResId) {
        Glide.with(imageView.getContext()).load(new File(path))
                .apply(new RequestOptions().placeholder(placeholderResId).error(placeholderResId))
                .into(imageView);
    }
}
