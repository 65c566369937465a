/*
 * Bottom sheet that shows an invite card and shares it. setUrl builds a QR bitmap from the
 * domain's registration path plus the current user's id, and loads the given URL into the rounded
 * picture. The two share buttons dismiss the sheet, then hand layoutView, the container holding
 * the card, to the OnShareListener together with WeChat Moments or WeChat as the target.
 */
package com.lanrobex.livelive.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.xchat.Glide;
import com.bumptech.xchat.util.QrCodeGenerator;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.lanrobex.livelive.Const;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.server.widget.SelectableRoundedImageView;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class InviteFriendDialog extends BottomBaseDialog<InviteFriendDialog> {
    SelectableRoundedImageView ivPic;
    ImageView ivQrCode;
    RelativeLayout layoutView;
    /**
     * Holds the last URL passed to setUrl and starts as an empty string rather than null.
     */
    public String picUrl = "";
    OnShareListener onShareListener;
    public InviteFriendDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_invite, null);
        inflate.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layoutView = (RelativeLayout) inflate.findViewById(R.id.layout_view);
        ivPic = (SelectableRoundedImageView) inflate.findViewById(R.id.iv_pic);
        ivQrCode = (ImageView) inflate.findViewById(R.id.iv_qrcode);

        inflate.findViewById(R.id.tv_share_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing and the sheet stays open. With a listener,
                // the sheet is dismissed before the listener receives layoutView.
                if (onShareListener != null) {
                    dismiss();
                    onShareListener.onShareT(SHARE_MEDIA.WEIXIN_CIRCLE, layoutView);
                }
            }
        });
        inflate.findViewById(R.id.tv_share_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareListener != null) {
                    dismiss();
                    onShareListener.onShareT(SHARE_MEDIA.WEIXIN, layoutView);
                }
            }
        });
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Call only after onCreateView has run, because ivQrCode and ivPic are assigned there. The QR
     * content never depends on the argument: it is always the domain, the registration path and
     * the user id, drawn at 35 by 35.
     */
    public void setUrl(String qrcode) {
        this.picUrl = qrcode;
        Bitmap qrBitmap = QrCodeGenerator.generateBitmap(Const.getDomain() + "/apph5/reg/index?user_id=" + UserInfoUtil.getMiPlatformId(), 35, 35, true);
        // A null bitmap leaves the QR view as the layout draws it.
        if (qrBitmap != null) {
            ivQrCode.setImageBitmap(qrBitmap);
        }
        // The placeholder colour shows both while loading and when the load fails.
        Glide.with(mContext).load(qrcode).asBitmap()
                .placeholder(R.color.placeholder)
                .error(R.color.placeholder)
                .into(ivPic);
    }

    /**
     * Receives the chosen platform and the view to share.
     */
    public interface OnShareListener {
        void onShareT(SHARE_MEDIA media, View view);
    }
    public void setOnShareListener(OnShareListener listener) {
        this.onShareListener = listener;
    }

}
