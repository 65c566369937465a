/*
 * Mirrors two switches into the private preferences file "call_setting" under the keys "beauty"
 * and "ring". Each switch is read once at start and written back on every change.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.lanrobex.livelive.R;

/**
 * Call settings kept on this device: beauty filter and sound for video calls.
 */
public class CallSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_setting);
        setHeadLayout();
        final SharedPreferences settings = getSharedPreferences("call_setting", Context.MODE_PRIVATE);
        bind((Switch) findViewById(R.id.switch_beauty), settings, "beauty");
        bind((Switch) findViewById(R.id.switch_ring), settings, "ring");
    }

    private void bind(Switch view, final SharedPreferences settings, final String key) {
        // An unset key reads as true, so both options start on until turned off.
        view.setChecked(settings.getBoolean(key, true));
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply writes in the background, so the switch responds without waiting for the
                // disk.
                settings.edit().putBoolean(key, isChecked).apply();
            }
        });
    }
}
