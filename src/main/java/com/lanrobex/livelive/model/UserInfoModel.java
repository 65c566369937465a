/*
 * Holds one user's profile as a flat set of values that are written through setters and read back
 * through getters, with no logic in between. Each setter stores its argument as given, and each
 * getter returns the stored value. Nothing is validated, converted or derived here, so any
 * checking or parsing is up to the code that fills or reads the object. Fields start at Java
 * defaults (null for strings and lists, 0 for ints), so a getter cannot tell an unset value from a
 * stored 0 or null. daren_level and chat_expire_time are public and can also be assigned directly,
 * and album entries use the nested AlbumEntity type.
 */
package com.lanrobex.livelive.model;

import java.util.List;

/**
 * Field declarations are scattered between the accessors. Java resolves fields regardless of where
 * they are declared, so their order has no effect. A new field is reachable from outside only once
 * it is given its own getter and setter, or made public.
 */
public class UserInfoModel {


    /**
     * city_name_now and district_name_now sit beside city_name and district_name, which have no
     * suffix. The class keeps both sets separately and never copies one into the other, so they
     * can hold different values.
     */
    private String city_name_now;

    private String district_name_now;

    /**
     * Public, so it can be read or assigned directly as well as through getDaren_level and
     * setDaren_level. Both paths touch this same field.
     */
    public int daren_level;

    private int avatar_status;

    /**
     * Held as a String, unlike the int total_coin, so any arithmetic needs a parse by the caller,
     * who must also handle null or non-numeric text.
     */
    private String income_total_coin;

    public void setIncome_total_coin(String income_total_coin) {
        this.income_total_coin = income_total_coin;
    }

    public void setFind_city_name_now(String find_city_name_now) {
        this.find_city_name_now = find_city_name_now;
    }

    public void setCity_name_now(String city_name_now) {
        this.city_name_now = city_name_now;
    }

    public void setDistrict_name_now(String district_name_now) {
        this.district_name_now = district_name_now;
    }

    /**
     * The find_ fields run parallel to many plain profile fields, such as city, province, zhiye,
     * merry, house, car and children. Each is separate storage, so setting one never changes its
     * counterpart.
     */
    private String find_city_name_now;

    public void setLast_look_me(String last_look_me) {
        this.last_look_me = last_look_me;
    }

    /**
     * last_look_me, last_follow and last_follow_me are kept as raw text. No format is imposed or
     * checked here.
     */
    private String last_look_me;


    private int guild_status;

    public void setGuild_status(int guild_status) {
        this.guild_status = guild_status;
    }

    private int merry;

    public void setMerry(int merry) {
        this.merry = merry;
    }


    private int find_children;

    public void setFind_children(int find_children) {
        this.find_children = find_children;
    }


    private String province_name_now;

    public void setProvince_name_now(String province_name_now) {
        this.province_name_now = province_name_now;
    }


    private String speech_introduction;


    /**
     * speech_cost and video_cost accept any int, including negatives. No range check is done
     * before storing.
     */
    private int speech_cost;

    public void setSpeech_introduction(String speech_introduction) {
        this.speech_introduction = speech_introduction;
    }


    public void setSpeech_cost(int speech_cost) {
        this.speech_cost = speech_cost;
    }



    private int video_cost;

    public void setVideo_cost(int video_cost) {
        this.video_cost = video_cost;
    }


    private String last_follow;


    private int auth_status;

    public void setLast_follow(String last_follow) {
        this.last_follow = last_follow;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }



    /**
     * open_video, open_speech and open_position are ints rather than booleans, so any integer is
     * stored. Readers decide which values count.
     */
    private int open_video;

    public void setOpen_video(int open_video) {
        this.open_video = open_video;
    }


    private String qq;

    public void setQq(String qq) {
        this.qq = qq;
    }


    /**
     * All tags sit in one String. Nothing here splits or joins them.
     */
    private String tags;
    private String province_name;

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }
    private int open_speech;

    public void setOpen_speech(int open_speech) {
        this.open_speech = open_speech;
    }

    /**
     * find_age_start and find_age_end are independent ints, and nothing keeps start <= end. For
     * example, start 30 with end 25 is stored as given, and the same holds for the salary and
     * find_shengao pairs.
     */
    private int find_age_end;
    private int user_id;

    public void setFind_age_end(int find_age_end) {
        this.find_age_end = find_age_end;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
    private String zhiye;
    /**
     * salary_start and salary_end pair up the same way as the age bounds, with no ordering check
     * between them.
     */
    private int salary_start;

    public void setZhiye(String zhiye) {
        this.zhiye = zhiye;
    }

    public void setSalary_start(int salary_start) {
        this.salary_start = salary_start;
    }
    private int salary_end;

    public void setSalary_end(int salary_end) {
        this.salary_end = salary_end;
    }
    private int children;

    public void setChildren(int children) {
        this.children = children;
    }
    private int find_age_start;


    private String avatar;

    public void setFind_age_start(int find_age_start) {
        this.find_age_start = find_age_start;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    /**
     * Because the element type is a wildcard, elements come out only as Object, and nothing but
     * null can be added through this reference.
     */
    private List<?> video;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getVideo.
     */
    public void setVideo(List<?> video) {
        this.video = video;
    }
    private int sex;

    public void setSex(int sex) {
        this.sex = sex;
    }
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    /**
     * find_shengao_start pairs with find_shengao_end. The two are set separately and are never
     * compared.
     */
    private int find_shengao_start;
    private String find_signature;

    private String find_city_name;

    public void setFind_city_name(String find_city_name) {
        this.find_city_name = find_city_name;
    }

    public void setFind_signature(String find_signature) {
        this.find_signature = find_signature;
    }

    private String city_name;

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
    private String find_province_name_now;
    private int house;

    public void setFind_province_name_now(String find_province_name_now) {
        this.find_province_name_now = find_province_name_now;
    }

    public void setHouse(int house) {
        this.house = house;
    }
    private String find_zhiye;

    public void setFind_zhiye(String find_zhiye) {
        this.find_zhiye = find_zhiye;
    }

    public void setFind_salary_start(int find_salary_start) {
        this.find_salary_start = find_salary_start;
    }
    private String last_follow_me;
    private String user_nickname;

    public void setLast_follow_me(String last_follow_me) {
        this.last_follow_me = last_follow_me;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
    /**
     * Held as text and kept apart from is_vip, so the flag and this value can disagree. Nothing
     * here reconciles them.
     */
    private String vip_expire_time;
    private int be_look_num;

    public void setVip_expire_time(String vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    public void setBe_look_num(int be_look_num) {
        this.be_look_num = be_look_num;
    }
    private int daren_status;
    private int open_position;

    public void setDaren_status(int daren_status) {
        this.daren_status = daren_status;
    }

    public void setOpen_position(int open_position) {
        this.open_position = open_position;
    }
    /**
     * Stored and returned as an ordinary field like the rest, with no special handling.
     */
    private String token;
    private int find_house;

    public void setFind_house(int find_house) {
        this.find_house = find_house;
    }

    private int find_car;

    public void setFind_car(int find_car) {
        this.find_car = find_car;
    }

    public void setToken(String token) {
        this.token = token;
    }
    private String find_province_name;
    private String signature;
    public void setFind_province_name(String find_province_name) {
        this.find_province_name = find_province_name;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
    private int find_merry;
    private String weixin;
    private int find_shengao_end;

    public void setFind_shengao_end(int find_shengao_end) {
        this.find_shengao_end = find_shengao_end;
    }

    /**
     * follow_num is a separate counter from be_follow_num. Neither is updated when the other
     * changes.
     */
    private int follow_num;
    private int car;
    private int age;

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setAge(int age) {
        this.age = age;
    }

    private int total_coin;

    public void setTotal_coin(int total_coin) {
        this.total_coin = total_coin;
    }
    private int is_vip;

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setFind_merry(int find_merry) {
        this.find_merry = find_merry;
    }

    public String getFind_city_name() {
        return find_city_name;
    }

    public String getSpeech_introduction() {
        return speech_introduction;
    }

    public void setCar(int car) {
        this.car = car;
    }

    public void setFind_salary_end(int find_salary_end) {
        this.find_salary_end = find_salary_end;
    }

    public void setFind_shengao_start(int find_shengao_start) {
        this.find_shengao_start = find_shengao_start;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    /**
     * Stores the given list reference. getAlbum returns that same list, so edits made through
     * either alias change what this model holds.
     */
    public void setAlbum(List<AlbumEntity> album) {
        this.album = album;
    }

    public void setShengao(int shengao) {
        this.shengao = shengao;
    }

    public void setChat_expire_time(String chat_expire_time) {
        this.chat_expire_time = chat_expire_time;
    }

    public void setIs_chat(int is_chat) {
        this.is_chat = is_chat;
    }

    public String getCity_name_now() {
        return city_name_now;
    }

    public String getDistrict_name_now() {
        return district_name_now;
    }
    public int getAvatar_status() {
        return avatar_status;
    }

    public String getIncome_total_coin() {
        return income_total_coin;
    }

    public String getFind_city_name_now() {
        return find_city_name_now;
    }

    public void setAvatar_status(int avatar_status) {
        this.avatar_status = avatar_status;
    }

    public String getLast_look_me() {
        return last_look_me;
    }

    public int getGuild_status() {
        return guild_status;
    }

    public int getMerry() {
        return merry;
    }

    public String getChat_expire_time() {
        return chat_expire_time;
    }
    public int getIs_chat() {
        return is_chat;
    }
    /**
     * Public, like daren_level, and independent of is_chat. No code keeps the two consistent.
     */
    public String chat_expire_time;

    private int is_chat;

    public int getFind_children() {
        return find_children;
    }

    public String getProvince_name_now() {
        return province_name_now;
    }


    public int getSpeech_cost() {
        return speech_cost;
    }

    public int getChildren() {
        return children;
    }

    public int getVideo_cost() {
        return video_cost;
    }

    public String getLast_follow() {
        return last_follow;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public int getOpen_video() {
        return open_video;
    }

    public String getQq() {
        return qq;
    }

    public String getProvince_name() {
        return province_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getZhiye() {
        return zhiye;
    }

    public int getSalary_start() {
        return salary_start;
    }

    public int getSalary_end() {
        return salary_end;
    }

    public int getFind_age_start() {
        return find_age_start;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns null until setVideo has been called.
     */
    public List<?> getVideo() {
        return video;
    }

    public int getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public int getFind_shengao_start() {
        return find_shengao_start;
    }

    public String getFind_signature() {
        return find_signature;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getFind_province_name_now() {
        return find_province_name_now;
    }

    public int getHouse() {
        return house;
    }

    public String getFind_zhiye() {
        return find_zhiye;
    }

    public String getLast_follow_me() {
        return last_follow_me;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getBe_look_num() {
        return be_look_num;
    }

    public int getDaren_status() {
        return daren_status;
    }

    public int getDaren_level() {
        return daren_level;
    }

    public void setDaren_level(int daren_level) {
        this.daren_level = daren_level;
    }

    public int getOpen_position() {
        return open_position;
    }

    public String getToken() {
        return token;
    }

    public int getFind_house() {
        return find_house;
    }

    public String getFind_province_name() {
        return find_province_name;
    }

    public String getSignature() {
        return signature;
    }

    public int getFind_merry() {
        return find_merry;
    }

    public String getWeixin() {
        return weixin;
    }

    public int getAge() {
        return age;
    }

    public int getCar() {
        return car;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public int getTotal_coin() {
        return total_coin;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getFind_age_end() {
        return find_age_end;
    }

    public String getVip_expire_time() {
        return vip_expire_time;
    }

    public int getOpen_speech() {
        return open_speech;
    }

    /**
     * Returns null until setAlbum has been called. Callers that iterate over it need a null check
     * first.
     */
    public List<AlbumEntity> getAlbum() {
        return album;
    }

    public int getBe_follow_num() {
        return be_follow_num;
    }

    public void setBe_follow_num(int be_follow_num) {
        this.be_follow_num = be_follow_num;
    }

    /**
     * be_follow_num, shengao and album are declared after their accessors. This is legal because
     * Java fields are visible throughout the class body.
     */
    private int be_follow_num;
    private int shengao;
    private List<AlbumEntity> album;

    public int getFind_car() {
        return find_car;
    }

    public String getDistrict_name() {
        return district_name;
    }

    private String district_name;

    public String getTags() {
        return tags;
    }

    public int getFind_salary_start() {
        return find_salary_start;
    }

    public int getShengao() {
        return shengao;
    }

    public int getFind_shengao_end() {
        return find_shengao_end;
    }

    /**
     * find_salary_start and find_salary_end have no ordering check, the same as salary_start and
     * salary_end.
     */
    private int find_salary_start;

    public int getFind_salary_end() {
        return find_salary_end;
    }

    private int find_salary_end;

    /**
     * A static nested class, so entries can be created without a UserInfoModel, as in new
     * UserInfoModel.AlbumEntity().
     */
    public static class AlbumEntity {
        /**
         * The only field of the entry without accessors. It is public and starts as false until
         * assigned.
         */
        public boolean isAdd;

        /**
         * object and full_url are independent strings, and neither is derived from the other here.
         */
        private String object;
        private String full_url;

        public void setObject(String object) {
            this.object = object;
        }

        public void setFull_url(String full_url) {
            this.full_url = full_url;
        }

        public String getObject() {
            return object;
        }

        public String getFull_url() {
            return full_url;
        }
    }
}
