/*
 * Serves a photo grid from a list of local file paths, in which an empty string marks the cell
 * that adds more photos. Views are reused through convertView. Each bind either resets the view to
 * the picker image with the delete button hidden, or loads the file with Glide and shows the
 * delete button. Delete taps report the cell's position to the listener, and the caller owns the
 * list and its changes.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The chosen photos of a grid, each with a delete button; "" is the cell that adds more.
 */
public class SheQuPublishContentAdapter2 extends BaseAdapter {
    private final Context context;
    /**
     * The caller's list is used directly, so changes made to it show after notifyDataSetChanged.
     */
    private final ArrayList<String> paths;
    private OnImageClickListener onImageClickListener;

    public interface OnImageClickListener {
        void onImageClick(View view, int position);
    }

    public SheQuPublishContentAdapter2(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        onImageClickListener = listener;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when a photo is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_publish_pic, parent, false);
        ImageView ivPic = view.findViewById(R.id.iv_pic);
        View ivDelete = view.findViewById(R.id.iv_delete);
        String path = paths.get(position);
        if (path.isEmpty()) {
            // Cancels any Glide load still pending on a reused view before the picker image is
            // set, so an older photo cannot land on top of it.
            Glide.with(context).clear(ivPic);
            ivPic.setImageResource(R.drawable.img_release_picker);
            ivDelete.setVisibility(View.GONE);
        } else {
            // Non-empty paths are treated as local files.
            Glide.with(context).load(new File(path)).into(ivPic);
            ivDelete.setVisibility(View.VISIBLE);
            // The listener is replaced on each bind, so the captured position always matches the
            // cell now shown.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onImageClick(v, position);
                    }
                }
            });
        }
        return view;
    }
}
