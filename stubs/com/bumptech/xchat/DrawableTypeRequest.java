/*
 * Collects a model, the placeholder and error images and a bitmap flag, then loads through Glide 4
 * in into. The SimpleTarget gets a null animation on success and a null exception on failure,
 * where Glide 3 passes its own.
 */
package com.bumptech.xchat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.xchat.request.target.SimpleTarget;

/**
 * Stand-in for Glide 3's DrawableTypeRequest (see Glide here): the model, the placeholder and
 * error pictures and whether a Bitmap is wanted, handed on to Glide 4 by into.
 */
public class DrawableTypeRequest<T> {
    private final Context context;
    private final T model;
    private final RequestOptions options = new RequestOptions();
    private boolean asBitmap;

    DrawableTypeRequest(Context context, T model) {
        this.context = context;
        this.model = model;
    }

    public DrawableTypeRequest<T> asBitmap() {
        asBitmap = true;
        return this;
    }

    public DrawableTypeRequest<T> placeholder(int resourceId) {
        options.placeholder(resourceId);
        return this;
    }

    public DrawableTypeRequest<T> error(int resourceId) {
        options.error(resourceId);
        return this;
    }

    public void into(ImageView imageView) {
        RequestBuilder<?> builder = asBitmap
                ? com.bumptech.glide.Glide.with(context).asBitmap()
                : com.bumptech.glide.Glide.with(context).asDrawable();
        builder.load(model).apply(options).into(imageView);
    }

    public void into(final SimpleTarget<Bitmap> target) {
        com.bumptech.glide.Glide.with(context).asBitmap().load(model).apply(options)
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        target.onResourceReady(resource, null);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        target.onLoadFailed(null, errorDrawable);
                    }
                });
    }
}
