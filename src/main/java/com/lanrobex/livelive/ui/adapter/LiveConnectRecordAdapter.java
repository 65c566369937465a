/*
 * Fills a mic-session record row with the user's nickname, start time, duration and avatar, plus
 * an evaluate button whose visibility and look depend on the row's comment flags. The button's
 * click handler opens EvalActivity for that record unless it has already been commented on.
 * CommonAdapter inflates item_live_connect_record and calls convert for each bound row.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.ShangMaiModel;
import com.lanrobex.livelive.server.widget.SelectableRoundedImageView;
import com.lanrobex.livelive.ui.activity.EvalActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LiveConnectRecordAdapter extends CommonAdapter<ShangMaiModel.ListEntity>{
    public LiveConnectRecordAdapter(Context context, List<ShangMaiModel.ListEntity> datas) {
        super(context, R.layout.item_live_connect_record, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ShangMaiModel.ListEntity item, int position) {
        SelectableRoundedImageView ivPic = holder.getView(R.id.iv_pic);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvDuration = holder.getView(R.id.tv_duration);
        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            tvName.setText(item.getUser_nickname());
        }
        if (!TextUtils.isEmpty(item.getStart_time())) {
            // The start time and duration are shown after fixed label prefixes, and only when
            // non-empty.
            tvTime.setText("上麦时间:"+item.getStart_time());
        }
        if (!TextUtils.isEmpty(item.getLive_time())) {
            tvDuration.setText("上麦时长:" + item.getLive_time());
        }
        // Unlike the other images in these rows, this avatar load sets no placeholder or error
        // drawable.
        Glide.with(mContext).load(item.getAvatar()).into(ivPic);

        final TextView tvEval = (TextView) holder.getView(R.id.tv_eval);
        // The button ends up visible only when is_can_comment is 1 and is_comment is not 1,
        // showing "去评价" in white on btn_release2. When is_comment is 1 it is restyled and then set
        // to GONE, and any is_can_comment other than 1 also gives GONE.
        if(item.getIs_can_comment()==1){
            tvEval.setVisibility(View.VISIBLE);
            if(item.getIs_comment()==1){
                tvEval.setText("已评价");
                tvEval.setTextColor(Color.parseColor("#A844FF"));
                tvEval.setBackgroundResource(0);
                tvEval.setVisibility(View.GONE);

            }else{
                tvEval.setText("去评价");
                tvEval.setTextColor(Color.parseColor("#ffffff"));
                tvEval.setBackgroundResource(R.drawable.btn_release2);
            }
        }else{
            tvEval.setVisibility(View.GONE);
        }
        // A new listener is set on every bind whatever the visibility, replacing the one left on a
        // recycled view.
        tvEval.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Tapping after the record has been commented on does nothing.
                if(item.getIs_comment()==1){
                    return;
                }
                Intent intent=new Intent(mContext, EvalActivity.class);
                // The record id and nickname are passed to EvalActivity under the keys "flag" and
                // "NICK".
                intent.putExtra("flag",item.getId());
                intent.putExtra("NICK",item.getUser_nickname());
                mContext.startActivity(intent);
            }
        });
    }
}
