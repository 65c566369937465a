/*
 * Binds each LiveRoomModel.LiveList entry to an item_7ers_friends_room row in a RecyclerView
 * through the CommonAdapter base, which calls convert once per bind with a recycled ViewHolder.
 * convert alternates the row background and the host avatar border by position parity, shows the
 * online viewer count, and loads the host avatar and nickname from getDaren_info. It also shows up
 * to five avatars from getShangmai_user in the fixed slots ivMember1 to ivMember5. Because rows
 * are recycled, every branch of the member logic sets the visibility of all five slots, so no slot
 * keeps the state of an earlier item.
 */
package com.lanrobex.livelive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.LiveRoomModel;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.ui.widget.VoisePlayingIcon;
import com.lanrobex.livelive.utils.CommonUtils;
import com.yuyh.library.imgsel.widget.state_view.StateRelativeLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LiveRoom7ersAdapter extends CommonAdapter<LiveRoomModel.LiveList> {


    /**
     * The base class inflates this layout id for every row and keeps the list, reading it by
     * position on each bind.
     */
    public LiveRoom7ersAdapter(Context context, List<LiveRoomModel.LiveList> datas) {
        super(context, R.layout.item_7ers_friends_room, datas);

    }

    @Override
    protected void convert(ViewHolder holder, LiveRoomModel.LiveList item, final int position) {

        VoisePlayingIcon layoutLiveItemVpi = holder.getView(R.id.layout_live_item_vpi);
        // start() runs on every bind, so a recycled row calls it again each time it is shown.
        layoutLiveItemVpi.start();
        TextView tvMaster = holder.getView(R.id.tv_room_master);
        TextView tvMasterNumber = holder.getView(R.id.tv_online);
        CircleImageView ivAvatar = holder.getView(R.id.iv_avatar);
        CircleImageView ivMember1 = holder.getView(R.id.ivMember1);
        CircleImageView ivMember2 = holder.getView(R.id.ivMember2);
        CircleImageView ivMember3 = holder.getView(R.id.ivMember3);
        CircleImageView ivMember4 = holder.getView(R.id.ivMember4);
        CircleImageView ivMember5 = holder.getView(R.id.ivMember5);
        StateRelativeLayout layoutBg = holder.getView(R.id.layout_bg);

        // Parity comes from the adapter position, so positions 0, 2 and 4 get the first gradient
        // and the first border colour, while 1, 3 and 5 get the second; inserting or removing an
        // item above a row therefore swaps its style.
        if (position %2 ==0){
            //偶数
            layoutBg.setBackgroundResource(R.drawable.btn_gradient_shape_jy_1);
            ivAvatar.setBorderColor(Color.parseColor("#E9C2FF"));
        }else {
            //奇数
            layoutBg.setBackgroundResource(R.drawable.btn_gradient_shape_jy_2);
            ivAvatar.setBorderColor(Color.parseColor("#FFDAB2"));
        }

        // The count is concatenated as-is with a fixed suffix, so a count of 12 yields "12"
        // followed by that suffix.
        String msgStr = item.getOnline_viewer() + "人聊天中";
        tvMasterNumber.setText(msgStr);
        // Without host info, neither the avatar nor the host text is touched on this bind.
        if (item.getDaren_info() != null) {
            // Glide replaces any pending load on ivAvatar, and a failed load shows the same
            // placeholder colour used while loading.
            Glide.with(mContext).load(item.getDaren_info().getAvatar()).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivAvatar);
            if (!TextUtils.isEmpty(item.getDaren_info().getUser_nickname())){
                // The nickname is prefixed with a fixed label, and an empty or null nickname
                // leaves the text as it was.
                tvMaster.setText("房主："+item.getDaren_info().getUser_nickname());
            }
        }
        // A null or empty member list goes to the final else, which hides all five slots.
        if (item.getShangmai_user()!= null && item.getShangmai_user().size() != 0){
            //上麦的用户，最多展示5个
            if (item.getShangmai_user().size() == 1){
                ivMember1.setVisibility(View.VISIBLE);
                // Member avatars pass through CommonUtils.getUrl before loading, while the host
                // avatar above is loaded directly.
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(0).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember1);

                ivMember2.setVisibility(View.GONE);
                ivMember3.setVisibility(View.GONE);
                ivMember4.setVisibility(View.GONE);
                ivMember5.setVisibility(View.GONE);
            }else if (item.getShangmai_user().size() == 2){
                ivMember1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(0).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember1);

                ivMember2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(1).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember2);

                ivMember3.setVisibility(View.GONE);
                ivMember4.setVisibility(View.GONE);
                ivMember5.setVisibility(View.GONE);
            }else if (item.getShangmai_user().size() == 3){
                ivMember1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(0).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember1);

                ivMember2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(1).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember2);

                ivMember3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(2).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember3);

                ivMember4.setVisibility(View.GONE);
                ivMember5.setVisibility(View.GONE);
            }else if (item.getShangmai_user().size() == 4){
                ivMember1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(0).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember1);

                ivMember2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(1).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember2);

                ivMember3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(2).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember3);

                ivMember4.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(3).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember4);

                ivMember5.setVisibility(View.GONE);
            }else {
                ivMember1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(0).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember1);

                ivMember2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(1).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember2);

                ivMember3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(2).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember3);

                ivMember4.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(3).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember4);

                ivMember5.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(CommonUtils.getUrl(item.getShangmai_user().get(4).getAvatar())).placeholder(R.color.placeholder).error(R.color.placeholder).into(ivMember5);

            }
        }else {
            //没人上麦
            ivMember1.setVisibility(View.GONE);
            ivMember2.setVisibility(View.GONE);
            ivMember3.setVisibility(View.GONE);
            ivMember4.setVisibility(View.GONE);
            ivMember5.setVisibility(View.GONE);
        }

    }


}
