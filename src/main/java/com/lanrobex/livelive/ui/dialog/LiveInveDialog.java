/*
 * Centered dialog that invites the user to a live session. setImageAvatar fills the title, the
 * name, a grade badge and a picture. The confirm area reports to OnEventClick, while the decline
 * text only closes the dialog. Views are bound in onCreateView, so setImageAvatar works only once
 * the view exists.
 */
package com.lanrobex.livelive.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.dialog.widget.base.BaseDialog;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.server.widget.SelectableRoundedImageView;
import com.lanrobex.livelive.utils.UserInfoUtil;

public class LiveInveDialog extends BaseDialog<LiveInveDialog> {

    SelectableRoundedImageView mIvAvatar;
    TextView tvTitle;
    TextView tvName;
    ImageView ivHn;

    public OnEventClick onEventClick;

    public LiveInveDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_accpet_live, null);
        mIvAvatar = (SelectableRoundedImageView) view.findViewById(R.id.iv_avatar);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        ivHn = (ImageView) view.findViewById(R.id.iv_hn);
        view.findViewById(R.id.layout_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm tap does not dismiss the dialog; closing is left to the listener.
                // With no listener set, the tap is ignored.
                if (onEventClick!=null) {
                    onEventClick.OnCheckClick();
                }
            }
        });
        view.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void setUiBeforShow() {
        // The dialog width is scaled by 0.85 before it is shown.
        widthScale(0.85f);
    }

    public void setOnEventClick(OnEventClick onEventClick) {
        this.onEventClick = onEventClick;
    }


    /**
     * A null or empty title or name keeps whatever text the view already has. The badge is chosen
     * by UserInfoUtil from live_grade, and the rounded image loads liveGradePic.
     */
    public void setImageAvatar(int numType, String name,String title, String liveGradePic, int live_grade) {
        this.num_type = numType;
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        }

        UserInfoUtil.setHnOrYueLao(ivHn, live_grade);

        // The placeholder colour covers both loading and errors. DiskCacheStrategy.ALL keeps the
        // source image and the resized image on disk, so showing the same picture again can skip
        // the download.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.color.placeholder)
                .error(R.color.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(liveGradePic).apply(requestOptions).into(mIvAvatar);

    }

    private int num_type = 1;

    /**
     * Single callback for the confirm area.
     */
    public interface OnEventClick {
        void OnCheckClick();
    }
}
