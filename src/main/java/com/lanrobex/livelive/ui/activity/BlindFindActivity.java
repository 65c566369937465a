/*
 * Builds and posts a matchmaking listing: the user's own profile, the partner they want, and up to
 * nine photos. onCreate binds the views, creates the request object and wires listeners, then
 * fetches the current user's info to prefill both the labels and the request. Each picker dialog's
 * confirm button writes the chosen text to a label and the parsed values into the same request.
 * The photo grid and its adapter share one path list, which holds an empty-string placeholder for
 * the add cell. Publishing uploads the photos first; the upload callback ossResult fills the
 * picture field and only then sends the request.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.request.BlindFindRequest;
import com.lanrobex.livelive.net.response.AlbumVideoResponse;
import com.lanrobex.livelive.net.response.OssImageResponse;
import com.lanrobex.livelive.net.response.OssVideoResponse;
import com.lanrobex.livelive.net.utils.NLog;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.oss.CosXmlUtils;
import com.lanrobex.livelive.ui.adapter.SheQuPublishContentAdapter2;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.FindCityAlertDialog;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.IOSAgeAlertDialog;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.IOSCityAlertDialog;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.SalaryAlertDialog;
import com.lanrobex.livelive.ui.widget.dialogorPopwindow.UploadDialog;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 相亲交友
 */
public class BlindFindActivity extends BaseActivity implements View.OnClickListener, SheQuPublishContentAdapter2.OnImageClickListener, AdapterView.OnItemClickListener, CosXmlUtils.OSSResultListener {
    @BindView(R.id.signature)
    EditText signatureET;
    @BindView(R.id.find_signature)
    EditText findSignatureET;
    @BindView(R.id.find_new_city_tv)
    TextView find_new_city_tv;
    @BindView(R.id.find_old_city_tv)
    TextView find_old_city_tv;
    @BindView(R.id.ageLayout)
    FrameLayout ageLayout;
    @BindView(R.id.merryFL)
    FrameLayout merryFL;
    @BindView(R.id.merryTV)
    TextView merryTV;
    @BindView(R.id.sq_release)
    TextView sq_release;
    @BindView(R.id.cityLayout)
    FrameLayout cityLayout;
    @BindView(R.id.find_age_fl)
    FrameLayout find_age_fl;
    @BindView(R.id.find_old_city_fl)
    FrameLayout find_old_city_fl;
    @BindView(R.id.find_new_city_fl)
    FrameLayout find_new_city_fl;
    @BindView(R.id.newCityLayout)
    FrameLayout newCityLayout;
    @BindView(R.id.salaryFL)
    FrameLayout salaryFL;
    @BindView(R.id.ageTxt)
    TextView ageTxt;
    @BindView(R.id.cityTxt)
    TextView cityTxt;
    @BindView(R.id.find_age_tv)
    TextView find_age_tv;
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.cityNew)
    TextView cityNew;
    @BindView(R.id.salaryTV)
    TextView salaryTV;
    @BindView(R.id.pictureGrid)
    GridView pictureGrid;
    @BindView(R.id.picture_fl)
    FrameLayout picture_fl;
    /**
     * Ranges offered by the partner-age picker; each entry holds one hyphen, so the confirm
     * handler can split it into a start and an end value.
     */
    private String[] ageData;
    /**
     * Marital-status labels; the value sent is the entry's index plus one, so reordering this
     * array changes the codes sent and how initDatas reads the server's merry value.
     */
    private String[] merryData;
    private String mUserid;

    private SheQuPublishContentAdapter2 adapter;
    /**
     * Local image paths shown in the grid, plus a trailing "" placeholder that marks the add cell;
     * the adapter gets this same list, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<String> photoString = new ArrayList<>();
    /**
     * Created anew on each publish and handed to the uploader, which reports progress through it.
     */
    private UploadDialog uploadDialog;
    /**
     * Created per publish with this activity as its result listener, so ossResult or
     * ossVideoResult is where the flow continues.
     */
    private CosXmlUtils uploadOssUtils;
    /**
     * Cleared and refilled from the upload result each time ossResult gets a non-null list.
     */
    public ArrayList<AlbumVideoResponse.AlbumBean> photos = new ArrayList<>();

    /**
     * Comma-joined object keys of the uploaded images, sent as the request's picture field.
     */
    private String photoStr = "";
    //请求的POJO类
    private BlindFindRequest userInfoRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blind_find);
        // Views are null until bound, so binding has to happen before initEvent touches any of
        // them.
        ButterKnife.bind(this);
        setHeadLayout();
        // Created before initEvent because getUserInfo's callback and every dialog write into it.
        userInfoRequest = new BlindFindRequest();
        initEvent();
    }

    private void initEvent() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("发布相亲信息");
        sq_release.setOnClickListener(this);
        ageLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        newCityLayout.setOnClickListener(this);
        salaryFL.setOnClickListener(this);
        merryFL.setOnClickListener(this);
        find_age_fl.setOnClickListener(this);
        find_old_city_fl.setOnClickListener(this);
        find_new_city_fl.setOnClickListener(this);
        picture_fl.setOnClickListener(this);

        ageData = new String[]{"18-22", "23-26", "27-30", "31-34", "35-38", "39-42", "43-46", "47-50",
                "51-60"};
        merryData = new String[]{"未婚", "离异", "丧偶"};
        pictureGrid.setOnItemClickListener(this);
        // User id passed to the uploader along with each photo list.
        mUserid = UserInfoUtil.getMiTencentId();
        // The adapter keeps a reference to photoString, so edits to the list show up after a
        // notify without building a new adapter.
        adapter = new SheQuPublishContentAdapter2(BlindFindActivity.this, photoString);
        pictureGrid.setAdapter(adapter);
        adapter.setOnImageClickListener(this);

        // Registers a Glide-based loader with the picker library; tickPhoto's picker uses it to
        // show thumbnails.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        // Consuming ACTION_MOVE stops the grid from scrolling. Every other event returns false, so
        // taps still reach onItemClick.
        pictureGrid.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_MOVE == event.getAction()) {
                    return true; //拦截滑动事件，禁止网格滚动
                }
                return false;
            }
        });
        // Runs last so the request object and views exist when the response is applied.
        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The placeholder is removed before the picker opens so tickPhoto counts only real
            // photos; for example, three photos plus "" give a limit of six more. onActivityResult
            // puts the placeholder back.
            case R.id.picture_fl:
                if (photoString.contains("")) {
                    photoString.remove("");
                }
                tickPhoto();
                break;
            case R.id.sq_release:
                publish();
                break;
            case R.id.merryFL:
                // The list picker is reused here with the marital-status labels.
                SalaryAlertDialog dialogMerry = new SalaryAlertDialog(this).setData(merryData).builder();
                dialogMerry.setTitle("选择婚姻状况");
                dialogMerry.setNegativeButton(getString(R.string.other_cancel), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                dialogMerry.setPositiveButton(getString(R.string.other_ok), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String dateStr = dialogMerry.getDateStr();
                        merryTV.setText(dateStr);

                        // idx starts at 0, so a string that matches no label is stored as "1". For
                        // example, "离异" matches index 1 and is sent as "2".
                        int idx = 0;
                        for (int i = 0; i < merryData.length; i++) {
                            if (merryData[i].equals(dateStr)) {
                                idx = i;
                            }
                        }
                        userInfoRequest.setMerry(String.valueOf(idx + 1));
                    }
                });
                dialogMerry.show();
                break;

            case R.id.ageLayout:
                final IOSAgeAlertDialog ageAlertDialog = new IOSAgeAlertDialog(this);
                // The dialog opens on the age currently shown. The picked string goes to the
                // request unchanged.
                ageAlertDialog.builder(ageTxt.getText().toString()).setTitle(getString(R.string.wszl_age));
                ageAlertDialog.setNegativeButton(getString(R.string.other_cancel), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                ageAlertDialog.setPositiveButton(getString(R.string.other_ok), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String ageStr = ageAlertDialog.getAgeStr();
                        ageTxt.setText(ageStr);
                        userInfoRequest.setAge(ageStr);
                    }
                });
                ageAlertDialog.show();
                break;
            case R.id.cityLayout:
                final IOSCityAlertDialog alertDialog = new IOSCityAlertDialog(this);
                alertDialog.builder().setTitle("老家");
                alertDialog.setNegativeButton(getString(R.string.other_cancel), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                alertDialog.setPositiveButton(getString(R.string.other_ok), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String cityStr = alertDialog.getCityStr();
                        cityTxt.setText(cityStr);
                        // Three parts map to province, city and district. With two parts the first
                        // fills both province and city: "A,B" gives A, A, B. Otherwise the first
                        // part fills all three.
                        String[] citySpt = cityStr.split(",");
                        if (citySpt.length == 3) {
                            userInfoRequest.setProvince_name(citySpt[0]);
                            userInfoRequest.setCity_name(citySpt[1]);
                            userInfoRequest.setDistrict_name(citySpt[2]);
                        } else if (citySpt.length == 2) {
                            userInfoRequest.setProvince_name(citySpt[0]);
                            userInfoRequest.setCity_name(citySpt[0]);
                            userInfoRequest.setDistrict_name(citySpt[1]);
                        } else {
                            userInfoRequest.setProvince_name(citySpt[0]);
                            userInfoRequest.setCity_name(citySpt[0]);
                            userInfoRequest.setDistrict_name(citySpt[0]);
                        }

                    }
                });
                alertDialog.show();
                break;
            case R.id.salaryFL:
                SalaryAlertDialog dialog = new SalaryAlertDialog(this)
                        .setData(new String[]{"0-3000", "3001-5000", "5001-10000", "10001-20000", "20001-50000", "50001-100000"})
                        .builder();
                dialog.setTitle("选择收入");
                dialog.setNegativeButton(getString(R.string.other_cancel), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                dialog.setPositiveButton(getString(R.string.other_ok), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String dateStr = dialog.getDateStr();
                        salaryTV.setText(dateStr);
                        // Every option holds exactly one hyphen: "5001-10000" gives a start of
                        // 5001 and an end of 10000.
                        String[] split = dateStr.split("-");
                        userInfoRequest.setSalary_start(split[0]);
                        userInfoRequest.setSalary_end(split[1]);
                    }
                });
                dialog.show();
                break;
            case R.id.newCityLayout:
                final IOSCityAlertDialog alertDialog2 = new IOSCityAlertDialog(this);
                alertDialog2.builder().setTitle("当前位置");
                alertDialog2.setNegativeButton(getString(R.string.other_cancel), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                alertDialog2.setPositiveButton(getString(R.string.other_ok), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String cityStr = alertDialog2.getCityStr();
                        cityNew.setText(cityStr);
                        // Same three-, two- and one-part mapping as the hometown picker, written
                        // to the current-location fields.
                        String[] citySpt = cityStr.split(",");
                        if (citySpt.length == 3) {
                            userInfoRequest.setProvince_name_now(citySpt[0]);
                            userInfoRequest.setCity_name_now(citySpt[1]);
                            userInfoRequest.setDistrict_name_now(citySpt[2]);
                        } else if (citySpt.length == 2) {
                            userInfoRequest.setProvince_name_now(citySpt[0]);
                            userInfoRequest.setCity_name_now(citySpt[0]);
                            userInfoRequest.setDistrict_name_now(citySpt[1]);
                        } else {
                            userInfoRequest.setProvince_name_now(citySpt[0]);
                            userInfoRequest.setCity_name_now(citySpt[0]);
                            userInfoRequest.setDistrict_name_now(citySpt[0]);
                        }
                    }
                });
                alertDialog2.show();
                break;
            case R.id.find_age_fl:
                //选择年龄
                SalaryAlertDialog dialogAge = new SalaryAlertDialog(this).setData(ageData).builder();
                dialogAge.setTitle("选择年龄");
                dialogAge.setNegativeButton(getString(R.string.other_cancel), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                dialogAge.setPositiveButton(getString(R.string.other_ok), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String dateStr = dialogAge.getDateStr();
                        find_age_tv.setText(dateStr);
                        // "27-30" gives a start of 27 and an end of 30; every ageData entry has
                        // the start-end form.
                        String[] citySpt = dateStr.split("-");
                        userInfoRequest.setFind_age_start(citySpt[0]);
                        userInfoRequest.setFind_age_end(citySpt[1]);
                    }
                });
                dialogAge.show();
                break;
            case R.id.find_old_city_fl:
                //选择老家
                FindCityAlertDialog dialogOldCity = new FindCityAlertDialog(this);
                dialogOldCity.builder().setTitle("老家位置");
                dialogOldCity.setNegativeButton(getString(R.string.other_cancel), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                dialogOldCity.setPositiveButton(getString(R.string.other_ok), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String cityStr = dialogOldCity.getCityStr();
                        // Only the first two parts are used, for province and city, and the label
                        // shows just those two. A single part fills both fields.
                        String[] citySpt = cityStr.split(",");
                        if (citySpt.length > 1) {
                            userInfoRequest.setFind_province_name(citySpt[0]);
                            userInfoRequest.setFind_city_name(citySpt[1]);
                            find_old_city_tv.setText(citySpt[0] + "," + citySpt[1]);
                        } else {
                            userInfoRequest.setFind_province_name(citySpt[0]);
                            userInfoRequest.setFind_city_name(citySpt[0]);
                            find_old_city_tv.setText(citySpt[0]);
                        }

                    }
                });
                dialogOldCity.show();
                break;
            case R.id.find_new_city_fl:
                //选择当前位置
                FindCityAlertDialog dialogNewCity = new FindCityAlertDialog(this);
                dialogNewCity.builder().setTitle("当前位置");
                dialogNewCity.setNegativeButton(getString(R.string.other_cancel), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                dialogNewCity.setPositiveButton(getString(R.string.other_ok), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String cityStr = dialogNewCity.getCityStr();
                        // Same handling as the wanted-hometown picker, written to the wanted
                        // current-location fields.
                        String[] citySpt = cityStr.split(",");
                        if (citySpt.length > 1) {
                            userInfoRequest.setFind_province_name_now(citySpt[0]);
                            userInfoRequest.setFind_city_name_now(citySpt[1]);
                            find_new_city_tv.setText(citySpt[0] + "," + citySpt[1]);
                        } else {
                            userInfoRequest.setFind_province_name_now(citySpt[0]);
                            userInfoRequest.setFind_city_name_now(citySpt[0]);
                            find_new_city_tv.setText(citySpt[0]);
                        }
                    }
                });
                dialogNewCity.show();
                break;
        }
    }

    /**
     * Refuses to publish when there is no real photo, that is an empty list or one holding only
     * the placeholder. Otherwise it opens the progress dialog and starts the upload; the post
     * happens later, in ossResult.
     */
    private void publish() {
        if (photoString.size() < 1) {
            NToast.shortToast(this, "请选择图片");
        } else if (photoString.contains("") && photoString.size() == 1) {
            NToast.shortToast(this, "请选择图片");
        } else {
            uploadDialog = new UploadDialog(this);
            uploadOssUtils = new CosXmlUtils(this);
            uploadOssUtils.setOssResultListener(this);
            uploadDialog.show(300);
            uploadPhoto();
        }
    }

    private void uploadPhoto() {
        // The dialog is told the list size, then the whole list goes to the uploader.
        uploadDialog.uploadPhoto(photoString.size());
        ossUploadList();
    }

    private void ossUploadList() {
        // The "image" kind, the 11 and the user id are passed through unchanged; the result comes
        // back through ossResult.
        uploadOssUtils.ossUploadList(photoString, "image", 11, mUserid, uploadDialog);
    }

    //设置成功，后续操作
    private void addXiangqinjiao() {
        userInfoRequest.setSignature(signatureET.getText().toString());
        userInfoRequest.setFind_signature(findSignatureET.getText().toString());
        try {
            // If serialization throws, the exception is only printed: no request is sent and the
            // screen stays open.
            String json = JsonMananger.beanToJson(userInfoRequest);
            NLog.e("TAGTAG", json);

            // On success the page shows a toast and closes. On error the server message is shown
            // and the form stays, so the user can publish again, which uploads the photos again.
            OKHttpUtils.getInstance().getRequest("app/forum/addXiangqinjiao", json, new RequestCallback() {
                @Override
                public void onError(int errorCode, String message) {
                    NToast.shortToast(mContext, message);
                }
                @Override
                public void onSuccess(String data) {
                    NToast.shortToast(mContext, R.string.other_save_success);
                    finish();
                }
            });
        } catch (HttpException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent through exit, the same path as the header's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onHeadLeftButtonClick(View v) {
        exit();
    }

    private void exit() {
        finish();
    }

    //在进入页面获取个人信息
    private void getUserInfo() {
        // Sent with empty parameters. Errors are ignored, so the form starts blank and the request
        // is filled only by the dialogs.
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onError(int errorCode, final String message) {
            }

            @Override
            public void onSuccess(final String data) {
                initDatas(data);
            }
        });
    }

    /**
     * Prefills labels and request from the user-info JSON. getString and getInt throw when a key
     * is missing, which skips everything after that key; fields already set keep their values.
     */
    private void initDatas(String data) {
        if (data == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String age = jsonObject.getString("age");
            //老家
            String province_name = jsonObject.getString("province_name");
            String city_name = jsonObject.getString("city_name");
            String district_name = jsonObject.getString("district_name");
            //当前位置
            String province_name_now = jsonObject.getString("province_name_now");
            String city_name_now = jsonObject.getString("city_name_now");
            String district_name_now = jsonObject.getString("district_name_now");
            //收入
            String salary_start = jsonObject.getString("salary_start");
            String salary_end = jsonObject.getString("salary_end");
            int merry = jsonObject.getInt("merry");

            ageTxt.setText(age);
            userInfoRequest.setAge(age);

            cityTxt.setText(province_name + "," + city_name + "," + district_name);
            userInfoRequest.setProvince_name(province_name);
            userInfoRequest.setCity_name(city_name);
            userInfoRequest.setDistrict_name(district_name);

            cityNew.setText(province_name_now + "," + city_name_now + "," + district_name_now);
            userInfoRequest.setProvince_name_now(province_name_now);
            userInfoRequest.setCity_name_now(city_name_now);
            userInfoRequest.setDistrict_name_now(district_name_now);

            salaryTV.setText(salary_start + "-" + salary_end);
            userInfoRequest.setSalary_start(salary_start);
            userInfoRequest.setSalary_end(salary_end);

            // Maps the server's 1-based code to an array index and clamps zero or negative to the
            // first label: 2 shows "离异", 0 shows "未婚".
            int merry_index = merry > 0 ? merry - 1 : 0;
            merryTV.setText(merryData[merry_index]);
            // The request keeps the raw server code, not the clamped index, so a 0 from the server
            // is sent back as "0".
            userInfoRequest.setMerry(String.valueOf(merry));

            String find_age_start = jsonObject.getString("find_age_start");
            String find_age_end = jsonObject.getString("find_age_end");
            find_age_tv.setText(find_age_start + "-" + find_age_end);
            userInfoRequest.setFind_age_start(find_age_start);
            userInfoRequest.setFind_age_end(find_age_end);

            String find_province_name = jsonObject.getString("find_province_name");
            String find_city_name = jsonObject.getString("find_city_name");
            userInfoRequest.setFind_province_name(find_province_name);
            userInfoRequest.setFind_city_name(find_city_name);
            find_old_city_tv.setText(find_province_name + "," + find_city_name);

            String find_province_name_now = jsonObject.getString("find_province_name_now");
            String find_city_name_now = jsonObject.getString("find_city_name_now");
            userInfoRequest.setFind_province_name_now(find_province_name_now);
            userInfoRequest.setFind_city_name_now(find_city_name_now);
            find_new_city_tv.setText(find_province_name_now + "," + find_city_name_now);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImageClick(View view, int postion) {
        // Removes the photo at the clicked position. The placeholder is kept last, and added back
        // when absent, so the "add" cell keeps its slot.
        photoString.remove(postion);
        if (!photoString.contains("")) {
            photoString.add("");
        }
        // The grid redraws from the shared list, so the removal and the restored add cell both
        // appear.
        adapter.notifyDataSetChanged();
    }


    /**
     * Opens the multi-select picker. The limit is nine minus the current size, and callers remove
     * the placeholder first, so four photos leave room for five.
     */
    private void tickPhoto() {
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true)
                .rememberSelected(false)
                .btnBgColor(Color.TRANSPARENT)
                .btnTextColor(Color.parseColor("#333333"))
                .statusBarColor(Color.parseColor("#ffffff"))
                .backResId(R.drawable.head_back)
                .title(getString(R.string.per_1))
                .titleColor(Color.parseColor("#333333"))
                .titleBgColor(Color.parseColor("#ffffff"))
                .cropSize(1, 1, 400, 400)
                .needCrop(false)
                .needCamera(true)
                .maxNum(9 - photoString.size())
                .build();
        // 1005 is the request code onActivityResult checks.
        ISNav.getInstance().toListActivity(BlindFindActivity.this, config, 1005);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No result intent means nothing was picked, so only the placeholder is restored.
        if (data == null) {
            if (requestCode == 1005 && !photoString.contains("") && photoString.size() < 9) {
                photoString.add("");
                adapter.notifyDataSetChanged();
            }
            return;
        }
        if (requestCode == 1005) {
            // Picked paths arrive in the "result" extra and are appended after the existing
            // photos.
            ArrayList<String> resultFileList = data.getStringArrayListExtra("result");
            for (String x : resultFileList) {
                photoString.add(x);
            }
            // The add cell comes back only while there is room: four photos plus five picked make
            // nine, and no placeholder is added.
            if (photoString.size() < 9) {
                photoString.add("");
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the placeholder removes it and opens the picker. Any other cell opens the pager
        // on the list without the placeholder; the placeholder sits last, so the tapped position
        // still points at the same photo.
        if (photoString.get(position).equals("")) {
            photoString.remove("");
            tickPhoto();
        } else {
            ArrayList<String> picture = new ArrayList<>();
            Intent intentPictureDetails = new Intent(mContext, XPicturePagerActivity.class);
            intentPictureDetails.putExtra("POSITION", position);
            try {
                picture.addAll(photoString);
                picture.remove("");
                intentPictureDetails.putExtra("Picture", JsonMananger.beanToJson(picture));
            } catch (HttpException e) {
                e.printStackTrace();
            }
            startActivity(intentPictureDetails);
        }
    }

    @Override
    public void ossResult(ArrayList<OssImageResponse> images) {
        if (images != null) {
            photos.clear();
            photoStr = "";
            ArrayList<AlbumVideoResponse.AlbumBean> imgs = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                AlbumVideoResponse.AlbumBean bean = new AlbumVideoResponse.AlbumBean();
                bean.setFull_url(images.get(i).getFull_url());
                bean.setObject(images.get(i).getObject());
                imgs.add(bean);
                photos.add(bean);
            }
            for (int i = 0; i < photos.size(); i++) {
                String s = photos.get(i).getObject();
                if (photos.size() == 1) {
                    photoStr += s;
                } else {
                    if (i == photos.size() - 1) {
                        photoStr += s;
                    }else{
                        photoStr = photoStr + s + ",";
                    }
                }
            }
        }
        userInfoRequest.setPicture(photoStr);
        addXiangqinjiao();
    }

    /**
     * Left empty because this screen uploads only images; the method exists only because the
     * listener interface declares it.
     */
    @Override
    public void ossVideoResult(ArrayList<OssVideoResponse> videos) {

    }
}
