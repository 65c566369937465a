/*
 * Lets the user edit a set of partner-search preferences and save them to the server. On creation
 * it binds views, creates one ModifyFindRequest, wires click listeners and fills the option
 * arrays. It then fetches the current profile, and initDatas copies that JSON both into the labels
 * and into the request. Each tapped row opens a picker dialog whose OK handler updates its label
 * and the matching request fields, so the request carries the loaded values plus any edits. The
 * save button serializes that request and sends it; on success it hands a few values to
 * UserInfoUtil.setXQ, broadcasts a refresh and closes the screen.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.broadcast.BroadcastManager;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.request.ModifyFindRequest;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.FindCityAlertDialog;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.SalaryAlertDialog;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the save button and for each selectable row, and onClick
 * dispatches on the view id.
 */
public class PersonalsFindAcivity extends BaseActivityH implements View.OnClickListener {
    @BindView(R.id.tv_find_merry_state)
    StateTextView tvFindMerryState;
    @BindView(R.id.tv_hometown)
    TextView tvHomeTown;
    @BindView(R.id.tv_state_year)
    StateTextView tvYear;
    @BindView(R.id.tv_current_city)
    StateTextView tvCurrentCity;
    @BindView(R.id.find_salary_fL)
    FrameLayout find_salary_fL;
    @BindView(R.id.find_salary_tv)
    TextView find_salary_tv;
    @BindView(R.id.find_shengao_fL)
    FrameLayout find_shengao_fL;
    @BindView(R.id.find_shengao_tv)
    TextView find_shengao_tv;
    @BindView(R.id.find_zhiye_fL)
    FrameLayout find_zhiye_fL;
    @BindView(R.id.find_zhiye_tv)
    TextView find_zhiye_tv;
    @BindView(R.id.find_children_fL)
    FrameLayout find_children_fL;
    @BindView(R.id.find_children_tv)
    TextView find_children_tv;
    @BindView(R.id.find_house_fL)
    FrameLayout find_house_fL;
    @BindView(R.id.find_house_tV)
    TextView find_house_tv;
    @BindView(R.id.find_car_fL)
    FrameLayout find_car_fL;
    @BindView(R.id.find_car_tV)
    TextView find_car_tv;

    /**
     * Option lists for the picker dialogs. For merry, children, house and car, the position of the
     * chosen entry is what gets sent, so reordering an array changes the stored codes. The age
     * entries are split on the hyphen into start and end values.
     */
    private String[] ageData;
    private String[] merryData;
    private String[] sgData;
    private String[] childrenData;
    private String[] houseData;
    private String[] carData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personals_find);
        ButterKnife.bind(this);
        // Created before initEvent because getUserInfo, started at the end of initEvent, and the
        // dialog handlers all write into this request.
        userInfoRequest = new ModifyFindRequest();
        initEvent();

    }

    /**
     * The one request object shared by the load path, every dialog handler and the save call; it
     * accumulates field values until saveFindUserInfo serializes it.
     */
    private ModifyFindRequest userInfoRequest;

    /**
     * Order matters: the listeners come first, then the option arrays, then the network load whose
     * parser reads those arrays.
     */
    private void initEvent() {
        findViewById(R.id.tv_save).setOnClickListener(this);
        tvYear.setOnClickListener(this);
        tvHomeTown.setOnClickListener(this);
        tvCurrentCity.setOnClickListener(this);
        tvFindMerryState.setOnClickListener(this);
        find_salary_fL.setOnClickListener(this);
        find_shengao_fL.setOnClickListener(this);
        find_zhiye_fL.setOnClickListener(this);
        find_children_fL.setOnClickListener(this);
        find_house_fL.setOnClickListener(this);
        find_car_fL.setOnClickListener(this);

        // Filled before getUserInfo runs, since initDatas indexes these arrays to turn stored
        // codes back into labels.
        ageData = new String[]{"18-22", "23-26", "27-30", "31-34", "35-38", "39-42", "43-46", "47-50", "51-60"};
        merryData = new String[]{"未婚", "离异", "丧偶"};
        sgData = new String[]{"141-150", "151-160", "161-170", "171-180", "181-190", "191-200"};
        childrenData = new String[]{"不限", "没有", "有", "有一个", "有一个以上"};
        houseData = new String[]{"不限", "已买", "未买"};
        carData = new String[]{"不限", "已买", "未买"};

        getUserInfo();
    }

    /**
     * Each picker case builds a fresh dialog on every tap. The cancel handlers do nothing, so
     * cancelling leaves both the label and the request unchanged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.find_children_fL:
                // The dialog is final so the OK handler below can read its selection through
                // getDateStr.
                final SalaryAlertDialog dialogChildren = new SalaryAlertDialog(this).setData(childrenData).builder();
                dialogChildren.setTitle("是否有孩子");
                dialogChildren.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialogChildren.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String dateStr = dialogChildren.getDateStr();
                        find_children_tv.setText(dateStr);
                        // Finds the position of the chosen text; if no entry matches, i stays 0,
                        // which is the first entry. Example: picking the fourth option "有一个"
                        // stores "3".
                        int i = 0;
                        for (int index = 0; index < childrenData.length; index++) {
                            if (childrenData[index].equals(dateStr)) {
                                i = index;
                                break;
                            }
                        }
                        // Children, house and car are sent as zero-based positions, and initDatas
                        // reads them back the same way, as direct array indexes.
                        userInfoRequest.setFind_children(String.valueOf(i));
                    }
                });
                dialogChildren.show();

                break;

            case R.id.find_house_fL:
                final SalaryAlertDialog dialogHouse = new SalaryAlertDialog(this).setData(houseData).builder();
                dialogHouse.setTitle("住房");
                dialogHouse.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialogHouse.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String dateStr = dialogHouse.getDateStr();
                        find_house_tv.setText(dateStr);
                        int i = 0;
                        for (int index = 0; index < houseData.length; index++) {
                            if (houseData[index].equals(dateStr)) {
                                i = index;
                                break;
                            }
                        }
                        // Same position lookup as the children case; choosing the second entry
                        // sends "1", which matches the "1已买" note in initDatas.
                        userInfoRequest.setFind_house(String.valueOf(i));
                    }
                });
                dialogHouse.show();

                break;

            case R.id.find_car_fL:
                final SalaryAlertDialog dialogCar = new SalaryAlertDialog(this).setData(carData).builder();
                dialogCar.setTitle("买车");
                dialogCar.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialogCar.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String dateStr = dialogCar.getDateStr();
                        find_car_tv.setText(dateStr);
                        int i = 0;
                        for (int index = 0; index < carData.length; index++) {
                            if (carData[index].equals(dateStr)) {
                                i = index;
                                break;
                            }
                        }
                        userInfoRequest.setFind_car(String.valueOf(i));
                    }
                });
                dialogCar.show();

                break;

            case R.id.find_salary_fL:
                // The salary options are local to this case because initDatas shows the stored
                // range as plain text and never looks it up in an array.
                String[] salaryData = {"0-3000", "3001-5000", "5001-10000", "10001-20000", "20001-50000", "50001-100000"};
                final SalaryAlertDialog dialog = new SalaryAlertDialog(this).setData(salaryData).builder();
                dialog.setTitle("选择收入");
                dialog.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialog.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String dateStr = dialog.getDateStr();
                        find_salary_tv.setText(dateStr);
                        // Splits the selected text on the hyphen into start and end bounds. For
                        // example, "5001-10000" gives "5001" and "10000"; every entry in
                        // salaryData contains exactly one hyphen.
                        String[] ys = dateStr.split("-");
                        userInfoRequest.setFind_salary_start(ys[0]);
                        userInfoRequest.setFind_salary_end(ys[1]);
                    }
                });
                dialog.show();
                break;
            case R.id.find_shengao_fL:
                final SalaryAlertDialog dialogSG = new SalaryAlertDialog(this).setData(sgData).builder();
                dialogSG.setTitle("选择身高(cm)");
                dialogSG.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialogSG.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String dateStr = dialogSG.getDateStr();
                        // The "cm" suffix is added to the label for display only. The request
                        // receives the bare numbers from the split, so "161-170" sends "161" and
                        // "170".
                        find_shengao_tv.setText(dateStr + "cm");
                        String[] ys = dateStr.split("-");
                        userInfoRequest.setFind_shengao_start(ys[0]);
                        userInfoRequest.setFind_shengao_end(ys[1]);
                    }
                });
                dialogSG.show();
                break;
            case R.id.find_zhiye_fL:
                // The zhiye choice is sent as the chosen text itself rather than a position, so
                // initDatas can show the stored value without a lookup.
                String[] zhiyeData = {"农林牧业", "房产建筑", "金融", "轻工贸易", "文化传媒", "通信电子", "医疗生物", "能源环保", "生产制造", "IT互联网", "政法公益", "服务行业", "教育培训", "其他"};
                final SalaryAlertDialog dialogZY = new SalaryAlertDialog(this).setData(zhiyeData).builder();
                dialogZY.setTitle("选择职业");
                dialogZY.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialogZY.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String dateStr = dialogZY.getDateStr();
                        find_zhiye_tv.setText(dateStr);
                        userInfoRequest.setFind_zhiye(dateStr);
                    }
                });
                dialogZY.show();
                break;
            case R.id.tv_current_city:
                // builder() is called before setTitle here. The OK handler treats getCityStr as
                // comma-separated parts.
                final FindCityAlertDialog dialogNewCity = new FindCityAlertDialog(this);
                dialogNewCity.builder().setTitle("当前位置");
                dialogNewCity.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialogNewCity.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With two or more parts, the first is the province and the second the
                        // city, e.g. "A,B". With a single part, that value fills both fields, so
                        // the city field is still set.
                        String[] s = dialogNewCity.getCityStr().split(",");
                        if (s.length > 1) {
                            userInfoRequest.setFind_province_name_now(s[0]);
                            userInfoRequest.setFind_city_name_now(s[1]);
                            tvCurrentCity.setText(s[0] + "," + s[1]);
                        } else {
                            userInfoRequest.setFind_province_name_now(s[0]);
                            userInfoRequest.setFind_city_name_now(s[0]);
                            tvCurrentCity.setText(s[0]);
                        }

                    }
                });
                dialogNewCity.show();
                break;
            case R.id.tv_find_merry_state:
                // The merry picker uses the same position lookup as children, but sends a
                // different encoding, shown below.
                final SalaryAlertDialog dialogMerry = new SalaryAlertDialog(this).setData(merryData).builder();
                dialogMerry.setTitle("选择婚姻状况");
                dialogMerry.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialogMerry.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String dateStr = dialogMerry.getDateStr();
                        tvFindMerryState.setText(dateStr);
                        int i = 0;
                        for (int index = 0; index < merryData.length; index++) {
                            if (merryData[index].equals(dateStr)) {
                                i = index;
                                break;
                            }
                        }
                        // Unlike children, house and car, the merry code is one-based: the first
                        // entry sends "1" and the third sends "3". initDatas subtracts one when it
                        // reads the code back.
                        userInfoRequest.setFind_merry(String.valueOf(i + 1));
                    }
                });
                dialogMerry.show();
                break;
            case R.id.tv_hometown:  //我的老家

                // Same flow as the current-city case, but it writes the hometown fields
                // find_province_name and find_city_name.
                final FindCityAlertDialog dialogOldCity = new FindCityAlertDialog(this);
                dialogOldCity.builder().setTitle("老家位置");
                dialogOldCity.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialogOldCity.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] s = dialogOldCity.getCityStr().split(",");
                        if (s.length > 1) {
                            userInfoRequest.setFind_province_name(s[0]);
                            userInfoRequest.setFind_city_name(s[1]);
                            tvHomeTown.setText(s[0] + "," + s[1]);
                        } else {
                            userInfoRequest.setFind_province_name(s[0]);
                            userInfoRequest.setFind_city_name(s[0]);
                            tvHomeTown.setText(s[0]);
                        }

                    }
                });
                dialogOldCity.show();

                break;
            // Sends whatever the request holds at this moment, including server-loaded values for
            // rows the user did not change.
            case R.id.tv_save:  //保存
                saveFindUserInfo();
                break;

            case R.id.tv_state_year:  //选择年龄

                // The age ranges are split into start and end fields. The label shows the bare
                // range, without the "岁" suffix that initDatas adds.
                final SalaryAlertDialog dialogAge = new SalaryAlertDialog(this).setData(ageData).builder();
                dialogAge.setTitle("选择年龄");
                dialogAge.setNegativeButton(getString(R.string.other_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialogAge.setPositiveButton(getString(R.string.other_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String dateStr = dialogAge.getDateStr();
                        tvYear.setText(dateStr);
                        // For example, "27-30" sets start "27" and end "30"; a successful save
                        // later passes these same two values to UserInfoUtil.setXQ.
                        String[] ys = dateStr.split("-");
                        userInfoRequest.setFind_age_start(ys[0]);
                        userInfoRequest.setFind_age_end(ys[1]);
                    }
                });
                dialogAge.show();

                break;
        }
    }

    /**
     * 保存修改
     */
    private void saveFindUserInfo() {
        try {
            // The request bean is converted to JSON and passed as the parameter string of the call
            // below.
            String json = JsonMananger.beanToJson(userInfoRequest);
            OKHttpUtils.getInstance().getRequest("app/user/modifyFindUserInfo", json, new RequestCallback() {
                @Override
                public void onError(int code, String msg) {
                    // On error only the returned message is shown, and the screen stays open with
                    // the edits intact.
                    NToast.shortToast(mContext, msg);
                }

                @Override
                public void onSuccess(String response) {
                    NToast.shortToast(mContext, R.string.other_save_success);
                    // Passes the age range and the current and hometown city names from the
                    // request, then sends a "REFRESH_XQJ" broadcast through BroadcastManager
                    // before the activity finishes.
                    UserInfoUtil.setXQ(userInfoRequest.getFind_age_start(), userInfoRequest.getFind_age_end(), userInfoRequest.getFind_city_name_now(), userInfoRequest.getFind_city_name());
                    BroadcastManager.getInstance(mContext).sendBroadcast("REFRESH_XQJ", "REFRESH_XQJ");
                    finish();
                }
            });
        } catch (HttpException e) {
            // If beanToJson or getRequest throws HttpException, the exception is only logged and
            // the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed here and routed through exit, so a back press closes the screen without
        // saving the edits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * The head-bar back button takes the same exit path, so unsaved changes are discarded there
     * too.
     */
    public void onHeadLeftButtonClick(View v) {
        exit();
    }

    private void exit() {
        finish();

    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Sent with an empty parameter string; on success the response JSON goes to initDatas.
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                // The error toast is skipped when the message is null or empty.
                if (!TextUtils.isEmpty(msg))
                    NToast.shortToast(PersonalsFindAcivity.this, msg);
            }

            @Override
            public void onSuccess(String response) {
                initDatas(response);
            }
        });
    }


    /**
     * Copies each field into both its label and userInfoRequest, so a later save resends unchanged
     * values. A missing key throws JSONException, which is caught at the end; parsing stops at
     * that field and later labels keep their previous text.
     */
    private void initDatas(String t) {
        if (t == null) return;

        try {
            JSONObject jsonObject = new JSONObject(t);
            //寻觅 - 年龄
            String find_age_start = jsonObject.getString("find_age_start");
            String find_age_end = jsonObject.getString("find_age_end");
            // A "0" in either bound counts as unset and shows the "请选择" placeholder. Otherwise,
            // for example, "23" and "26" display as "23-26岁".
            if (TextUtils.equals("0", find_age_start) || TextUtils.equals("0", find_age_end)) {
                tvYear.setText("请选择");
            } else {
                tvYear.setText(find_age_start + "-" + find_age_end + "岁");
            }
            // Stored even when "0", so saving without touching age sends the zeros back.
            userInfoRequest.setFind_age_start(find_age_start);
            userInfoRequest.setFind_age_end(find_age_end);
            //寻觅 - 省市
            String find_province_name = jsonObject.getString("find_province_name");
            String find_city_name = jsonObject.getString("find_city_name");
            userInfoRequest.setFind_province_name(find_province_name);
            userInfoRequest.setFind_city_name(find_city_name);
            // Shown as "province,city", the same format the city dialogs produce.
            tvHomeTown.setText(find_province_name + "," + find_city_name);
            //寻觅 - 现居地
            String find_province_name_now = jsonObject.getString("find_province_name_now");
            String find_city_name_now = jsonObject.getString("find_city_name_now");
            userInfoRequest.setFind_province_name_now(find_province_name_now);
            userInfoRequest.setFind_city_name_now(find_city_name_now);
            tvCurrentCity.setText(find_province_name_now + "," + find_city_name_now);

            //寻觅 - 婚恋状况
            int find_merry = jsonObject.getInt("find_merry");
            // Converts the one-based merry code back to an array index: 2 gives index 1, and 0 or
            // a negative code falls back to index 0.
            int merryIndex = find_merry > 0 ? find_merry - 1 : 0;
            tvFindMerryState.setText(merryData[merryIndex]);
            // The request gets the raw code, not the index, which keeps the one-based form that
            // the dialog handler also sends.
            userInfoRequest.setFind_merry(String.valueOf(find_merry));
            //寻觅 - 收入
            String find_salary_start = jsonObject.getString("find_salary_start");
            String find_salary_end = jsonObject.getString("find_salary_end");
            // Only the end bound is tested here, whereas age and height check both bounds.
            if (TextUtils.equals("0", find_salary_end)) {
                find_salary_tv.setText("请选择");
            } else {
                find_salary_tv.setText(find_salary_start + "-" + find_salary_end);
            }

            userInfoRequest.setFind_salary_start(find_salary_start);
            userInfoRequest.setFind_salary_end(find_salary_end);

            //寻觅 - 身高
            String find_shengao_start = jsonObject.getString("find_shengao_start");
            String find_shengao_end = jsonObject.getString("find_shengao_end");
            // Same "0" test as for age, with "cm" appended, e.g. "161-170cm".
            if (TextUtils.equals("0", find_shengao_start) || TextUtils.equals("0", find_shengao_end)) {
                find_shengao_tv.setText("请选择");
            } else {
                find_shengao_tv.setText(find_shengao_start + "-" + find_shengao_end + "cm");
            }
            userInfoRequest.setFind_shengao_start(find_shengao_start);
            userInfoRequest.setFind_shengao_end(find_shengao_end);

            //寻觅 - 职业
            String find_zhiye = jsonObject.getString("find_zhiye");
            //寻觅 - 是否有孩子
            int find_children = jsonObject.getInt("find_children");
            //寻觅 - 是否买房：1已买，2未买
            int find_house = jsonObject.getInt("find_house");
            //寻觅 - 是否买车：1已买，2未买
            int find_car = jsonObject.getInt("find_car");

            // zhiye is shown and resent as the stored text.
            find_zhiye_tv.setText(find_zhiye);
            userInfoRequest.setFind_zhiye(find_zhiye);

            // The children, house and car codes are used directly as zero-based indexes. For
            // example, find_house 1 shows houseData[1], "已买".
            find_children_tv.setText(childrenData[find_children]);
            userInfoRequest.setFind_children(String.valueOf(find_children));

            find_house_tv.setText(houseData[find_house]);
            userInfoRequest.setFind_house(String.valueOf(find_house));

            find_car_tv.setText(carData[find_car]);
            userInfoRequest.setFind_car(String.valueOf(find_car));


        } catch (JSONException e) {
            // Parse failures are only logged. Fields set before the failing key keep their new
            // values, both on screen and in the request.
            e.printStackTrace();
        }
    }
}
