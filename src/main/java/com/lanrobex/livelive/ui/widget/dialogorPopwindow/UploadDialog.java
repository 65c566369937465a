package com.lanrobex.livelive.ui.widget.dialogorPopwindow;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows what is being uploaded; the uploader (CosXmlUtils) closes it when it is done.
 */
public class UploadDialog extends ProgressDialog {

    public UploadDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    /**
     * Shows the dialog at width dp wide.
     */
    public void show(int width) {
        show();
        getWindow().setLayout((int) (width * getContext().getResources().getDisplayMetrics().density),
                getWindow().getAttributes().height);
    }

    public void uploadPhoto(int count) {
        setMessage("正在上传" + count + "张图片...");
    }

    public void uploadVideo() {
        setMessage("正在上传视频...");
    }
}
