/*
 * Checks that a withdrawal larger than the available income is refused and a smaller one is
 * accepted. 200 income coins show as 20.00, and a request for 30 gets the shortage toast. A
 * request for 15 succeeds, closes the screen, and leaves 50 coins with one withdrawal recorded.
 * The income screen is then reopened and must show 15.00 withdrawn this month.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.ui.activity.IncomeActivity;
import com.lanrobex.livelive.ui.activity.WithDrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends AppTestBase {

    @Test
    public void incomeIsWithdrawnOnlyUpToWhatIsThere() throws Exception {
        JsonObject me = loginAs("王阿姨");
        me.addProperty("income_total_coin", 200);
        IncomeActivity income = open(IncomeActivity.class, null);
        // 200 coins shown as 20.00 means ten coins make one unit of money.
        waitFor("my income", () -> "20.00".equals(((TextView) income.findViewById(R.id.tv_income_money_total)).getText().toString()));
        income.findViewById(R.id.tv_with_draw).performClick();
        Intent next = shadowOf(income).getNextStartedActivity();
        assertEquals(WithDrawActivity.class.getName(), next.getComponent().getClassName());

        WithDrawActivity withdraw = open(WithDrawActivity.class, next);
        ((EditText) withdraw.findViewById(R.id.et_name)).setText("王芳");
        ((EditText) withdraw.findViewById(R.id.et_acount)).setText("wangfang@example.com");
        ((EditText) withdraw.findViewById(R.id.et_amount)).setText("30");
        withdraw.findViewById(R.id.tv_submit).performClick();
        waitFor("the refusal", () -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) withdraw.findViewById(R.id.et_amount)).setText("15");
        withdraw.findViewById(R.id.tv_submit).performClick();
        waitFor("the screen to close", withdraw::isFinishing);
        // 15 units cost 150 coins at ten to one, so 200 minus 150 leaves 50.
        assertEquals(50, me.get("income_total_coin").getAsInt());
        assertEquals(1, me.getAsJsonArray("withdrawals").size());
        // Passes fixed values to UserInfoUtil.setUserInfo before the income screen is opened a
        // second time.
        com.lanrobex.livelive.utils.UserInfoUtil.setUserInfo(2, 2, 0, "", 0, "", "", 45, "", "", "");
        IncomeActivity after = open(IncomeActivity.class, null);
        waitFor("this month's withdrawals", () -> "15.00".equals(((TextView) after.findViewById(R.id.tv_money1)).getText().toString()));
    }
}
