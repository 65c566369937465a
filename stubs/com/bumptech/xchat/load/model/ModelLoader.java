package com.bumptech.xchat.load.model;

import com.bumptech.xchat.load.data.DataFetcher;

/**
 * Stand-in for Glide 3's ModelLoader (see com.bumptech.xchat.Glide): how to read a model's data.
 */
public interface ModelLoader<T, Y> {
    DataFetcher<Y> getResourceFetcher(T model, int width, int height);
}
