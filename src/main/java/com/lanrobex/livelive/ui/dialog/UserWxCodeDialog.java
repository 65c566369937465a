/*
 * Dialog that shows a QR image from a URL and can save it to the gallery. loadQr stores the URL
 * and displays it in ivQr, so it must run after onCreateView. The save action downloads the same
 * URL again as a Bitmap, saves it with BitmapUtil, and closes the dialog only once the bitmap has
 * arrived.
 */
package com.lanrobex.livelive.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.faceunity.utils.BitmapUtil;
import com.flyco.dialog.widget.base.BaseDialog;
import com.lanrobex.livelive.R;

public class UserWxCodeDialog extends BaseDialog<UserWxCodeDialog> {
    ImageView ivQr;

    /**
     * Empty until loadQr is called; the save action checks this first.
     */
    private String url = "";

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_wx_user_qrcode, null);
        ivQr=view.findViewById(R.id.iv_code);
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.layout_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving is skipped entirely when no URL has been given.
                if (TextUtils.isEmpty(url)) return;
                // The image is requested again as a Bitmap instead of being read from ivQr; the
                // dialog is dismissed only in onResourceReady, so a failed load leaves it open.
                Glide.with(mContext)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource!=null){
                                    BitmapUtil.saveImageToGallery(mContext, resource);
                                    dismiss();
                                }
                            }
                        });
            }
        });
        return view;
    }


    @Override
    public void setUiBeforShow() {



    }

    public UserWxCodeDialog(Context context) {
        super(context);
    }

    /**
     * The placeholder color is shown while loading and also when the load fails.
     */
    public void loadQr(String url) {
        this.url = url;
        Glide.with(mContext)
                .load(url)
                .error(R.color.placeholder)
                .placeholder(R.color.placeholder)
                .into(ivQr);
    }
}
