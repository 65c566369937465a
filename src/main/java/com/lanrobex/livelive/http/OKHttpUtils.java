/*
 * One shared HTTP client for backend calls. getRequest builds a POST to the domain plus the path,
 * with the user's token header and a JSON body, and enqueues it on OkHttp's threads. The reply is
 * parsed as an envelope, and exactly one of onSuccess or onError is posted to the main thread
 * through mainHandler.
 */
package com.lanrobex.livelive.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanrobex.livelive.Const;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.utils.UserInfoUtil;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends every request to the backend (Const.getDomain()) as a JSON POST carrying the login token,
 * and reads the envelope {code, data, msg}: code 200 is success.
 */
public class OKHttpUtils {
    public static final int SUCCESS = 200;
    /**
     * The code handed to onError when no envelope came back.
     */
    public static final int NETWORK_ERROR = -1;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OKHttpUtils instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that concurrent first calls create only one instance, and so only one
     * OkHttpClient.
     */
    public static synchronized OKHttpUtils getInstance() {
        if (instance == null) {
            instance = new OKHttpUtils();
        }
        return instance;
    }

    public void getRequest(String path, String json, final RequestCallback callback) {
        Request request = new Request.Builder()
                .url(Const.getDomain() + "/" + path)
                .header("token", UserInfoUtil.getToken())
                .post(RequestBody.create(JSON, TextUtils.isEmpty(json) ? "{}" : json))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures and timeouts (10 s to connect, 20 s to read) all map to
                // NETWORK_ERROR.
                error(callback, NETWORK_ERROR, "网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so it is kept as a string.
                String body = response.body() == null ? "" : response.body().string();
                try {
                    JSONObject envelope = new JSONObject(body);
                    // An envelope without a code counts as NETWORK_ERROR and goes to onError.
                    int code = envelope.optInt("code", NETWORK_ERROR);
                    final String msg = envelope.optString("msg");
                    if (code != SUCCESS) {
                        error(callback, code, msg);
                        return;
                    }
                    Object data = envelope.opt("data");
                    // Absent or JSON-null data becomes Java null; an object or array becomes its
                    // JSON text, so data {"list":[]} arrives as the string {"list":[]}.
                    final String result = data == null || data == JSONObject.NULL ? null : data.toString();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (Exception e) {
                    // A body that is not a JSON object, such as an empty one, ends up here and
                    // reports the HTTP status, for example 502, instead of an envelope code.
                    error(callback, response.code(), "服务器错误");
                }
            }
        });
    }

    private void error(final RequestCallback callback, final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, msg);
            }
        });
    }
}
