/*
 * Fills one review row at a time: the reviewer's nickname, time and avatar, a tap on the avatar
 * that opens that user's home page, and the integer score shown as five star images plus a rating
 * label. CommonAdapter inflates item_eval_hn and calls convert with a recycled holder, the bean
 * for that row and its position. convert looks up the views, fills them from the bean, then sets
 * each star through setBackImg.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.HnCommentsModel;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HnEvalListAdapter extends CommonAdapter<HnCommentsModel.CommentsListBean> {
    public HnEvalListAdapter(Context context, List<HnCommentsModel.CommentsListBean> datas) {
        super(context, R.layout.item_eval_hn, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HnCommentsModel.CommentsListBean bean, int position) {
        ImageView mStar1 = (ImageView) holder.getView(R.id.iv_star1);
        ImageView mStar2 = (ImageView) holder.getView(R.id.iv_star2);
        ImageView mStar3 = (ImageView) holder.getView(R.id.iv_star3);
        ImageView mStar4 = (ImageView) holder.getView(R.id.iv_star4);
        ImageView mStar5 = (ImageView) holder.getView(R.id.iv_star5);
        TextView mNick = (TextView) holder.getView(R.id.tv_nick);
        TextView mPoint = (TextView) holder.getView(R.id.tv_point);
        TextView mTime = (TextView) holder.getView(R.id.tv_time);
        CircleImageView mAvatar = (CircleImageView) holder.getView(R.id.iv_avatar);
        // A null or empty avatar is replaced by an empty string on the bean itself, so the change
        // stays in the adapter's data list.
        if(TextUtils.isEmpty(bean.getAvatar())){
            bean.setAvatar("");
        }
        // Nickname and time are written only when non-empty; otherwise the TextView keeps whatever
        // text the recycled view already had.
        if (!TextUtils.isEmpty(bean.getUser_nickname())) {
            mNick.setText(bean.getUser_nickname());
        }
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            mTime.setText(bean.getCreate_time());
        }
        Glide.with(mContext).load(bean.getAvatar()).error(R.color.placeholder).placeholder(R.color.placeholder).into(mAvatar);
        mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the user id into the String form that startUserHome
                // takes.
                ActivityUtils.startUserHome(mContext, bean.getUser_id() + "");
            }
        });
        // Scores 0 to 2 share the first label, 3 and 4 share the second, and only 5 gets the
        // third; for example, score 3 selects stars 1 to 3, leaves 4 and 5 at the default drawable
        // and shows 中评. Values outside 0 to 5 fall to default, which changes neither the stars nor
        // the label.
        switch (bean.getScore()) {
            case 0:
                setBackImg(mStar1, false);
                setBackImg(mStar2, false);
                setBackImg(mStar3, false);
                setBackImg(mStar4, false);
                setBackImg(mStar5, false);
                mPoint.setText("差评");
                break;
            case 1:
                setBackImg(mStar1, true);
                setBackImg(mStar2, false);
                setBackImg(mStar3, false);
                setBackImg(mStar4, false);
                setBackImg(mStar5, false);
                mPoint.setText("差评");
                break;
            case 2:
                setBackImg(mStar1, true);
                setBackImg(mStar2, true);
                setBackImg(mStar3, false);
                setBackImg(mStar4, false);
                setBackImg(mStar5, false);
                mPoint.setText("差评");
                break;
            case 3:
                setBackImg(mStar1, true);
                setBackImg(mStar2, true);
                setBackImg(mStar3, true);
                setBackImg(mStar4, false);
                setBackImg(mStar5, false);
                mPoint.setText("中评");
                break;
            case 4:
                setBackImg(mStar1, true);
                setBackImg(mStar2, true);
                setBackImg(mStar3, true);
                setBackImg(mStar4, true);
                setBackImg(mStar5, false);
                mPoint.setText("中评");
                break;
            case 5:
                setBackImg(mStar1, true);
                setBackImg(mStar2, true);
                setBackImg(mStar3, true);
                setBackImg(mStar4, true);
                setBackImg(mStar5, true);
                mPoint.setText("好评");
                break;
            default:
                break;
        }
    }
    /**
     * Star state is set through the background resource, not the image source: bSel true gives the
     * selected drawable and false gives the default one.
     */
    private void setBackImg(ImageView imageView,boolean bSel){
        if(bSel){
            imageView.setBackgroundResource(R.drawable.icon_evaluate_sel);
        }else{
            imageView.setBackgroundResource(R.drawable.icon_evaluate_def);
        }
    }
}
