/*
 * Shows a two-plan VIP purchase dialog and reports the chosen plan's price and type to a listener.
 * Tapping a plan card stores its type (1 or 2) and moves the highlight to it. The open button
 * reads that card's displayed price, strips the ¥ sign and passes both to OnEventListener.open.
 * setFillData fetches the plan config once, caches it in vipConfigModel and fills the cards
 * through setData, so it must run after onCreateView has bound the views. Creating the view also
 * asks the server whether the account is followed, and that answer shows or hides the follow text,
 * which opens VipCenterActivity.
 */
package com.lanrobex.livelive.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.VipConfigModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.activity.VipCenterActivity;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.widget.state_view.StateLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenVipDialog extends BaseDialog<OpenVipDialog> {
    StateLinearLayout linearLayout1;
    StateLinearLayout linearLayout2;
    /**
     * Selected plan: 1 means the first card (tvDay1/tvPrice1), 2 means the second. It starts at 1
     * and is passed unchanged to OnEventListener.open.
     */
    private int type=1;
    TextView tvDay1;
    TextView tvDay2;
    TextView tvPrice1;
    TextView tvPrice2;
    TextView tvOrginPrice1;
    TextView tvOrginPrice2;
    TextView tvAvg1;
    TextView tvAvg2;
    TextView tvFollowWxCode;
    OnEventListener listener;

    /**
     * Null until getVipConfig parses a response; setFillData uses null as the signal to fetch
     * instead of reusing the cached config.
     */
    VipConfigModel vipConfigModel;

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_open_vip, null);
        linearLayout1=view.findViewById(R.id.layout_container1);
        linearLayout2=view.findViewById(R.id.layout_container2);
        tvFollowWxCode=view.findViewById(R.id.tv_follow_wx_code);
        this.tvDay1=view.findViewById(R.id.tv_day1);
    this.tvDay2=view.findViewById(R.id.tv_day2);
    this.tvPrice1=view.findViewById(R.id.tv_priec1);
    this.tvPrice2=view.findViewById(R.id.tv_price2);
    this.tvOrginPrice2=view.findViewById(R.id.tv_orgin_price2);
    this.tvOrginPrice1=view.findViewById(R.id.tv_orgin_price1);
    this.tvAvg1=view.findViewById(R.id.tv_avg1);
    this.tvAvg2=view.findViewById(R.id.tv_avg2);
        // Each card click sets type and swaps the two normal background colors, so only the chosen
        // card carries the tinted highlight and the other goes back to white.
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type=1;
                linearLayout1.getHelper().setBackgroundColorNormal(Color.parseColor("#fff8ee"));
                linearLayout2.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            }
        });
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type=2;
                linearLayout1.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                linearLayout2.getHelper().setBackgroundColorNormal(Color.parseColor("#fff8ee"));
            }
        });
        view.findViewById(R.id.tv_open_).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first in every case; when no config has loaded yet, the
                // listener is simply not called.
                dismiss();
                if (vipConfigModel!=null){
                String price="";
                // The price comes from the text setData wrote on the chosen card, e.g. "¥30" for
                // type 1; if setData skipped that field, whatever text the layout holds is used
                // instead.
                if (type==1){
                    price=tvPrice1.getText().toString();
                }else {
                    price=tvPrice2.getText().toString();
                }
                    // Removing the currency sign turns "¥30" into "30", so the listener receives
                    // only the amount.
                    if (price.contains("¥"))price=price.replace("¥","");
                    if (listener!=null)listener.open(price,type);
                }
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // setFlags replaces the paint's whole flag set, so strike-through and anti-aliasing are
        // combined here to show the original prices crossed out while keeping smooth text.
        tvOrginPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOrginPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvFollowWxCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(
                        new Intent(mContext, VipCenterActivity.class)
                );
            }
        });
        // The follow-text visibility is decided when the network reply arrives; until then it
        // keeps its layout default.
        focusWx();
        return view;
    }



    @Override
    public void setUiBeforShow() {
          // The dialog is sized to 85% of the screen width before it is shown.
          widthScale(0.85f);
    }

    public OpenVipDialog(Context context) {
        super(context);
    }
    /**
     * Fetches only when nothing is cached, so reopening the dialog after one successful load
     * reuses the same config without a new request.
     */
    public void setFillData(){
        if (vipConfigModel==null)getVipConfig();
        else setData();
    }

    public void setOnEventListener(OnEventListener listener) {
        this.listener = listener;
    }

    /**
     * open receives the price without the ¥ sign (e.g. "30") and type 1 or 2 for the card that was
     * selected.
     */
    public interface OnEventListener {
        void open(String price,int type);
    }
    /**
     * On error the server message is toasted and vipConfigModel stays null, so the next
     * setFillData call requests again. A parse failure is only printed and also leaves the cache
     * null, so the cards keep their layout text.
     */
    private void getVipConfig() {
        OKHttpUtils.getInstance().getRequest("app/user/getVipConfig", "",new RequestCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                NToast.shortToast(mContext,msg);
            }
            @Override
            public void onSuccess(String jsonData) {
                try {
                    vipConfigModel=JsonMananger.jsonToBean(jsonData,VipConfigModel.class);
                    if (vipConfigModel!=null){
                        setData();
                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

        });
    }
    /**
     * Fills both cards from one of two config groups. A field is written only when its value is
     * non-empty, so an empty value leaves the previous text. Example: month value "30", original
     * "50", daily "1.0" give "¥30", "原价 ¥50" and "仅1.0元/天".
     */
    private void setData(){
        // UserInfoUtil.isIsHN() picks the getVip_h_month/getVip_h_3month pair; otherwise the
        // getVip_month/getVip_3month pair below is used. Either card is skipped when its group is
        // null.
        if (UserInfoUtil.isIsHN()){
            if (vipConfigModel.getVip_h_month()!=null){

            if (!TextUtils.isEmpty(vipConfigModel.getVip_h_month().getVip_name()))tvDay1.setText(vipConfigModel.getVip_h_month().getVip_name());
            if (!TextUtils.isEmpty(vipConfigModel.getVip_h_month().getH_month_n()))
                tvPrice1.setText("¥"+vipConfigModel.getVip_h_month().getH_month_n());
            if (!TextUtils.isEmpty(vipConfigModel.getVip_h_month().getH_month_p()))
                tvOrginPrice1.setText("原价 ¥"+vipConfigModel.getVip_h_month().getH_month_p());
            if (!TextUtils.isEmpty(vipConfigModel.getVip_h_month().getH_month_d()))
                tvAvg1.setText("仅"+vipConfigModel.getVip_h_month().getH_month_d()+"元/天");

            }
            if (vipConfigModel.getVip_h_3month()!=null){
            if (!TextUtils.isEmpty(vipConfigModel.getVip_h_3month().getVip_name()))
                tvDay2.setText(vipConfigModel.getVip_h_3month().getVip_name());

            if (!TextUtils.isEmpty(vipConfigModel.getVip_h_3month().getH_3month_n()))
                tvPrice2.setText("¥"+vipConfigModel.getVip_h_3month().getH_3month_n());
                if (!TextUtils.isEmpty(vipConfigModel.getVip_h_3month().getH_3month_p()))
                    tvOrginPrice2.setText("原价 ¥"+vipConfigModel.getVip_h_3month().getH_3month_p());

                if (!TextUtils.isEmpty(vipConfigModel.getVip_h_3month().getH_3month_d()))
                    tvAvg2.setText("仅"+vipConfigModel.getVip_h_3month().getH_3month_d()+"元/天");
            }
        }else {
            // Same card layout as the branch above: the month group fills card 1 and the 3-month
            // group fills card 2.
            if (vipConfigModel.getVip_month()!=null){

            if (!TextUtils.isEmpty(vipConfigModel.getVip_month().getVip_name()))tvDay1.setText(vipConfigModel.getVip_month().getVip_name());
            if (!TextUtils.isEmpty(vipConfigModel.getVip_month().getC_month_n()))
                tvPrice1.setText("¥"+vipConfigModel.getVip_month().getC_month_n());
            if (!TextUtils.isEmpty(vipConfigModel.getVip_month().getC_month_p()))
                tvOrginPrice1.setText("原价 ¥"+vipConfigModel.getVip_month().getC_month_p());
            if (!TextUtils.isEmpty(vipConfigModel.getVip_month().getC_month_d()))
                tvAvg1.setText("仅"+vipConfigModel.getVip_month().getC_month_d()+"元/天");

            }
            if (vipConfigModel.getVip_3month()!=null){
            if (!TextUtils.isEmpty(vipConfigModel.getVip_3month().getVip_name()))
                tvDay2.setText(vipConfigModel.getVip_3month().getVip_name());
            if (!TextUtils.isEmpty(vipConfigModel.getVip_3month().getC_3month_n()))
                tvPrice2.setText("¥"+vipConfigModel.getVip_3month().getC_3month_n());
                if (!TextUtils.isEmpty(vipConfigModel.getVip_3month().getC_3month_p()))
                    tvOrginPrice2.setText("原价 ¥"+vipConfigModel.getVip_3month().getC_3month_p());

                if (!TextUtils.isEmpty(vipConfigModel.getVip_3month().getC_3month_d()))
                    tvAvg2.setText("仅"+vipConfigModel.getVip_3month().getC_3month_d()+"元/天");
            }
        }
    }

    /**
     * 判断微信公众号是否关注
     */
    private void focusWx(){
        // Errors are ignored, so the follow text keeps its current visibility. is_focus equal to 1
        // hides it and any other number shows it; a reply without that key throws JSONException,
        // which is printed and changes nothing.
        OKHttpUtils.getInstance().getRequest("app/user/focusWx","", new RequestCallback() {
            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onSuccess(String jsonData) {
                if (jsonData!=null){
                    try {
                        JSONObject jsonObject=new JSONObject(jsonData);
                        if (jsonObject.getInt("is_focus")==1){
                            tvFollowWxCode.setVisibility(View.GONE);
                        }else {
                            tvFollowWxCode.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
