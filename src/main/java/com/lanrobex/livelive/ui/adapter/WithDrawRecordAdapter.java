/*
 * Binds withdrawal records, showing the amount, the creation time, and a status label with a
 * description chosen by status code.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.WithDrawRecordModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class WithDrawRecordAdapter extends CommonAdapter<WithDrawRecordModel.ListBean> {
    public WithDrawRecordAdapter(Context context, List<WithDrawRecordModel.ListBean> list) {
        super(context, R.layout.item_withdraw, list);
    }

    @Override
    protected void convert(ViewHolder holder, WithDrawRecordModel.ListBean listBean, int i) {
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView desc = holder.getView(R.id.tv_desc);
        TextView tvAmount = holder.getView(R.id.tv_amount);
        TextView tvDate=holder.getView(R.id.tv_time);
        // An empty amount or time leaves whatever text the layout or a recycled holder already
        // shows.
        if (!TextUtils.isEmpty(listBean.getMoney())){
            tvAmount.setText(listBean.getMoney());
        }
        if (!TextUtils.isEmpty(listBean.getCreate_time())){
            tvDate.setText(listBean.getCreate_time());
        }
        // Codes 1 and 2 both show 提现中 (withdrawal in progress) with an expected arrival within
        // three working days. Code 3 means success and shows the withdrawal name and account
        // separated by two spaces. Code 10 means failure and shows the error message only when one
        // is present. Any other code leaves the status and description unchanged.
        if (listBean.getStatus()==1){
            tvStatus.setText("提现中");
            desc.setText("预计三个工作日内到账");
        }
        else if (listBean.getStatus()==2){
            tvStatus.setText("提现中");
            desc.setText("预计三个工作日内到账");
        }
        else if (listBean.getStatus()==3){
            tvStatus.setText("提现成功");
            desc.setText(listBean.getWithdraw_name()+"  "+listBean.getWithdraw_account());

        }else if (listBean.getStatus()==10){
            tvStatus.setText("提现失败");
            if (!TextUtils.isEmpty(listBean.getErr_msg()))
            desc.setText(listBean.getErr_msg());

        }
    }

}
