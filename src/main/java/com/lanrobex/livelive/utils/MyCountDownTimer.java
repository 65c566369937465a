package com.lanrobex.livelive.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Keeps a "send code" button disabled, showing the seconds left, until it may be pressed again.
 */
public class MyCountDownTimer extends CountDownTimer {
    private final Button button;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取");
    }
}
