package com.zhy.adapter.recyclerview;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the base-rvadapter library's CommonAdapter (not served): one layout for every
 * row, filled by convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getLayoutId() {
        return mLayoutId;
    }
}
