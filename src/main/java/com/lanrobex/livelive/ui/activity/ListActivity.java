/*
 * Hosts a single H_1_4_Fragment in a screen with the base header hidden, and closes the whole
 * activity when Back is pressed.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.fragment.H_1_4_Fragment;

public class ListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	isShow=true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_o_chat);
        setHeadVisibility(View.GONE);
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_o_chat_fl,new H_1_4_Fragment() ,"H_1_4_Fragment");
        }
    }

    /**
     * 绑定Fragment
     * @param frameLayoutId 绑定布局
     * @param fragment fragment实例
     * @param tag 标识
     */
    protected void addFragment(int frameLayoutId, Fragment fragment,String tag){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(frameLayoutId, fragment,tag);
        // The add is recorded on the back stack under the same tag, but onKeyDown finishes the
        // activity on Back before the stack is popped.
        ft.addToBackStack(tag);
        ft.commit();
    }

    public void getFinish() {
    	finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so the key never reaches the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
