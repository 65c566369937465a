package com.bumptech.xchat.load.data;

/**
 * Stand-in for Glide 3's DataFetcher (see com.bumptech.xchat.Glide): reads one model's data.
 */
public interface DataFetcher<T> {
    T loadData() throws Exception;

    void cleanup();
}
