/*
 * Each call uploads its files one after another on a new background thread as blocking multipart
 * POSTs, each with the user's token. It turns each answer's data object into a result bean. For
 * videos, a frame is also grabbed, saved as a JPEG in the cache dir and uploaded as a picture; its
 * object key is put in as cover_img. The whole batch is then handed to a main-thread Handler,
 * which closes the dialog, toasts on failure and calls the listener. uploadPicked is the shortcut
 * that opens the dialog and starts an upload of picked pictures.
 */
package com.lanrobex.livelive.oss;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.lanrobex.livelive.Const;
import com.lanrobex.livelive.net.response.OssImageResponse;
import com.lanrobex.livelive.net.response.OssVideoResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.UploadDialog;
import com.lanrobex.livelive.utils.UserInfoUtil;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads local pictures or a video to the file storage (app/upload/cosUpload), which keeps each
 * file and answers its object key and URL; a video's first frame goes up as its cover. The
 * listener gets the results on the main thread (null when an upload failed), and the upload
 * dialog is closed.
 */
public class CosXmlUtils {
    private final Context context;
    /**
     * One client per instance, shared by every file and cover upload of that instance.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Results are posted here because the dialog, the toast and the listener must run on the main
     * thread, while uploads run on a plain thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Read when results are delivered, not when the upload starts, so setting it after
     * ossUploadList still works; null means the dialog only closes.
     */
    private OSSResultListener listener;

    public interface OSSResultListener {
        void ossResult(ArrayList<OssImageResponse> images);

        void ossVideoResult(ArrayList<OssVideoResponse> videos);
    }

    public CosXmlUtils(Context context) {
        this.context = context;
    }

    public void setOssResultListener(OSSResultListener listener) {
        this.listener = listener;
    }

    /**
     * Uploads the pictures a picker answered with (its "result" paths) as ossType 11, with the
     * upload dialog showing meanwhile; nothing happens when none were chosen.
     */
    public static void uploadPicked(Context context, Intent data, OSSResultListener listener) {
        // data must not be null, since a method is called on it straight away.
        ArrayList<String> paths = data.getStringArrayListExtra("result");
        if (paths == null || paths.isEmpty()) {
            return;
        }
        UploadDialog dialog = new UploadDialog(context);
        dialog.show(300);
        dialog.uploadPhoto(paths.size());
        CosXmlUtils uploader = new CosXmlUtils(context);
        uploader.setOssResultListener(listener);
        // Uses the user id from UserInfoUtil.getMiPlatformId and ossType 11 for pictures.
        uploader.ossUploadList(paths, "image", 11, UserInfoUtil.getMiPlatformId(), dialog);
    }

    /**
     * flag: "video" for videos, else pictures; ossType: what the files are for (4 WeChat code,
     * 11 pictures, 12 video).
     */
    public void ossUploadList(final ArrayList<String> paths, final String flag, final int ossType,
                              final String userId, final UploadDialog dialog) {
        // execute() blocks, so the uploads must stay off the main thread; each call starts its own
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<OssImageResponse> images = new ArrayList<>();
                ArrayList<OssVideoResponse> videos = new ArrayList<>();
                // Only the exact string "video" picks video mode; any other flag, even "Video",
                // uploads pictures.
                boolean video = "video".equals(flag);
                try {
                    // Files go up in the paths' order, so result i belongs to paths[i].
                    for (String path : paths) {
                        // Throws when the server answers a code other than 200, which ends the
                        // whole loop.
                        JSONObject file = upload(new File(path), ossType, userId);
                        if (video) {
                            // The cover goes up after its video; a null cover leaves cover_img
                            // out, so getCover_img returns null.
                            JSONObject cover = uploadCover(path, userId);
                            if (cover != null) {
                                // Stores the cover's object key, not its full_url.
                                file.put("cover_img", cover.getString("object"));
                            }
                            videos.add(JsonMananger.jsonToBean(file.toString(), OssVideoResponse.class));
                        } else {
                            images.add(JsonMananger.jsonToBean(file.toString(), OssImageResponse.class));
                        }
                    }
                } catch (Exception e) {
                    // One failure throws away every result, even files already sent, and the
                    // listener gets null.
                    images = null;
                    videos = null;
                }
                // Runs on success and failure alike, so the dialog always gets closed.
                deliver(video, images, videos, dialog);
            }
        }).start();
    }

    private void deliver(final boolean video, final ArrayList<OssImageResponse> images,
                         final ArrayList<OssVideoResponse> videos, final UploadDialog dialog) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // The dialog may be null when ossUploadList is called directly.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Both lists are null only after a failure; a video success leaves images an empty
                // list, so this one check covers both modes.
                if (images == null) {
                    NToast.shortToast(context, "上传失败");
                }
                if (listener == null) {
                    return;
                }
                // Exactly one callback runs per call, matching the mode.
                if (video) {
                    listener.ossVideoResult(videos);
                } else {
                    listener.ossResult(images);
                }
            }
        });
    }

    private JSONObject upload(File file, int ossType, String userId) throws Exception {
        // Sends type, user_id (an empty string when null) and the file as an octet-stream part,
        // whatever its real type.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", String.valueOf(ossType))
                .addFormDataPart("user_id", userId == null ? "" : userId)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // The token is read for each request.
        Request request = new Request.Builder().url(Const.getDomain() + "/app/upload/cosUpload")
                .header("token", UserInfoUtil.getToken()).post(body).build();
        // try-with-resources closes the response even when parsing throws.
        try (Response response = client.newCall(request).execute()) {
            // The body can be read only once, so it is parsed straight into the envelope.
            JSONObject envelope = new JSONObject(response.body().string());
            // optInt gives 0 when code is missing, so a missing code also counts as failure.
            if (envelope.optInt("code") != 200) {
                throw new IOException(envelope.optString("msg"));
            }
            // Throws JSONException when data is missing or not an object, which ossUploadList
            // catches as a failure.
            return envelope.getJSONObject("data");
        }
    }

    /**
     * The video's first frame, uploaded as a picture; null when no frame can be read.
     */
    private JSONObject uploadCover(String videoPath, String userId) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame;
        try {
            // A bad path or an unreadable file throws a RuntimeException, which is treated as
            // having no frame.
            retriever.setDataSource(videoPath);
            frame = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            frame = null;
        } finally {
            // Released on every path, whether or not a frame was read.
            retriever.release();
        }
        if (frame == null) {
            return null;
        }
        // nanoTime gives each cover its own name, so uploads that overlap do not share a file.
        File cover = new File(context.getCacheDir(), "cover_" + System.nanoTime() + ".jpg");
        try {
            try (FileOutputStream out = new FileOutputStream(cover)) {
                // JPEG at quality 85 out of 100.
                frame.compress(Bitmap.CompressFormat.JPEG, 85, out);
            }
            // The cover goes up as a picture, with ossType 11.
            return upload(cover, 11, userId);
        } finally {
            // The temporary file is deleted even when the upload throws.
            cover.delete();
        }
    }
}
