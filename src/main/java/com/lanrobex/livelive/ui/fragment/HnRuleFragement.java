/*
 * Loads a rule text from the server once, when the fragment starts, and shows it as HTML in a
 * WebView. The response must be a JSON object with a "content" string, which is loaded with no
 * base URL. A null body, a JSON error or a request error leaves the WebView unchanged.
 */
package com.lanrobex.livelive.ui.fragment;

import android.webkit.WebView;

import butterknife.BindView;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HnRuleFragement extends BaseFragment


{
    @BindView(R.id.myWeb)
    WebView myWeb;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_hn_rule;
    }


    @Override
    protected void initAction() {
        // No parameters are sent; onError does nothing.
        OKHttpUtils.getInstance().getRequest("app/public/getDarenCommentsRule", "", new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (json == null){
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getString throws JSONException when "content" is missing; the catch below
                    // only logs it.
                    String content = jsonObject.getString("content");
                    myWeb.loadDataWithBaseURL(null,content,"text/html", "UTF-8",null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    protected void initEvent() {

    }
}
