/*
 * Each getter and setter goes straight to one private preferences file named user_info. Reads fall
 * back to an empty string, 0 or true, and writes use apply, so a value is seen by the next read at
 * once while the disk write happens later. Setters that group several keys write them in one
 * editor so they change together. The keys cover login and IM identity, profile fields, chat and
 * VIP state, the last location and the find filter.
 */
package com.lanrobex.livelive.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lanrobex.livelive.App;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.UserInfoModel;
import com.lanrobex.livelive.net.utils.json.JsonMananger;

/**
 * The logged-in user and this device's choices, kept in shared preferences across restarts.
 */
public class UserInfoUtil {
    private static final String FILE = "user_info";

    /**
     * The preferences are looked up on each call rather than kept in a field; the platform hands
     * back the same instance for the same name.
     */
    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        // Missing keys read as an empty string, never null, because writing null removes the key.
        return sp().getString(key, "");
    }

    private static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    private static int getInt(String key) {
        // Missing int keys read as 0, so a flag that was never set looks like its 0 state.
        return sp().getInt(key, 0);
    }

    private static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean isLogin() {
        // The user counts as logged in only when both the token and the platform id are non-empty,
        // so clearing either one logs them out.
        return !TextUtils.isEmpty(getToken()) && !TextUtils.isEmpty(getMiPlatformId());
    }

    public static String getToken() {
        return getString("token");
    }

    public static void setToken_InfoComplete(String token, int infoComplete) {
        // The token and info_complete are written in one edit so they always change together.
        sp().edit().putString("token", token).putInt("info_complete", infoComplete).apply();
    }

    public static int getInfoComplete() {
        return getInt("info_complete");
    }

    public static String getMiTencentId() {
        return getString("mi_tencent_id");
    }

    public static void setMiTencentId(String id) {
        putString("mi_tencent_id", id);
    }

    public static String getMiPlatformId() {
        return getString("mi_platform_id");
    }

    public static void setMiPlatformId(String id) {
        putString("mi_platform_id", id);
    }

    /**
     * The IM user signature (trtc_user_sig), kept apart from the profile's signature text.
     */
    public static String getSignature() {
        return getString("im_user_sig");
    }

    public static void setSignature(String userSig) {
        putString("im_user_sig", userSig);
    }

    public static String getAvatar() {
        return getString("avatar");
    }

    public static void setAvatar(String avatar) {
        putString("avatar", avatar);
    }

    public static String getName() {
        return getString("name");
    }

    public static void setName(String name) {
        putString("name", name);
    }

    public static void setPhoneNumber(String phone) {
        putString("phone", phone);
    }

    /**
     * True until the user agrees to the terms on the first run.
     */
    public static boolean getFIRST_INIT() {
        // Defaults to true, so a fresh install or cleared app data counts as a first run.
        return sp().getBoolean("first_init", true);
    }

    public static void setFIRST_INIT(boolean firstInit) {
        sp().edit().putBoolean("first_init", firstInit).apply();
    }

    public static void setUserInfo(int sex, int darenStatus, int isVip, String speechIntroduction,
                                   int authStatus, String address, String tags, int age,
                                   String signature, String provinceName, String provinceNameNow) {
        // All eleven profile fields go in one edit. The signature lands under profile_signature,
        // so it never overwrites the IM signature.
        sp().edit()
                .putInt("sex", sex)
                .putInt("daren_status", darenStatus)
                .putInt("is_vip", isVip)
                .putString("speech_introduction", speechIntroduction)
                .putInt("auth_status", authStatus)
                .putString("address", address)
                .putString("tags", tags)
                .putInt("age", age)
                .putString("profile_signature", signature)
                .putString("province_name", provinceName)
                .putString("province_name_now", provinceNameNow)
                .apply();
    }

    public static int getSex() {
        return getInt("sex");
    }

    public static int getIsVip() {
        return getInt("is_vip");
    }

    public static void setIsVip(int isVip) {
        // Only is_vip changes here; the other profile fields keep what setUserInfo last wrote.
        putInt("is_vip", isVip);
    }

    public static int getAuthStatus() {
        return getInt("auth_status");
    }

    public static void setDarenStatus(int status) {
        putInt("daren_status", status);
    }

    /**
     * A matchmaker (红娘) is a user whose daren_status is 2.
     */
    public static boolean isIsHN() {
        return getInt("daren_status") == 2;
    }

    /**
     * "province,city,district" as setUserInfo was given it.
     */
    public static String getAddress() {
        return getString("address");
    }

    public static String getCity() {
        // Takes the second comma-separated part, so "A,B,C" gives "B". An address with no comma,
        // including one never stored, gives null, not an empty string.
        String[] parts = getAddress().split(",");
        return parts.length > 1 ? parts[1] : null;
    }

    public static String getUserinfoJson() {
        return getString("userinfo_json");
    }

    public static void setUserinfoJson(String json) {
        // Stored as the raw JSON string; getUserInfoModel parses it on each call.
        putString("userinfo_json", json);
    }

    /**
     * The last user info that MySelfFragmentNew cached, or an empty model.
     */
    public static UserInfoModel getUserInfoModel() {
        try {
            // A parse error or a null result falls back to a new empty model, so callers never get
            // null.
            UserInfoModel model = JsonMananger.jsonToBean(getUserinfoJson(), UserInfoModel.class);
            if (model != null) {
                return model;
            }
        } catch (Exception ignored) {
        }
        return new UserInfoModel();
    }

    public static int getChatIsOpen() {
        // Reads 0 when never set, the same as an explicit 0.
        return getInt("chat_is_open");
    }

    public static void setChatIsOpen(int open) {
        putInt("chat_is_open", open);
    }

    public static String getChatExpireTime() {
        return getString("chat_expire_time");
    }

    public static void setChatExpireTime(String time) {
        putString("chat_expire_time", time);
    }

    public static boolean isUploadWxCode() {
        // Any non-zero qrcode_verify counts as uploaded, and an unset key reads as 0, which gives
        // false.
        return getInt("qrcode_verify") != 0;
    }

    public static void setUploadWxCode(int verify) {
        putInt("qrcode_verify", verify);
    }

    public static String getLongitude() {
        return getString("longitude");
    }

    public static String getLatitude() {
        return getString("latitude");
    }

    public static void setLocation(String latitude, String longitude) {
        // Both coordinates are written in one edit, so a reader never sees latitude and longitude
        // from different calls.
        sp().edit().putString("latitude", latitude).putString("longitude", longitude).apply();
    }

    public static String getFindChoose() {
        return getString("find_choose");
    }

    public static void setFindChoose(String choose) {
        putString("find_choose", choose);
    }

    public static void setXQ(String ageStart, String ageEnd, String cityNameNow, String cityName) {
        // The four find filters are saved together, and each getter below reads one back, empty
        // when never set.
        sp().edit()
                .putString("find_age_start", ageStart)
                .putString("find_age_end", ageEnd)
                .putString("find_city_name_now", cityNameNow)
                .putString("find_city_name", cityName)
                .apply();
    }

    public static String getFindAgeStart() {
        return getString("find_age_start");
    }

    public static String getFindAgeEnd() {
        return getString("find_age_end");
    }

    public static String getFindCityNameNow() {
        return getString("find_city_name_now");
    }

    public static String getFindCityName() {
        return getString("find_city_name");
    }

    public static void setFromUid(String uid) {
        putString("from_uid", uid);
    }

    public static void setIsRead(boolean read) {
        sp().edit().putBoolean("is_read", read).apply();
    }

    /**
     * The matchmaker badge: 月老 for a man (sex 1), 红娘 otherwise.
     */
    public static void setHnOrYueLao(ImageView imageView, int sex) {
        // Only sex 1 gets the 月老 icon; every other value, including an unset 0, gets 红娘.
        imageView.setImageResource(sex == 1 ? R.drawable.icon_yuelao : R.drawable.icon_hongniang);
    }
}
