/*
 * Shows one day's live-streaming figures for a chosen date: total live time, income, and eight
 * public and private times whose names carry an hour range. initAction puts today's date into
 * tvStartDate, reads the type flag from the arguments and fetches at once. Tapping the date opens
 * a picker that only rewrites that label. Tapping search fetches again using whatever text the
 * label holds. mType and the label text are the only inputs to each request, and the response is
 * written straight into the bound TextViews.
 */
package com.lanrobex.livelive.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.HnRoomDataModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.utils.DateUtil;

import org.json.JSONException;

public class HnRoomDataFragment extends BaseFragment{

    /**
     * Views bound by ButterKnife from fragment_room_data. They are assigned in
     * HnRoomDataFragment_ViewBinding and set back to null on unbind, so use them only while the
     * fragment's view exists.
     */
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_total_day)
    TextView tvTotalDay;
    @BindView(R.id.tv_income_day)
    TextView tvIncomeDay;
    /**
     * The labels ending in _open receive the public times from the response, and those ending in
     * _sec receive the private times, as mapped in onSuccess.
     */
    @BindView(R.id.tv_8_13_open)
    TextView tv_8_13_open;
    @BindView(R.id.tv_13_20_open)
    TextView tv_13_20_open;
    @BindView(R.id.tv_8_13_sec)
    TextView tv_8_13_sec;
    @BindView(R.id.tv_13_20_sec)
    TextView tv_13_20_sec;
    @BindView(R.id.tv_0_8_open)
    TextView tv_0_8_open;
    @BindView(R.id.tv_20_24_open)
    TextView tv_20_24_open;
    @BindView(R.id.tv_0_8_sec)
    TextView tv_0_8_sec;
    @BindView(R.id.tv_20_24_sec)
    TextView tv_20_24_sec;


    /**
     * Value sent as "type" with every request. It stays 1 when the fragment has no arguments or no
     * FLAG entry.
     */
    private int mType = 1 ;
    /**
     * Bundle key under which newInstance stores the flag that initAction reads back into mType.
     */
    public static final String FLAG = "FLAG";

    /**
     * Stores Flag in the fragment's arguments rather than in a field, so the value is still there
     * when the system recreates the fragment.
     */
    public static HnRoomDataFragment newInstance(int Flag){
        HnRoomDataFragment fragment = new HnRoomDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FLAG,Flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_room_data;
    }

    @Override
    protected void initAction() {
        // The label is filled first because the request below reads its text back as start_time.
        tvStartDate.setText(DateUtil.getCurrentDate());

        // getArguments is null when the fragment was created without newInstance, and getInt falls
        // back to 1 when the key is absent.
        Bundle argument = getArguments();
        if (argument != null){
            mType = argument.getInt(FLAG,1);
        }
        // Fetches immediately, so today's figures appear without a tap on search.
        myThreeRoom(tvStartDate.getText().toString());
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    protected void initEvent() {
        // Picking a date only changes the label; nothing is fetched until search is tapped.
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDay();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the label's current text, today's date or the last picked one, together
                // with the same mType.
                myThreeRoom(tvStartDate.getText().toString());
            }
        });
    }

    /**
     * Requests the figures for day and writes each non-empty value into its label. A field that
     * comes back empty or null leaves its label unchanged, so it keeps the value shown before.
     */
    private void  myThreeRoom(String day){
        String json = "";
        try {
            // start_time is the label text exactly as displayed, and type is the flag taken from
            // the arguments.
            json = new JsonBuilder().put("start_time",day).put("type",mType).build();
        } catch (JSONException e) {
        }
        // A failed request reaches onError, which changes no label.
        OKHttpUtils.getInstance().getRequest("app/user/myThreeRoom", json, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    // If parsing throws HttpException, it is only logged and the screen stays as
                    // it was.
                    HnRoomDataModel hnRoomDataModel = JsonMananger.jsonToBean(json,HnRoomDataModel.class);
                    // Both the model and its list object must be present; otherwise no label is
                    // touched.
                    if (hnRoomDataModel !=null && hnRoomDataModel.getList() !=null){
                        if (!TextUtils.isEmpty(hnRoomDataModel.getList().getDay_live_time())){
                            tvTotalDay.setText(hnRoomDataModel.getList().getDay_live_time());
                        }
                        if (!TextUtils.isEmpty(hnRoomDataModel.getList().getDay_live_income())){
                            tvIncomeDay.setText(hnRoomDataModel.getList().getDay_live_income());
                        }

                        // Four pairs follow (0_8, 8_13, 13_20, 20_24). In each pair the private
                        // value goes to the _sec label and the public value to the _open label.
                        if (!TextUtils.isEmpty(hnRoomDataModel.getList().getDay_live_private_0_8_time())){
                            tv_0_8_sec.setText(hnRoomDataModel.getList().getDay_live_private_0_8_time());
                        }
                        if (!TextUtils.isEmpty(hnRoomDataModel.getList().getDay_live_public_0_8_time())){
                            tv_0_8_open.setText(hnRoomDataModel.getList().getDay_live_public_0_8_time());
                        }
                        if (!TextUtils.isEmpty(hnRoomDataModel.getList().getDay_live_public_8_13_time())){
                            tv_8_13_open.setText(hnRoomDataModel.getList().getDay_live_public_8_13_time());
                        }
                        if (!TextUtils.isEmpty(hnRoomDataModel.getList().getDay_live_private_8_13_time())){
                            tv_8_13_sec.setText(hnRoomDataModel.getList().getDay_live_private_8_13_time());
                        }
                        if (!TextUtils.isEmpty(hnRoomDataModel.getList().getDay_live_private_13_20_time())){
                            tv_13_20_sec.setText(hnRoomDataModel.getList().getDay_live_private_13_20_time());
                        }
                        if (!TextUtils.isEmpty(hnRoomDataModel.getList().getDay_live_public_13_20_time())){
                            tv_13_20_open.setText(hnRoomDataModel.getList().getDay_live_public_13_20_time());
                        }
                        if (!TextUtils.isEmpty(hnRoomDataModel.getList().getDay_live_public_20_24_time())){
                            tv_20_24_open.setText(hnRoomDataModel.getList().getDay_live_public_20_24_time());
                        }
                        if (!TextUtils.isEmpty(hnRoomDataModel.getList().getDay_live_private_20_24_time())){
                            tv_20_24_sec.setText(hnRoomDataModel.getList().getDay_live_private_20_24_time());
                        }

                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Opens a year-month-day picker that starts at the current time, not at the date already in
     * the label. The chosen milliseconds are formatted by DateUtil.getDateTo3String and written
     * into tvStartDate.
     */
    private void getDay(){
        new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = DateUtil.getDateTo3String(millseconds);
                        tvStartDate.setText(text);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(Color.parseColor("#A844FF"))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(Color.parseColor("#A844FF"))
                .setWheelItemTextSize(12)
                .build()
                .show(getChildFragmentManager(),"");
    }
}
