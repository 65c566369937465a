/*
 * Fills one income record row with the subject, creation time and coin amount text from a
 * ListBean, using the tem_incom_record layout.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.response.InComeResponseResponse;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class IncomeRecordAdapter extends CommonAdapter<InComeResponseResponse.ListBean> {
    public IncomeRecordAdapter(Context context, List<InComeResponseResponse.ListBean> datas) {
        super(context, R.layout.tem_incom_record, datas);
    }

    @Override
    protected void convert(ViewHolder holder, InComeResponseResponse.ListBean item, int position) {
        TextView tvAmount = holder.getView(R.id.tv_amount);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvTitle = holder.getView(R.id.tv_title);
        // Each of the three fields is written only when non-empty; a null or empty value leaves
        // the recycled TextView with its earlier text instead of clearing it.
        if (!TextUtils.isEmpty(item.getSubject())) {
            tvTitle.setText(item.getSubject());
        }
        if (!TextUtils.isEmpty(item.getCreate_time())) {
            tvTime.setText(item.getCreate_time());
        }
        if (!TextUtils.isEmpty(item.getCoin_zh())) {
            tvAmount.setText(item.getCoin_zh());
        }

    }
}
