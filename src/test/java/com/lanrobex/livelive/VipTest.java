/*
 * Checks that choosing the second VIP plan and paying places a VIP order of type 2 on the backend,
 * and that the payment fails, so the order stays unpaid and the user does not become VIP.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.ui.activity.VipCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipTest extends AppTestBase {

    @Test
    public void theChosenPlanIsOrderedAndStaysUnpaid() throws Exception {
        JsonObject me = loginAs("小明");
        VipCenterActivity screen = open(VipCenterActivity.class, null);
        // The second price reading ¥68 shows the plan list has arrived before its container is
        // clicked.
        waitFor("the plans", () -> ((TextView) screen.findViewById(R.id.tv_price2)).getText().toString().equals("¥68"));
        screen.findViewById(R.id.layout_container2).performClick();
        screen.findViewById(R.id.tv_open_).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay).performClick();

        waitFor("the failed payment", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Only one order is expected, so the map's first value is the one just placed.
        JsonObject order = backend.store.orders.values().iterator().next();
        assertEquals("vip", order.get("kind").getAsString());
        assertEquals(2, order.get("vip_type").getAsInt());
        assertEquals(0, order.get("paid").getAsInt());
        assertEquals(0, me.get("is_vip").getAsInt());
    }
}
