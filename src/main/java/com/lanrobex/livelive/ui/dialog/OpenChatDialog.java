/*
 * Bottom sheet for opening or renewing chat access through one of three plans: 7, 15 and 30 days.
 * setData copies the prices from VipConfigModel into the three cards with a per-day average, and
 * sets the expiry line and the button label from the user's chat state. Tapping a card stores its
 * plan code in type and repaints the cards so only that card is highlighted. The open button reads
 * the chosen card's displayed price back, strips the yuan sign, and passes the plan code and price
 * to OnEventListener.
 */
package com.lanrobex.livelive.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.VipConfigModel;
import com.lanrobex.livelive.utils.StringUtil;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.widget.state_view.StateLinearLayout;

public class OpenChatDialog extends BottomBaseDialog<OpenChatDialog> {
    /**
     * Cards for the 7, 15 and 30 day plans, in that order.
     */
    StateLinearLayout linearLayout1, linearLayout2, linearLayout3;
    TextView tvDay1, tvDay2, tvDay3, tvPrice1, tvPrice2, tvPrice3, tvAvg1, tvAvg2, tvAvg3, tv_time;
    TextView tv_open_;
    OnEventListener listener;
    /**
     * Null until setData is called; the open button uses it only as a null check.
     */
    VipConfigModel vipConfigModel;

    public OpenChatDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_chat_open, null);


        linearLayout1 = (StateLinearLayout) view.findViewById(R.id.layout_container1);
        linearLayout2 = (StateLinearLayout) view.findViewById(R.id.layout_container2);
        linearLayout3 = (StateLinearLayout) view.findViewById(R.id.layout_container3);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tvDay1 = (TextView) view.findViewById(R.id.tv_day1);
        tvDay2 = (TextView) view.findViewById(R.id.tv_day2);
        tvDay3 = (TextView) view.findViewById(R.id.tv_day3);
        tvPrice1 = (TextView) view.findViewById(R.id.tv_priec1);
        tvPrice2 = (TextView) view.findViewById(R.id.tv_price2);
        tvPrice3 = (TextView) view.findViewById(R.id.tv_price3);
        tvAvg1 = (TextView) view.findViewById(R.id.tv_avg1);
        tvAvg2 = (TextView) view.findViewById(R.id.tv_avg2);
        tvAvg3 = (TextView) view.findViewById(R.id.tv_avg3);
        tv_open_ = (TextView) view.findViewById(R.id.tv_open_);
        // Each card handler sets type to its code (4, 5 or 6) and repaints all three cards. The
        // selected card gets the light purple fill and purple border, and the other two go back to
        // white with a light grey border. Only the normal-state colours change.
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 4;
                linearLayout1.getHelper().setBackgroundColorNormal(Color.parseColor("#f7f0fd"));
                linearLayout2.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                linearLayout3.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                linearLayout1.getHelper().setBorderColorNormal(Color.parseColor("#A844FF"));
                linearLayout2.getHelper().setBorderColorNormal(Color.parseColor("#F1F1F1"));
                linearLayout3.getHelper().setBorderColorNormal(Color.parseColor("#F1F1F1"));
            }
        });
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 5;
                linearLayout1.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                linearLayout2.getHelper().setBackgroundColorNormal(Color.parseColor("#f7f0fd"));
                linearLayout3.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                linearLayout1.getHelper().setBorderColorNormal(Color.parseColor("#F1F1F1"));
                linearLayout2.getHelper().setBorderColorNormal(Color.parseColor("#A844FF"));
                linearLayout3.getHelper().setBorderColorNormal(Color.parseColor("#F1F1F1"));
            }
        });
        linearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 6;
                linearLayout1.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                linearLayout2.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                linearLayout3.getHelper().setBackgroundColorNormal(Color.parseColor("#f7f0fd"));

                linearLayout1.getHelper().setBorderColorNormal(Color.parseColor("#F1F1F1"));
                linearLayout2.getHelper().setBorderColorNormal(Color.parseColor("#F1F1F1"));
                linearLayout3.getHelper().setBorderColorNormal(Color.parseColor("#A844FF"));
            }
        });


        view.findViewById(R.id.tv_open_).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without config data, the button only closes the sheet and the listener is never
                // called.
                if (vipConfigModel==null) {
                    dismiss();
                    return;
                }
                // With no listener the tap does nothing and the sheet stays open.
                if (listener != null) {
                    // Example: with type 5 and tvPrice2 showing ¥99, price becomes "99" and
                    // open(5, "99") is called. A card whose price setData skipped still reports
                    // the layout's text.
                    String price = "";
                    if (type == 4) {
                        price = tvPrice1.getText().toString();
                    } else if (type == 5) {
                        price = tvPrice2.getText().toString();
                    } else if (type == 6) {
                        price = tvPrice3.getText().toString();
                    }
                    if (!TextUtils.isEmpty(price) && price.contains("¥")) {
                        price = price.replace("¥", "");
                    }
                    // The listener runs before the sheet is dismissed.
                    listener.open(type, price);
                    dismiss();

                }
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        return view;

    }

    public interface OnEventListener {
        void open(int type, String price);
    }

    /**
     * Plan code of the selected card: 4, 5 or 6 for the first, second and third card. It starts on
     * the first card.
     */
    private int type = 4;

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Call only after onCreateView, since every view field is bound there. A null model is stored,
     * then the method returns and all text stays as it was.
     */
    public void setData(VipConfigModel vipConfigModel) {
        this.vipConfigModel = vipConfigModel;
        if (this.vipConfigModel == null) {
            return;
        }

        // Each price is shown with a yuan sign and divided by its day count for the per-day line.
        // For chat_price_7 of "70", the card shows ¥70 and getRateStr receives "10.0". An empty
        // price skips its card, and a non-empty price that is not a number makes parseFloat throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(this.vipConfigModel.getChat_price_7())) {
            tvPrice1.setText("¥" + this.vipConfigModel.getChat_price_7());
            Float mou = Float.parseFloat(this.vipConfigModel.getChat_price_7());
            Float price = mou / 7f;

            tvAvg1.setText("仅" + StringUtil.getRateStr("" + price) + "元／天");
        }
        if (!TextUtils.isEmpty(this.vipConfigModel.getChat_price_15())) {
            tvPrice2.setText("¥" + this.vipConfigModel.getChat_price_15());

            Float mou = Float.parseFloat(this.vipConfigModel.getChat_price_15());
            Float price = mou / 15f;

            tvAvg2.setText("仅" + StringUtil.getRateStr("" + price) + "元／天");
        }
        if (!TextUtils.isEmpty(this.vipConfigModel.getChat_price_30())) {
            tvPrice3.setText("¥" + this.vipConfigModel.getChat_price_30());

            Float mou = Float.parseFloat(this.vipConfigModel.getChat_price_30());
            Float price = mou / 30f;

            tvAvg3.setText("仅" + StringUtil.getRateStr("" + price) + "元／天");
        }

        // When chat is open, the expiry line shows the stored expiry time, or stays untouched if
        // that time is empty. Otherwise the line is cleared.
        if (UserInfoUtil.getChatIsOpen() ==1) {
            if (!TextUtils.isEmpty(UserInfoUtil.getChatExpireTime())) {
                tv_time.setText("到期时间:"+UserInfoUtil.getChatExpireTime());
            }
        } else {
            tv_time.setText("");
        }

        // The button reads "renew now" when chat is open and "open now" otherwise.
        if (UserInfoUtil.getChatIsOpen() ==1) {
            tv_open_.setText("立即续费");
        } else {
            tv_open_.setText("立即开通");
        }

    }

    public void setOnEventListener(OnEventListener listener) {
        this.listener = listener;
    }
}
