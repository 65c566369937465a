/*
 * Adapter for an editable picture grid, backed by a list of image strings in which a placeholder
 * entry, kept last, stands for the add tile. addItem, addItems and removeItem change the list,
 * then run checkItemsRule, which adds or drops the placeholder depending on maxCount, and then
 * refresh the whole grid. Binding turns the placeholder into an add button that reports through
 * OnAddPicClickListener. Every other entry becomes a picture: tapping it opens a preview pager,
 * and its corner icon removes it. getPureData and getParcelData return the list without the
 * placeholder.
 */
package com.lanrobex.livelive.ui.widget.getPic.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.activity.XPicturePagerActivity;
import com.lanrobex.livelive.ui.widget.getPic.helper.ItemTouchHelperViewHolder;
import com.lanrobex.livelive.ui.widget.glideimageview.GlideImageLoader;
import com.lanrobex.livelive.ui.widget.glideimageview.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class DragGalleryAdapter extends RecyclerView.Adapter<DragGalleryAdapter.ItemViewHolder> {

    public int maxCount = 9;
    private Context mContext;
    /**
     * Sentinel stored in mItems for the add tile; the constructor seeds it, so an empty gallery
     * still has one item.
     */
    private final String ADD_PIC_PLACE_HOLDER = "ADD_PIC_PLACE_HOLDER";
    private final List<String> mItems = new ArrayList<>();
    private int screenWidth;

    private boolean canShowPreview = true;

    private OnDeleteListener mOnDeleteListener;

    private OnAddPicClickListener mOnAddPicClickListener;

    public interface OnAddPicClickListener {
        void onAddPicClick(int maxCount, int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        public final ActionImageView actionImageView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            actionImageView = (ActionImageView) itemView.findViewById(R.id.aiv_pic);
            ViewGroup.LayoutParams layoutParams = actionImageView.getLayoutParams();
            // Sizes four tiles per row: the screen width minus 22dp of outer spacing and three
            // 14dp gaps, divided by four. On a 1080px screen at density 3 that is (1080-66-126)/4
            // = 222px, and the height is set equal.
            layoutParams.width = (DisplayUtil.getScreenWidth(actionImageView.getContentView().getContext()) - DisplayUtil.dip2px(actionImageView.getContentView().getContext(), 22f) - DisplayUtil.dip2px(actionImageView.getContext(), 14f) * 3) / 4;
            layoutParams.height = layoutParams.width;
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }

    public DragGalleryAdapter(Context mContext, int maxCount) {
        this.mContext = mContext;
        mItems.add(ADD_PIC_PLACE_HOLDER);
        this.maxCount = maxCount;
        this.screenWidth = ScreenUtils.getScreenWidth(mContext);
    }

    @Override
    public DragGalleryAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drag_gallery, parent, false);
        DragGalleryAdapter.ItemViewHolder holder = new DragGalleryAdapter.ItemViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final DragGalleryAdapter.ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The item's own width is a third of the screen, separate from the tile size set in the
        // holder.
        layoutParams.width = screenWidth / 3;
        boolean isAddItem = isItemForAddPic(mItems, position);
        holder.actionImageView.getActionView().setVisibility(isAddItem ? View.GONE : View.VISIBLE);
        if (isAddItem) {
            //如果是加号
            if (position < maxCount) {
                // The add tile is shown only while its index is below maxCount, and the listener
                // receives that index, which equals the current picture count.
                holder.actionImageView.getContentView().setImageResource(R.drawable.img_release_picker);
                holder.actionImageView.getContentView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnAddPicClickListener.onAddPicClick(maxCount, position);
                    }
                });

                holder.actionImageView.getContentView().setOnTouchListener(null);
            } else {
                holder.actionImageView.setVisibility(View.GONE);
            }
        } else {
            String data = mItems.get(position);
            // Strings beginning with the four letters http are loaded as remote images, and
            // anything else as a local path; strings shorter than four characters go to the local
            // loader.
            if (data.length()>=4&&data.substring(0, 4).equals("http")) {
                GlideImageLoader.create(holder.actionImageView.getContentView()).loadImage(data,R.color.placeholder_color);
            } else {
                GlideImageLoader.create(holder.actionImageView.getContentView()).loadLocalImage(data,R.color.placeholder_color);
            }


            // position is captured at bind time; every list change in this class except
            // relpaceItem calls notifyDataSetChanged, which rebinds all tiles and so refreshes
            // these captured indexes.
            holder.actionImageView.getContentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!canShowPreview){
                        return;
                    }
                    // The preview receives the tapped index and the placeholder-free list as JSON;
                    // the index still lines up because the placeholder is kept last.
                    try {
                        Intent intent = new Intent(mContext, XPicturePagerActivity.class);
                        intent.putExtra("POSITION", position);
                        intent.putExtra("Picture", JsonMananger.beanToJson(getPureData()));
                        v.getContext().startActivity(intent);
                    } catch (Exception er) {

                    }
                }
            });

            holder.actionImageView.getActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeItem(position);
                }
            });
        }
    }

    public List<String> getData() {
        return mItems;
    }

    /**
     * Copies the list and removes the placeholder; remove(Object) drops at most one entry, which
     * is enough because only one placeholder is ever added.
     */
    public List<String> getPureData() {
        List<String> pureData = new ArrayList<>();
        pureData.addAll(mItems);
        if (pureData.contains(ADD_PIC_PLACE_HOLDER)) {
            pureData.remove(ADD_PIC_PLACE_HOLDER);
        }
        return pureData;
    }
    public ArrayList<String> getParcelData() {
        ArrayList<String> pureData = new ArrayList<>();
        pureData.addAll(mItems);
        if (pureData.contains(ADD_PIC_PLACE_HOLDER)) {
            pureData.remove(ADD_PIC_PLACE_HOLDER);
        }
        return pureData;
    }




    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * The listener gets the list size after removal, placeholder included: removing one of 3
     * pictures (4 items) reports 3, along with the removed index.
     */
    public void removeItem(int position) {
        mItems.remove(position);
        checkItemsRule(mItems);
        notifyDataSetChanged();
        if (mOnDeleteListener != null) {
            mOnDeleteListener.onDelete(mItems.size(), position);
        }

    }

    /**
     * Inserts just before the placeholder; when the placeholder is absent the grid is full and the
     * item is dropped.
     */
    public void addItem(String item) {
        if (mItems.contains(ADD_PIC_PLACE_HOLDER)) {
            mItems.add(mItems.size() - 1, item);
        }
        checkItemsRule(mItems);
        notifyDataSetChanged();
    }

    /**
     * The batch is not trimmed to maxCount: with maxCount 9, 8 pictures plus 3 new ones leave 11
     * pictures, after which checkItemsRule only removes the placeholder.
     */
    public void addItems(List<String> items) {
        if (mItems.contains(ADD_PIC_PLACE_HOLDER)) {
            mItems.remove(ADD_PIC_PLACE_HOLDER);
            mItems.addAll(items);
            mItems.add(ADD_PIC_PLACE_HOLDER);
        }
        checkItemsRule(mItems);
        notifyDataSetChanged();
    }

    /**
     * Keeps the placeholder only while the total stays within maxCount. With maxCount 9, 8
     * pictures plus the placeholder make 9 items and nothing changes; adding one makes 10, so the
     * placeholder goes and 9 pictures remain; removing one then gives 8 items, under 9, so it
     * returns.
     */
    private void checkItemsRule(List<String> mItems) {
        if (mItems.size() < maxCount && !mItems.contains(ADD_PIC_PLACE_HOLDER)) {
            mItems.add(ADD_PIC_PLACE_HOLDER);
        } else if (mItems.size() > maxCount && mItems.contains(ADD_PIC_PLACE_HOLDER)) {
            mItems.remove(ADD_PIC_PLACE_HOLDER);
        }
    }

    public int getPureCount() {
        if (mItems != null && !mItems.isEmpty()) {
            if (mItems.contains(ADD_PIC_PLACE_HOLDER)) {
                return mItems.size() - 1;
            }
            return mItems.size();
        }

        return 0;
    }

    /**
     * Out-of-range positions count as pictures, not as the add tile.
     */
    private boolean isItemForAddPic(List<String> dragItems, int position) {
        if (dragItems == null || dragItems.isEmpty() || dragItems.size() <= position) {
            return false;
        }
        return TextUtils.equals(dragItems.get(position), ADD_PIC_PLACE_HOLDER);
    }

    /**
     * Only that slot is refreshed, and checkItemsRule is not run.
     */
    public void relpaceItem(int position, String item) {
        mItems.set(position, item);
        notifyItemChanged((position));
    }

    /**
     * Does not re-run checkItemsRule; the placeholder is adjusted on the next add or remove.
     */
    public void setMaxItemCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete(int count, int position);
    }

    public void setOnIsAblePreview(boolean isAble) {
        this.canShowPreview = isAble;
    }

    public void setOnAddPicClickListener(OnAddPicClickListener onAddPicClickListener) {
        this.mOnAddPicClickListener = onAddPicClickListener;
    }
}
