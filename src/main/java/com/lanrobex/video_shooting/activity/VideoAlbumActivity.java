/*
 * A screen with no layout of its own. On first creation it launches an ACTION_GET_CONTENT picker
 * for video. It answers RESULT_OK with a local path in "videoPath", or RESULT_CANCELED when
 * nothing was picked or copying failed. file: URIs pass through as their path; other URIs are
 * copied into the cache directory on a background thread before the result is set and the screen
 * finishes.
 */
package com.lanrobex.video_shooting.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a video through the platform's picker and answers with a file of it ("videoPath").
 */
public class VideoAlbumActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation from saved state, so a rotation does not open a second picker
        // while the first is pending.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*")
                    .addCategory(Intent.CATEGORY_OPENABLE), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data gives a null uri. It still goes through the thread and
        // ends as RESULT_CANCELED.
        final Uri uri = resultCode == RESULT_OK && data != null ? data.getData() : null;
        // A large video takes a while to copy, so the copy runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String path = uri != null ? copy(uri) : null;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (path == null) {
                            setResult(RESULT_CANCELED);
                        } else {
                            setResult(RESULT_OK, new Intent().putExtra("videoPath", path));
                        }
                        finish();
                    }
                });
            }
        }).start();
    }

    private String copy(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // nanoTime keeps successive copies from sharing a name. The extension is always .mp4,
        // whatever the source format.
        File file = new File(getCacheDir(), "video_" + System.nanoTime() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
