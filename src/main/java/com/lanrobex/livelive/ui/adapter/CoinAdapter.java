/*
 * Binds recharge amount entries to item_coin rows, showing each entry's coin text and a
 * yuan-prefixed price, and colours one row as selected. The selected position lives in currP. A
 * caller sets it through setCurrentPoi, which redraws every row so the old and new selection both
 * repaint, and reads it back with getCurrP.
 */
package com.lanrobex.livelive.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.response.RechargeAmountListResponse;
import com.yuyh.library.imgsel.widget.state_view.StateLinearLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CoinAdapter extends CommonAdapter<RechargeAmountListResponse.ListBean> {
    /**
     * Adapter position of the selected row; -1 matches no position, so no row is highlighted until
     * setCurrentPoi is called.
     */
    private int currP = -1;
    public CoinAdapter(Context context, List<RechargeAmountListResponse.ListBean> datas) {
        super(context, R.layout.item_coin, datas);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, final RechargeAmountListResponse.ListBean item, final int position) {
        StateLinearLayout stateLinearLayout = holder.getView(R.id.layout_coin);
        TextView textView = holder.getView(R.id.tv_price);
        TextView tv_coin_num = holder.getView(R.id.tv_coin_num);
        // Empty values clear the text rather than skipping it, since a reused holder would
        // otherwise keep the previous row's text.
        if (!TextUtils.isEmpty(item.getCoin_zh())) {
            tv_coin_num.setText(item.getCoin_zh());
        } else {
            tv_coin_num.setText("");
        }
        if (!TextUtils.isEmpty(item.getMoney())) {
            textView.setText("¥" + item.getMoney());
        } else {
            textView.setText("");
        }
        // Both branches set every colour so a reused holder never keeps another row's highlight;
        // after setCurrentPoi(2), only position 2 gets the purple border and tint.
        if (currP == position) {
            //选中
            stateLinearLayout.getHelper().setBorderColorNormal(Color.parseColor("#A844FF"));
            stateLinearLayout.getHelper().setBackgroundColorNormal(Color.parseColor("#F4E8FF"));
            textView.setTextColor(Color.parseColor("#A844FF"));
            tv_coin_num.setTextColor(Color.parseColor("#A844FF"));
        } else {
            stateLinearLayout.getHelper().setBorderColorNormal(Color.parseColor("#EBEBEB"));
            stateLinearLayout.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            textView.setTextColor(Color.parseColor("#111111"));
            tv_coin_num.setTextColor(Color.parseColor("#999999"));
        }

    }

    public void setCurrentPoi(int position) {
        currP = position;
        notifyDataSetChanged();
    }

    public int getCurrP() {
        return currP;
    }
}
