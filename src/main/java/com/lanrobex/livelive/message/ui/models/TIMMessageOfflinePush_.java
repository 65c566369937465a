/*
 * Builds Tencent IM offline push settings with push enabled and the given description. It adds an
 * Android title with normal notify mode and enables iOS badges. A sound file is set on iOS only
 * when requested.
 */
package com.lanrobex.livelive.message.ui.models;

import com.tencent.imsdk.TIMMessageOfflinePushSettings;

/**
 * 离线推送配置
 */
public class TIMMessageOfflinePush_ {
    /**
     * Same as the three-argument form, with no iOS sound.
     */
    public static TIMMessageOfflinePushSettings pushSettings(String title,String descr){
        return  pushSettings(title, descr, false);
    }

    public static TIMMessageOfflinePushSettings pushSettings(String title,String descr,boolean isSound){
        TIMMessageOfflinePushSettings settings = new TIMMessageOfflinePushSettings();
        settings.setEnabled(true);//开启离线推送功能
        settings.setDescr(descr);//设置离线推送消息描述
        //设置Android离线推送配置项
        TIMMessageOfflinePushSettings.AndroidSettings androidSettings = new TIMMessageOfflinePushSettings.AndroidSettings();
        androidSettings.setTitle(title);//设置离线推送标题
        androidSettings.setNotifyMode(TIMMessageOfflinePushSettings.NotifyMode.Normal);
        settings.setAndroidSettings(androidSettings);
        //设置ios离线推送配置项
        TIMMessageOfflinePushSettings.IOSSettings iosSettings = new TIMMessageOfflinePushSettings.IOSSettings();
        iosSettings.setBadgeEnabled(true);
        // Without sound, the iOS settings keep no sound value at all.
        if (isSound) {
            iosSettings.setSound("call.caf");
        }
        settings.setIosSettings(iosSettings);
        return settings;
    }
}
