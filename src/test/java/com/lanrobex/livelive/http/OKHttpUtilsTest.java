/*
 * Checks OKHttpUtils.getRequest against a BackendServer started on a free local port for each
 * test, whose address reaches the client through the livelive.domain system property. Each request
 * is awaited by polling its callback while draining the main looper. The cases are a success, a
 * 404 error envelope, and a network error after the server is stopped.
 */
package com.lanrobex.livelive.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrobex.livelive.Interface.RequestCallback;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OKHttpUtilsTest {
    private BackendServer backend;

    /**
     * What one request ended in.
     */
    static class Answer implements RequestCallback {
        /**
         * Set by either callback; request polls it to know the call has ended.
         */
        boolean done;
        String data;
        int code;
        String msg;

        @Override
        public void onSuccess(String data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(int code, String msg) {
            this.code = code;
            this.msg = msg;
            done = true;
        }
    }

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        // Port 0 lets the server take any free port, which start returns for the domain URL.
        System.setProperty("livelive.domain", "http://localhost:" + backend.start(0));
    }

    @After
    public void stopBackend() {
        // Clearing the property keeps this server's address from leaking into the next test.
        backend.stop();
        System.clearProperty("livelive.domain");
    }

    static Answer request(String path, String json) throws InterruptedException {
        Answer answer = new Answer();
        OKHttpUtils.getInstance().getRequest(path, json, answer);
        // Up to 200 rounds of 50 ms, about ten seconds. Idling the main looper runs whatever was
        // posted to it, such as a callback delivered on the main thread, so answer.done can turn
        // true.
        for (int i = 0; i < 200 && !answer.done; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer from " + path, answer.done);
        return answer;
    }

    @Test
    public void requestEndsInOnSuccessOrOnError() throws Exception {
        // data reaches onSuccess
        Answer ad = request("app/ad/adLaunchScreen", "");
        assertNull(ad.msg);
        JSONObject first = new JSONObject(ad.data).getJSONArray("list").getJSONObject(0);
        assertTrue(first.getString("img").endsWith("/files/launch_ad.png"));

        // an error envelope reaches onError with its code and msg
        Answer unknown = request("app/no/such", "{}");
        assertEquals(404, unknown.code);
        assertEquals("没有这个接口: app/no/such", unknown.msg);
        assertNull(unknown.data);

        // an unreachable backend ends in onError
        backend.stop();
        Answer down = request("app/ad/adLaunchScreen", "");
        assertEquals(OKHttpUtils.NETWORK_ERROR, down.code);
        // Restarted so that stopBackend has a running server to stop after the test.
        backend.start(0);
    }
}
