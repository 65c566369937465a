/*
 * Checks two wallet paths against the backend. The first is the me tab showing a nickname and coin
 * balance set on the user record. The second is a coin recharge that places one order, which stays
 * unpaid because the payment fails.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jpeng.jptabbar.JPTabBar;
import com.lanrobex.livelive.ui.activity.CoinActivity;
import com.lanrobex.livelive.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTestBase {

    @Test
    public void theMeTabShowsMyProfileAndCoinsFromTheServer() throws Exception {
        JsonObject me = loginAs("小明");
        // These values are set after login, and the tab is still expected to show them.
        me.addProperty("user_nickname", "明明");
        me.addProperty("total_coin", 120);
        HomeActivity home = open(HomeActivity.class, null);
        // The tab bar's child at index 4, the fifth tab, is clicked to reach the profile.
        JPTabBar tabs = home.findViewById(R.id.home_tabbar);
        ((ViewGroup) tabs).getChildAt(4).performClick();

        waitFor("my name and coins", () -> "120".equals(((TextView) home.findViewById(R.id.tv_coin_num)).getText().toString())
                && "明明".equals(((TextView) home.findViewById(R.id.username)).getText().toString()));
    }

    @Test
    public void aCoinRechargePlacesAnOrderThatStaysUnpaid() throws Exception {
        loginAs("小明");
        CoinActivity coins = open(CoinActivity.class, null);
        RecyclerView amounts = coins.findViewById(R.id.recyclerView);
        // Three amounts are expected, and row 1 is the second of them.
        waitFor("the amounts", () -> amounts.getAdapter().getItemCount() == 3);
        row(amounts, 1).performClick();
        coins.findViewById(R.id.tv_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay).performClick();

        // The order is counted under the backend's lock because the server adds it from its own
        // threads. The failure toast is awaited only after that.
        waitFor("the order", () -> {
            synchronized (backend) {
                return backend.store.orders.size() == 1;
            }
        });
        waitFor("the failed payment", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.store.orders.values().iterator().next().get("paid").getAsInt());
    }
}
