/*
 * Downloads a video URL over HTTP and reports its progress to a listener registered under that
 * URL. Callers register with expect() before the load starts and remove the listener with forget()
 * afterwards. The loader's fetcher runs a blocking call and fails on any non-2xx status. It wraps
 * the response body so that each read looks up the current listener by URL and reports bytes read
 * so far against the body length. cleanup() closes the response.
 */
package com.lanrobex.livelive.ui.videolist;

import com.bumptech.xchat.load.data.DataFetcher;
import com.bumptech.xchat.load.model.GlideUrl;
import com.bumptech.xchat.load.model.ModelLoader;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads videos over OkHttp and reports how far each download is to the listener expecting
 * its URL.
 */
public class VideoListGlideModule {
    /**
     * One client is shared by every fetcher this loader creates.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Keyed by the exact string returned by model.toString(). The map is read inside the stream on
     * whatever thread reads it, while expect and forget may run on another thread, hence the
     * concurrent map.
     */
    private static final Map<String, ProgressListener> LISTENERS = new ConcurrentHashMap<>();

    public interface ProgressListener {
        void onProgress(long bytesRead, long contentLength);
    }

    /**
     * A second call with the same URL replaces the earlier listener.
     */
    public static void expect(String url, ProgressListener listener) {
        LISTENERS.put(url, listener);
    }

    public static void forget(String url) {
        LISTENERS.remove(url);
    }

    public static ModelLoader<GlideUrl, InputStream> getOkHttpUrlLoader() {
        return new ModelLoader<GlideUrl, InputStream>() {
            @Override
            public DataFetcher<InputStream> getResourceFetcher(final GlideUrl model, int width, int height) {
                return new DataFetcher<InputStream>() {
                    private Response response;

                    @Override
                    public InputStream loadData() throws Exception {
                        final String url = model.toString();
                        // execute() blocks until the headers arrive, so loadData must not run on
                        // the UI thread. The response is kept so that cleanup can close it.
                        response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
                        // A 404, for example, becomes an IOException, and the load fails.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code() + ": " + url);
                        }
                        // The body length is -1 when the server does not send it, so listeners
                        // must check for a non-positive total.
                        final long total = response.body().contentLength();
                        return new FilterInputStream(response.body().byteStream()) {
                            private long read;

                            @Override
                            public int read(byte[] b, int off, int len) throws IOException {
                                // The listener is looked up on every read, so one added or removed
                                // mid-download takes effect at the next read. The -1 returned at
                                // end of stream is passed through without a report.
                                int n = super.read(b, off, len);
                                ProgressListener listener = LISTENERS.get(url);
                                if (n > 0 && listener != null) {
                                    read += n;
                                    listener.onProgress(read, total);
                                }
                                return n;
                            }
                        };
                    }

                    @Override
                    public void cleanup() {
                        // This is null when execute() threw before the assignment.
                        if (response != null) {
                            response.close();
                        }
                    }
                };
            }
        };
    }
}
