package com.bumptech.xchat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.xchat.load.data.DataFetcher;
import com.bumptech.xchat.load.engine.DiskCacheStrategy;
import com.bumptech.xchat.load.model.ModelLoader;
import com.bumptech.xchat.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Glide 3's download through a model loader (see Glide here): as(File.class) saves
 * what the loader's fetcher reads to a file of the app's cache, named by the model, and hands the
 * file to the target on the main thread. With a caching strategy, a file already saved is handed
 * on without reading again.
 */
public class GenericModelRequest<A, T> {
    private final Context context;
    private final ModelLoader<A, T> loader;
    private A model;
    private DiskCacheStrategy strategy = DiskCacheStrategy.RESULT;

    GenericModelRequest(Context context, ModelLoader<A, T> loader) {
        this.context = context;
        this.loader = loader;
    }

    public GenericModelRequest<A, T> load(A model) {
        this.model = model;
        return this;
    }

    public GenericModelRequest<A, T> as(Class<File> fileClass) {
        return this;
    }

    public GenericModelRequest<A, T> diskCacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public Target<File> into(final Target<File> target) {
        final Handler main = new Handler(Looper.getMainLooper());
        final File file = new File(context.getCacheDir(), "xchat_" + Integer.toHexString(model.toString().hashCode()));
        target.onLoadStarted(null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = (strategy != DiskCacheStrategy.NONE && file.isFile()) || fetch(file);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            target.onResourceReady(file, null);
                        } else {
                            target.onLoadFailed(new Exception("下载失败: " + model), null);
                        }
                    }
                });
            }
        }).start();
        return target;
    }

    private boolean fetch(File file) {
        DataFetcher<T> fetcher = loader.getResourceFetcher(model, 0, 0);
        File part = new File(file.getPath() + ".part");
        try (OutputStream out = new FileOutputStream(part)) {
            InputStream in = (InputStream) fetcher.loadData();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            part.delete();
            return false;
        } finally {
            fetcher.cleanup();
        }
        return part.renameTo(file);
    }
}
