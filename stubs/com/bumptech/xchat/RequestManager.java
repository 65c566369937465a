package com.bumptech.xchat;

import android.content.Context;

import com.bumptech.xchat.load.model.ModelLoader;

/**
 * Stand-in for Glide 3's RequestManager (see Glide here).
 */
public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public DrawableTypeRequest<String> load(String url) {
        return new DrawableTypeRequest<>(context, url);
    }

    /**
     * dataClass is ignored here; Glide 3 passes it to the request.
     */
    public <A, T> GenericModelRequest<A, T> using(ModelLoader<A, T> loader, Class<T> dataClass) {
        return new GenericModelRequest<>(context, loader);
    }
}
