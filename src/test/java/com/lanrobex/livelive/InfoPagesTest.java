/*
 * Opens the HTML screen for several content types and checks that each one passes markup
 * containing an `<h3>` to its `WebView` through `loadDataWithBaseURL`.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lanrobex.livelive.ui.activity.HtmlWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest extends AppTestBase {

    @Test
    public void eachRulesPageAndABannersContentShowTheirText() throws Exception {
        loginAs("王红娘");
        // Each pair is {type, dataID}: types 2, 3 and 4 use dataID 0, and type 9 uses dataID 1 for
        // a banner's content.
        int[][] pages = {{2, 0}, {3, 0}, {4, 0}, {9, 1}};
        for (int[] page : pages) {
            HtmlWebViewActivity screen = open(HtmlWebViewActivity.class,
                    new Intent().putExtra("type", page[0]).putExtra("dataID", page[1]));
            WebView web = screen.findViewById(R.id.myWeb);
            // The content arrives asynchronously, so the check waits until the shadow records a
            // `loadDataWithBaseURL` call.
            waitFor("page " + page[0], () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
            // The HTML is part of the failure message, so a failing page shows what it actually
            // received.
            assertTrue("page " + page[0] + ": " + html, html != null && html.contains("<h3>"));
        }
    }
}
