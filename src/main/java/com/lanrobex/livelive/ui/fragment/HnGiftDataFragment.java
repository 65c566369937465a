/*
 * Shows a paged list of room gift records for a chosen date range. The record type comes from the
 * fragment arguments, and the start and end dates are held only as the text of two labels, which
 * date pickers update. Search, pull-to-refresh and load-more all call myThreeRoomGift, which sends
 * page, type and both dates to "app/user/myThreeRoomGift". Each request remembers the page it
 * asked for, so a response or error that arrives after mPage has moved on is discarded instead of
 * corrupting the list or the page counter.
 */
package com.lanrobex.livelive.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lanrobex.livelive.model.ThreeRoomGiftModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.RoomGiftDataAdapter;
import com.lanrobex.livelive.utils.DateUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class HnGiftDataFragment extends BaseFragment {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    public static final String FLAG = "FLAG";
    /**
     * The record type sent as "type", taken from the FLAG argument with 1 as the default. The
     * first request in initEvent sends it, so initAction must run before that for the argument to
     * take effect.
     */
    private int mType = 1;
    /**
     * The current 1-based page; page 1 replaces the list and higher pages append to it.
     */
    private int mPage = 1;
    /**
     * The adapter holds this same list instance, so it is cleared and extended in place and the
     * adapter is then notified.
     */
    private List<ThreeRoomGiftModel.ListEntity> datas = new ArrayList<>();
    RoomGiftDataAdapter roomGiftDataAdapter;

    public static HnGiftDataFragment newInstance(int type) {
        HnGiftDataFragment contactFragment = new HnGiftDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FLAG, type);
        contactFragment.setArguments(bundle);
        return contactFragment;
    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_gift_data;
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    protected void initAction() {
        // Both labels start as DateUtil's current date, so the first request covers a range that
        // starts and ends on the same day.
        tvStartDate.setText(DateUtil.getCurrentDate());
        tvEndDate.setText(DateUtil.getCurrentDate());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        roomGiftDataAdapter = new RoomGiftDataAdapter(getActivity(), datas);
        recyclerView.setAdapter(roomGiftDataAdapter);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt(FLAG, 1);
        }
    }

    @Override
    protected void initEvent() {
        // Tapping a date only opens the picker and changes the label; no request is sent until
        // search, refresh or load-more.
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDay(true);
            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDay(false);
            }
        });
        // Search restarts at page 1 using whatever dates the labels show now.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPage = 1;
                myThreeRoomGift();
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mPage++;
                myThreeRoomGift();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPage = 1;
                myThreeRoomGift();
            }
        });
        // The initial load uses the default dates and page 1.
        myThreeRoomGift();
    }

    /**
     * Opens a year-month-day picker that starts at the current time; the chosen day, formatted by
     * DateUtil.getDateTo3String, goes into the start label when isStart is true and into the end
     * label otherwise.
     */
    private void getDay(final boolean isStart) {
        TimePickerDialog timePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String day = DateUtil.getDateTo3String(millseconds);
                        if (isStart) {
                            tvStartDate.setText(day);
                        } else {
                            tvEndDate.setText(day);
                        }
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
                .build();
        timePickerDialog.show(getChildFragmentManager(), "");
    }

    private void myThreeRoomGift() {
        String paramsString = "";
        try {
            paramsString = new JsonBuilder()
                    .put("page", mPage)
                    .put("type", mType)
                    .put("start_time", tvStartDate.getText().toString())
                    .put("end_time", tvEndDate.getText().toString())
                    .build();
        } catch (JSONException e) {
        }
        // Snapshot of the requested page, because mPage may change before the callback runs. For
        // example, if a load-more for page 3 is in flight and the user taps search, mPage becomes
        // 1 while this snapshot stays 3.
        final int page = mPage;
        OKHttpUtils.getInstance().getRequest("app/user/myThreeRoomGift", paramsString, new RequestCallback() {
            @Override
            public void onError(int code, String errorMsg) {
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    // Rolls back only when no newer request has moved mPage: a failed page 3 with
                    // mPage still 3 leaves mPage at 2, but if search has already reset mPage to 1,
                    // that value is kept.
                    if (page == mPage) {
                        mPage--;
                    }
                }
            }

            @Override
            public void onSuccess(String data) {
                try {
                    ThreeRoomGiftModel threeRoomGiftModel = JsonMananger.jsonToBean(data, ThreeRoomGiftModel.class);
                    // A stale later page, such as the page-3 response arriving after a reset to
                    // page 1, is dropped without touching the list; only the load-more spinner is
                    // ended.
                    if (page > 1 && page != mPage) {
                        smartRefreshLayout.finishLoadMore();
                        return;
                    }
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh();
                        datas.clear();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // Load-more stays enabled only when the server returned a full page. With a
                    // page_size of 20, getting 20 items keeps it on, while getting 7 items or a
                    // null list turns it off.
                    if (threeRoomGiftModel.getList() != null && threeRoomGiftModel.getList().size() >= threeRoomGiftModel.getPage_size()) {
                        smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        smartRefreshLayout.setEnableLoadMore(false);//关闭自动加载
                    }
                    if (threeRoomGiftModel.getList() != null) {
                        datas.addAll(threeRoomGiftModel.getList());
                    }
                    // The empty-state text is shown whenever the combined list is empty after this
                    // response, including when a search finds nothing.
                    if (datas.size() == 0) {
                        tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        tvNoData.setVisibility(View.GONE);
                    }
                    roomGiftDataAdapter.notifyDataSetChanged();
                } catch (HttpException e) {
                    e.printStackTrace();
                    // A parse failure goes through the same path as a network error, so the
                    // spinner is stopped and the page counter is rolled back.
                    onError(0, e.getMessage());
                }
            }
        });
    }
}
