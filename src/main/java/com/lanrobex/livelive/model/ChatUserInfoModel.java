/*
 * Holds one user's chat profile as plain fields: twenty snake_case fields that match the keys in
 * the sample block below, plus feeChatNum and chatCoin in camelCase. Every accessor only reads or
 * writes its own field, with no validation, conversion or derived value. Nothing ties one field to
 * another, so setters may run in any order. String fields stay null and int fields stay 0 until
 * set.
 */
package com.lanrobex.livelive.model;

public class ChatUserInfoModel {

    /**
     * chat_expire_time : 23456
     * is_follow : 0
     * signature : 测试
     * is_vip : 0
     * sex : 0
     * city_name_now : 共和县
     * qrcode_status : 0
     * weixin_view_status : 0
     * avatar :
     * province_name : 北京市
     * weixin_qrcode :
     * province_name_now : 天津市
     * city_name : 北京市
     * user_id :
     * vip_expire_time :
     * user_nickname :
     * is_chat : 0
     * weixin_coin : 10
     * follow_coin : 9
     * age : 21
     */

    private String chat_expire_time;
    /**
     * is_follow, is_vip, is_chat, qrcode_status and weixin_view_status are plain ints with no
     * range check, so any int a setter receives is stored as is.
     */
    private int is_follow;
    private String signature;
    private int is_vip;
    private int sex;
    /**
     * city_name_now and province_name_now are separate from city_name and province_name further
     * down; setting one pair never changes the other.
     */
    private String city_name_now;
    private int qrcode_status;
    private int weixin_view_status;
    private String avatar;
    private String province_name;
    private String weixin_qrcode;
    private String province_name_now;
    private String city_name;
    /**
     * user_id is an int, so an unset model reports 0 and cannot be told apart from a real 0.
     */
    private int user_id;
    /**
     * vip_expire_time and chat_expire_time are kept as raw Strings; no parsing into a time type
     * happens here, so comparing or counting down must be done by callers.
     */
    private String vip_expire_time;
    private String user_nickname;
    private int is_chat;
    /**
     * weixin_coin, follow_coin and chatCoin are stored as given, with no lower bound, so negative
     * values pass through unchanged.
     */
    private int weixin_coin;
    private int follow_coin;
    /**
     * age defaults to 0 when never set, which looks the same as a stored 0.
     */
    private int age;
    /**
     * 开通聊天时长赠与次数
     */
    private int feeChatNum;

    /**
     * chatCoin and feeChatNum are camelCase while the fields above are snake_case; anything that
     * matches these fields by name must use these exact spellings.
     */
    private int chatCoin;

    public int getFeeChatNum() {
        return feeChatNum;
    }

    public void setFeeChatNum(int feeChatNum) {
        this.feeChatNum = feeChatNum;
    }

    public int getChatCoin() {
        return chatCoin;
    }

    public void setChatCoin(int chatCoin) {
        this.chatCoin = chatCoin;
    }

    /**
     * Setters assign the argument directly, so passing null to a String setter leaves that field
     * null rather than empty.
     */
    public void setChat_expire_time(String chat_expire_time) {
        this.chat_expire_time = chat_expire_time;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setCity_name_now(String city_name_now) {
        this.city_name_now = city_name_now;
    }

    public void setQrcode_status(int qrcode_status) {
        this.qrcode_status = qrcode_status;
    }

    public void setWeixin_view_status(int weixin_view_status) {
        this.weixin_view_status = weixin_view_status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setWeixin_qrcode(String weixin_qrcode) {
        this.weixin_qrcode = weixin_qrcode;
    }

    public void setProvince_name_now(String province_name_now) {
        this.province_name_now = province_name_now;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVip_expire_time(String vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setIs_chat(int is_chat) {
        this.is_chat = is_chat;
    }

    public void setWeixin_coin(int weixin_coin) {
        this.weixin_coin = weixin_coin;
    }

    public void setFollow_coin(int follow_coin) {
        this.follow_coin = follow_coin;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Getters return stored values unchanged; any String field never set comes back null, so
     * display code should handle that case.
     */
    public String getChat_expire_time() {
        return chat_expire_time;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getSignature() {
        return signature;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getSex() {
        return sex;
    }

    public String getCity_name_now() {
        return city_name_now;
    }

    public int getQrcode_status() {
        return qrcode_status;
    }

    public int getWeixin_view_status() {
        return weixin_view_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getWeixin_qrcode() {
        return weixin_qrcode;
    }

    public String getProvince_name_now() {
        return province_name_now;
    }

    public String getCity_name() {
        return city_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVip_expire_time() {
        return vip_expire_time;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getIs_chat() {
        return is_chat;
    }

    public int getWeixin_coin() {
        return weixin_coin;
    }

    public int getFollow_coin() {
        return follow_coin;
    }

    public int getAge() {
        return age;
    }
}
