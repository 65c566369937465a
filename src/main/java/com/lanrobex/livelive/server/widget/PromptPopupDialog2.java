/*
 * Shows a prompt dialog with a message and, when given, a title, avatar image and custom confirm
 * label. The factories and constructors only store these values, and nothing is built until
 * onStart. onStart inflates the layout, fills its views, and wires the confirm and cancel buttons
 * to the optional listeners. The setters return the dialog for chaining and should be called
 * before show(), because onStart reads the fields when the dialog starts.
 */
package com.lanrobex.livelive.server.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.utils.CommonUtils;

public class PromptPopupDialog2 extends AlertDialog {

    private Context mContext;

    private String mTitle;
    private String mMessage;
    private int mLayoutResId;
    private String mAvatar;

    private OnPromptButtonClickedListener mPromptButtonClickedListener;
    private OnPromptButtonCancelClickedListener mPromptButtonCancelClickedListener;
/**
 * Confirm label that replaces the layout's text only when non-empty; only the five-argument
 * constructor sets it.
 */
private     String mPositiveButton;

    public static PromptPopupDialog2 newInstance(
            Context context,
            String title,
            String content,
            String avatar) {
        return new PromptPopupDialog2(context, title, content,avatar);
    }

    public static PromptPopupDialog2 newInstance(
            Context context,
            String mMessage) {
        return new PromptPopupDialog2(context, mMessage);
    }
    public static PromptPopupDialog2 newInstance(
            Context context,
            String title,
            String content,
            String positiveButton,
            String avatar) {
        return new PromptPopupDialog2(context, title, content,positiveButton,avatar);
    }
    public PromptPopupDialog2(Context context, String title, String content, String positiveButton, String avatar) {
        // Delegates first so the layout id, context, title, message and avatar are stored before
        // the label is added.
        this(context,title,content,avatar);
        this.mPositiveButton=positiveButton;
    }

    public PromptPopupDialog2(Context context, String title, String content, String avatar) {
        super(context);
        mLayoutResId = R.layout.rc_dialog_popup_prompt;
        this.mContext = context;
        this.mTitle = title;
        this.mMessage = content;
        this.mAvatar = avatar;
    }
    /**
     * Leaves title and avatar null, so the title view keeps its layout visibility and a null
     * avatar is passed to CommonUtils.getUrl.
     */
    public PromptPopupDialog2(Context context, String message) {
        super(context);
        mLayoutResId = R.layout.rc_dialog_popup_prompt;
        this.mContext = context;
        this.mMessage = message;
    }


    @Override
    protected void onStart() {
        super.onStart();

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating here rebuilds the content each time the dialog starts, so a layout set through
        // setLayoutRes after the first show applies on the next start.
        View decorView = inflater.inflate(mLayoutResId, null);

        TextView popupTitle = (TextView) decorView.findViewById(R.id.popup_dialog_title);
        TextView positiveContent = (TextView) decorView.findViewById(R.id.popup_dialog_message);
        // Any layout used must contain all five ids with these view types, or the casts or the
        // listener calls below fail.
        TextView positiveButton = (TextView) decorView.findViewById(R.id.popup_dialog_button_ok);
        TextView cancelButton = (TextView) decorView.findViewById(R.id.popup_dialog_button_cancel);
        ImageView avatar = (ImageView) decorView.findViewById(R.id.popup_dialog_avatar);


        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPromptButtonClickedListener != null) {
                    mPromptButtonClickedListener.onPositiveButtonClicked();
                }
                // Dismisses after the callback whether or not a listener is set; the cancel button
                // below does the same.
                PromptPopupDialog2.this.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPromptButtonCancelClickedListener != null) {
                    mPromptButtonCancelClickedListener.onPositiveButtonCancelClicked();
                }
                PromptPopupDialog2.this.dismiss();
            }
        });
        // An empty or null title leaves the title view with whatever visibility the layout
        // declares.
        if (!TextUtils.isEmpty(mTitle)) {
            popupTitle.setText(mTitle);
            popupTitle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mPositiveButton)) {
            positiveButton.setText(mPositiveButton);

        }
        // Glide ties the image request to mContext.
        Glide.with(mContext).load(CommonUtils.getUrl(mAvatar)).into(avatar);
        // The message is set even when null, which clears the view's text.
        positiveContent.setText(mMessage);

        setContentView(decorView);

        // A transparent window background lets only the inflated layout's own drawing show around
        // the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public PromptPopupDialog2 setPromptButtonClickedListener(OnPromptButtonClickedListener listener) {
        mPromptButtonClickedListener = listener;
        return this;
    }

    public PromptPopupDialog2 setPromptButtonCancelClickedListener(OnPromptButtonCancelClickedListener listener) {
        mPromptButtonCancelClickedListener = listener;
        return this;
    }

    /**
     * Must be called before the dialog starts to change the inflated layout.
     */
    public PromptPopupDialog2 setLayoutRes(int layoutRes) {
        mLayoutResId = layoutRes;
        return this;
    }

    public interface OnPromptButtonClickedListener {
        void onPositiveButtonClicked();
    }

    /**
     * Called from the cancel button before the dialog dismisses itself.
     */
    public interface OnPromptButtonCancelClickedListener {
        void onPositiveButtonCancelClicked();
    }
}
