/*
 * ListView adapter for VIP membership plans that inflates a new item view on every getView call
 * instead of reusing convertView. Each plan shows a recommend badge when recommend is 1, plus an
 * icon, duration and price chosen by its subject text, and a per-day cost. A tap on the pay view
 * passes the row position to the ItemClickListener set through setItemClickListener, which must be
 * set before any tap.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.response.VipCenterResponse;

import java.util.ArrayList;

public class VipCenterAdapter1 extends BaseAdapter {
    /**
     * Shared by every row's pay button; stays null until setItemClickListener is called.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private ArrayList<VipCenterResponse.ListBean> lists;
    private Context context;

    public VipCenterAdapter1(Context context, ArrayList<VipCenterResponse.ListBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_center, parent, false);
        VipCenterResponse.ListBean listBean = lists.get(position);
        TextView imgIcon = view.findViewById(R.id.imgIcon);
        TextView tvExpire = view.findViewById(R.id.tvExpire);
        TextView pay = view.findViewById(R.id.tvPay);
        TextView tvUnitPrice = view.findViewById(R.id.tvUnitPrice);
        TextView tvPrice = view.findViewById(R.id.tvPrice);
        ImageView imgRecommend = view.findViewById(R.id.imgRecommend);

        // GONE rather than INVISIBLE also removes the space the badge would take.
        if (listBean.getRecommend() == 1) {
            imgRecommend.setVisibility(View.VISIBLE);
        } else {
            imgRecommend.setVisibility(View.GONE);
        }

        // Subject 月卡 (monthly card) gets a "30" icon and "1" plus a period label; 季卡 (quarterly)
        // gets "90" and "3"; 年卡 (annual) gets a year label and "1" plus another label. Any other
        // subject leaves the icon, duration and price as the layout defines them, and getSubject
        // must not be null.
        if (listBean.getSubject().equals("月卡")){
            imgIcon.setBackground(context.getResources().getDrawable(R.drawable.orange_oval));
            imgIcon.setText("30");
            tvExpire.setText("1"+context.getString(R.string.centee_foot_4));
            // The price is the money value prefixed with the yuan sign "￥".
            tvPrice.setText("￥"+listBean.getMoney());

        }else if (listBean.getSubject().equals("季卡")){
            imgIcon.setBackground(context.getResources().getDrawable(R.drawable.oval_0284e9));
            imgIcon.setText("90");
            tvExpire.setText("3"+context.getString(R.string.centee_foot_4));
            tvPrice.setText("￥"+listBean.getMoney());

        }else if (listBean.getSubject().equals("年卡")){
            imgIcon.setBackground(context.getResources().getDrawable(R.drawable.ffee82ee_oval));
            imgIcon.setText(context.getString(R.string.year));
            tvExpire.setText("1"+context.getString(R.string.centee_foot_6));
            tvPrice.setText("￥"+listBean.getMoney());
        }
        // The per-day cost is joined to a unit label with "/" and is set for every plan, whatever
        // its subject.
        tvUnitPrice.setText(listBean.getDay_cost()+"/"+context.getString(R.string.centee_foot_5));
        // The listener captures the final position, so the callback identifies the plan whose pay
        // view was tapped.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.click(v, position);
            }
        });
        return view;
    }

    public interface ItemClickListener{
        void click(View v, int position);
    }


}
