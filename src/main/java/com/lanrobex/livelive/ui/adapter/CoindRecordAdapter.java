/*
 * Binds coin transaction records to item_coin_record rows, filling the title, time and coin amount
 * from each record.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.CoinRecordModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CoindRecordAdapter extends CommonAdapter<CoinRecordModel.RecordBean> {
    public CoindRecordAdapter(Context context, List<CoinRecordModel.RecordBean> datas) {
        super(context, R.layout.item_coin_record, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final CoinRecordModel.RecordBean item, final int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        // Each field is written only when its value is non-empty; an empty value leaves the view
        // with whatever text the layout or a reused holder already had.
        if (!TextUtils.isEmpty(item.getSubject())) {
            tv_title.setText(item.getSubject());
        }
        if (!TextUtils.isEmpty(item.getCreate_time())) {
            tv_time.setText(item.getCreate_time());
        }
        // The coin value is shown exactly as given, with no prefix or formatting added.
        if (!TextUtils.isEmpty(item.getCoin())) {
            tv_desc.setText(item.getCoin());
        }
    }
}
