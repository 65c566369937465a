/*
 * Dialog fragment that shows a single-choice list of mic prices. onCreateDialog builds an empty
 * adapter and list, starts load, and returns the dialog at once. load posts LIVE_COIN_TYPE from
 * the arguments; on success it appends each price's name to the adapter and checks the row whose
 * coin equals the classId argument. Tapping a row passes the matching bean to the callback and
 * dismisses the dialog.
 */
package com.lanrobex.livelive.live.live.common.widget.ready;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.LianmaiCoinListResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.CommonCallback;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the price of joining a room's mic (app/live/getLianmaiCoinList, by LIVE_COIN_TYPE:
 * 1 public rooms, 2 rooms with a password); the entry whose coin is classId starts checked.
 */
public class LiveClassDialogFragment extends DialogFragment {
    /**
     * Optional; when it is null, a tap only dismisses the dialog.
     */
    private CommonCallback<LianmaiCoinListResponse.DataBean> callback;
    /**
     * Kept in the same order as the adapter rows, so a row position maps straight to a bean.
     */
    private final List<LianmaiCoinListResponse.DataBean> prices = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;

    public void setCallback(CommonCallback<LianmaiCoinListResponse.DataBean> callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice);
        listView = new ListView(getActivity());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) {
                    // position indexes prices directly because both lists were filled in the same
                    // order.
                    callback.callback(prices.get(position));
                }
                dismiss();
            }
        });
        // Needs arguments holding LIVE_COIN_TYPE and classId, since getArguments() is used without
        // a null check.
        load();
        return new AlertDialog.Builder(getActivity()).setTitle("选择连麦价格").setView(listView).create();
    }

    private void load() {
        String params = "";
        try {
            // Bundle.getInt gives 0 when LIVE_COIN_TYPE is missing, and 0 is then sent as the
            // type.
            params = new JsonBuilder().put("type", getArguments().getInt("LIVE_COIN_TYPE")).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/live/getLianmaiCoinList", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    // On a parse failure nothing is added and the list stays empty.
                    prices.addAll(JsonMananger.jsonToBean(data, LianmaiCoinListResponse.class).getList());
                } catch (HttpException e) {
                    NToast.shortToast(getActivity(), "连麦价格加载失败");
                    return;
                }
                for (int i = 0; i < prices.size(); i++) {
                    adapter.add(prices.get(i).getName());
                    // Every match is checked, and in single-choice mode a later match replaces an
                    // earlier one; for example, classId 10 checks the row whose coin is 10.
                    if (prices.get(i).getCoin() == getArguments().getInt("classId")) {
                        listView.setItemChecked(i, true);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // msg is the envelope's message, or the network-failure text from OKHttpUtils.
                NToast.shortToast(getActivity(), msg);
            }
        });
    }
}
