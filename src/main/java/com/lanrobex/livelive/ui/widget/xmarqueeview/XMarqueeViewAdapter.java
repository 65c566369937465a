package com.lanrobex.livelive.ui.widget.xmarqueeview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes and fills the items that an XMarqueeView turns through.
 */
public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;
    private XMarqueeView marqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);

    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * New items; domain is where their relative paths live, for adapters that need it.
     */
    public void setData(List<T> datas, String domain) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        if (marqueeView != null) {
            marqueeView.refresh();
        }
    }

    void attach(XMarqueeView view) {
        marqueeView = view;
    }
}
