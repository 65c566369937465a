/*
 * Inflates and returns a list-item holder chosen by viewType: 2 gives a video holder, 1 a picture
 * holder, and any other value a bottom holder. For video and picture, a type of 1, 2, 3, 4 or 7
 * selects the Fx layout and holder variant instead.
 */
package com.lanrobex.livelive.ui.videolist.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.videolist.model.BaseItem;

public class ViewHolderFactory {

    public static BaseViewHolder<? extends BaseItem> buildViewHolder(ViewGroup parent, int type, int viewType, int position) {
        switch (viewType) {
            case 2:
                // For example, viewType 2 with type 5 skips this branch and yields a
                // VideoViewHolder built from list_item_video. The Fx video holder receives false
                // in place of type.
                if(type==1||type==2||type==3||type==4||type==7) {
                    return new VideoViewHolderFx(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video_fx, parent, false), position, false);
                }
                return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video, parent, false), position,type);
            case 1:
                if(type==1||type==2||type==3||type==4||type==7) {
                    return new PicViewHolderFx(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pic_fx, parent, false), position,type);
                }
                return new PicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pic, parent, false), position,type);
            // Covers 0, which BottomItem passes, and any unrecognised view type.
            default:
                return new BottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bottom, parent, false));
        }
    }
}
