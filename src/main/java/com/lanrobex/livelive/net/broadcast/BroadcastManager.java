/*
 * Keeps the application Context in a process-wide singleton that registers receivers by action
 * name and sends broadcasts with several different extras layouts. addAction stores each receiver
 * in a map keyed by its action, so destroy can unregister it later by that same string.
 */
package com.lanrobex.livelive.net.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.json.JsonMananger;

import java.util.HashMap;
import java.util.Map;

public class BroadcastManager {

	private static BroadcastManager instance;
	private Map<String, BroadcastReceiver> receiverMap;
	private Context mContext;

	private BroadcastManager(Context context) {
		this.mContext = context.getApplicationContext();
		receiverMap = new HashMap<>();
	}

	public static BroadcastManager getInstance(Context context) {
		if (instance == null) {
			synchronized (BroadcastManager.class) {
				if (instance == null) {
					instance = new BroadcastManager(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Registration happens before the map insert, so a failed registration is only logged and
	 * nothing is stored. A second receiver for the same action overwrites the map entry, so
	 * destroy can then unregister only the newest one.
	 */
	public void addAction(String action, BroadcastReceiver receiver) {
		try {
			IntentFilter filter = new IntentFilter();
			filter.addAction(action);
			mContext.registerReceiver(receiver, filter);
			receiverMap.put(action, receiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Java resolves this call to the (String, String) overload, because String is more specific
	 * than Object. It therefore sends an empty string under the "String" extra, not JSON under
	 * "result".
	 */
	public void sendBroadcast(String action) {
		this.sendBroadcast(action,"");
	}

	/**
	 * Serializes the bean to JSON under "result". If the conversion throws HttpException, nothing
	 * is sent.
	 */
	public void sendBroadcast(String action,Object bean) {
		try {
			Intent intent = new Intent();
			intent.setAction(action);
			intent.putExtra("result", JsonMananger.beanToJson(bean));
			mContext.sendBroadcast(intent);
		} catch (HttpException e) {
			e.printStackTrace();
		}

	}
    public void sendBroadcast(String action,String type,long time) {

		// A null or empty type drops the broadcast entirely.
		if (TextUtils.isEmpty(type)){
			return;
		}
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("type", type);
        intent.putExtra("time", time);
        mContext.sendBroadcast(intent);


    }
	public void sendBroadcast(String action,String s) {
		Intent intent = new Intent();
		intent.setAction(action);
		intent.putExtra("String", s);
		mContext.sendBroadcast(intent);
	}

	public void sendBroadcast_(String action,String type ,String content) {
		Intent intent = new Intent();
		intent.setAction(action);
		intent.putExtra("String", type);
		intent.putExtra("content", content);
		mContext.sendBroadcast(intent);
	}
	public void sendBroadcast(String action,int type ,String content) {
		Intent intent = new Intent();
		intent.setAction(action);
		intent.putExtra("type", type);
		intent.putExtra("content", content);
		mContext.sendBroadcast(intent);
	}
	/**
	 * An action that was never added is ignored.
	 */
	public void destroy(String action) {
		if (receiverMap != null) {
			BroadcastReceiver receiver = receiverMap.remove(action);
			if (receiver != null) {
				mContext.unregisterReceiver(receiver);
			}
		}
	}
}
