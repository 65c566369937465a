/*
 * Nested, serializable data holder that pairs one ExtraBean with one DetailBean, each filled and
 * read only through plain getters and setters with no checks or derived values. DetailBean carries
 * a flat set of profile and post fields plus two lists whose element types, PictureListBean and
 * VideoListBean, are inner classes bound to the DetailBean that creates them. PictureListBean in
 * turn owns an inner Extra_infoEntity holding a width and a height. Every class in the tree
 * implements Serializable, so a whole CommunityReplyDetailResponse can go through Java
 * serialization, and each inner instance carries its enclosing objects along with it.
 */
package com.lanrobex.livelive.net.response;

import java.io.Serializable;
import java.util.List;

public class CommunityReplyDetailResponse implements Serializable {

    /**
     * Either part stays null until its setter runs, so callers of getExtra() or getDetail() must
     * check for null before reading nested fields.
     */
    private CommunityReplyDetailResponse.ExtraBean extra;
    private CommunityReplyDetailResponse.DetailBean detail;

    public CommunityReplyDetailResponse.ExtraBean getExtra() {
        return extra;
    }

    /**
     * Replaces the whole ExtraBean reference; the previous object's values are not merged into the
     * new one.
     */
    public void setExtra(CommunityReplyDetailResponse.ExtraBean extra) {
        this.extra = extra;
    }

    public CommunityReplyDetailResponse.DetailBean getDetail() {
        return detail;
    }

    public void setDetail(CommunityReplyDetailResponse.DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Static nested class, so it can be created and serialized without any
     * CommunityReplyDetailResponse; its int fields read 0 and object_domain reads null until set.
     */
    public static class ExtraBean implements Serializable  {

        /**
         * Kept as a raw String; nothing in this file combines it with the object strings of
         * PictureListBean or VideoListBean, so any joining happens wherever those values are used.
         */
        private String object_domain;
        /**
         * Stored as an int rather than a boolean, so any value, not only 0 or 1, is kept exactly
         * as given.
         */
        private int is_follow;
        private int prom_custom_uid;

        public String getObject_domain() {
            return object_domain;
        }

        public void setObject_domain(String object_domain) {
            this.object_domain = object_domain;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getProm_custom_uid() {
            return prom_custom_uid;
        }

        public void setProm_custom_uid(int prom_custom_uid) {
            this.prom_custom_uid = prom_custom_uid;
        }
    }

    /**
     * Static nested class holding one record's fields; every int defaults to 0 and every String
     * and List to null, so a 0 or null read cannot tell an absent value from one set explicitly.
     */
    public static class DetailBean implements Serializable {

        /**
         * Identifiers and counters here are plain ints with no range checks; a negative value
         * passed to a setter is stored unchanged.
         */
        private int user_id;
        private String avatar;
        private String user_nickname;
        private int age;
        private String signature;
        private int circle_id;
        private String circle_title;
        private String title;
        private String content;
        private int type;
        private int sex;
        private String city_name;
        /**
         * salary is a String while salary_start and salary_end further down are ints; the three
         * are set independently and nothing here keeps them consistent with each other.
         */
        private String salary;
        private String province_name;
        private String weixin;
        private String merry;
        private int dynamic_id;
        /**
         * is_like is an int stored as given; nothing here ties it to like_num, so changing one
         * leaves the other as it was.
         */
        private int is_like;
        private int dynamic_auth_status;
        /**
         * Counters have no increment helpers; a caller that bumps one must pass the new total to
         * the setter, for example setLike_num(getLike_num() + 1), which turns 7 into 8.
         */
        private int like_num;
        private int reply_num;
        private String create_time;

        /**
         * Declared as a String, unlike the int find_shengao_start and find_shengao_end bounds
         * below, so comparing it against those bounds needs parsing first.
         */
        private String shengao;
        private String city_name_now;
        private int auth_status;
        private int daren_status;
        private String province_name_now;
        private String find_signature;

        /**
         * Starts at 0 and only changes through setLook_num; no method here counts views on its
         * own.
         */
        private int look_num;

        /**
         * Start and end pairs here and in the find_ fields are stored separately; no check
         * enforces that start does not exceed end, so a pair such as 5000 and 3000 is kept as is.
         */
        private int salary_start;
        private int salary_end;

        private int find_age_end;
        private int find_age_start;
        private int find_shengao_end;
        private int find_shengao_start;
        private int find_salary_end;
        private int find_salary_start;
        private int find_car;
        private int find_house;
        private int xingge;
        private int car;
        /**
         * Unlike every other field in this class, house is public, so code can write it directly
         * without going through setHouse; both routes change the same field.
         */
        public int house;
        /**
         * is_vip and online_status, like the other int status fields, read 0 when never set.
         */
        private int is_vip;
        private int online_status;

        public int getFind_age_end() {
            return find_age_end;
        }

        public void setFind_age_end(int find_age_end) {
            this.find_age_end = find_age_end;
        }

        public int getFind_age_start() {
            return find_age_start;
        }

        public void setFind_age_start(int find_age_start) {
            this.find_age_start = find_age_start;
        }

        public int getFind_shengao_end() {
            return find_shengao_end;
        }

        public void setFind_shengao_end(int find_shengao_end) {
            this.find_shengao_end = find_shengao_end;
        }

        public int getFind_shengao_start() {
            return find_shengao_start;
        }

        public void setFind_shengao_start(int find_shengao_start) {
            this.find_shengao_start = find_shengao_start;
        }

        public int getFind_salary_start() {
            return find_salary_start;
        }

        public void setFind_salary_start(int find_salary_start) {
            this.find_salary_start = find_salary_start;
        }

        public int getFind_salary_end() {
            return find_salary_end;
        }

        public void setFind_salary_end(int find_salary_end) {
            this.find_salary_end = find_salary_end;
        }

        public int getFind_car() {
            return find_car;
        }

        public void setFind_car(int find_car) {
            this.find_car = find_car;
        }

        public int getFind_house() {
            return find_house;
        }

        public void setFind_house(int find_house) {
            this.find_house = find_house;
        }

        public int getXingge() {
            return xingge;
        }

        public void setXingge(int xingge) {
            this.xingge = xingge;
        }

        public int getCar() {
            return car;
        }

        public void setCar(int car) {
            this.car = car;
        }

        public int getHouse() {
            return house;
        }

        public void setHouse(int house) {
            this.house = house;
        }

        /**
         * Returns the String as stored, possibly null, with no parsing or trimming.
         */
        public String getShengao() {
            return shengao;
        }

        public void setShengao(String shengao) {
            this.shengao = shengao;
        }

        public int getOnline_status() {
            return online_status;
        }

        public void setOnline_status(int online_status) {
            this.online_status = online_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getSalary_start() {
            return salary_start;
        }

        public void setSalary_start(int salary_start) {
            this.salary_start = salary_start;
        }

        public int getSalary_end() {
            return salary_end;
        }

        public void setSalary_end(int salary_end) {
            this.salary_end = salary_end;
        }

        /**
         * Both lists are null until their setters run, so an empty list and a missing one are
         * distinct states that callers must handle separately.
         */
        private List<PictureListBean> picture_list;
        private List<VideoListBean> video_list;

        /**
         * Setters from here on assign directly with no null or range checks; passing null for a
         * String field simply clears it.
         */
        public void setCircle_id(int circle_id) {
            this.circle_id = circle_id;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setCity_name_now(String city_name_now) {
            this.city_name_now = city_name_now;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMerry(String merry) {
            this.merry = merry;
        }

        public void setProvince_name_now(String province_name_now) {
            this.province_name_now = province_name_now;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setCircle_title(String circle_title) {
            this.circle_title = circle_title;
        }

        /**
         * Stores the caller's list reference without copying, so later changes made to that list
         * show through getPicture_list.
         */
        public void setPicture_list(List<PictureListBean> picture_list) {
            this.picture_list = picture_list;
        }

        public void setReply_num(int reply_num) {
            this.reply_num = reply_num;
        }

        public void setDynamic_auth_status(int dynamic_auth_status) {
            this.dynamic_auth_status = dynamic_auth_status;
        }

        public void setAuth_status(int auth_status) {
            this.auth_status = auth_status;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setDynamic_id(int dynamic_id) {
            this.dynamic_id = dynamic_id;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDaren_status(int daren_status) {
            this.daren_status = daren_status;
        }

        public void setVideo_list(List<VideoListBean> video_list) {
            this.video_list = video_list;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setFind_signature(String find_signature) {
            this.find_signature = find_signature;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getCircle_id() {
            return circle_id;
        }

        public String getSignature() {
            return signature;
        }

        public String getCity_name_now() {
            return city_name_now;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getSalary() {
            return salary;
        }

        public String getContent() {
            return content;
        }

        public String getMerry() {
            return merry;
        }

        public String getProvince_name_now() {
            return province_name_now;
        }

        public String getCity_name() {
            return city_name;
        }

        public int getIs_like() {
            return is_like;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getCircle_title() {
            return circle_title;
        }

        /**
         * Returns the stored reference itself, so a caller that adds or removes elements changes
         * this bean's list.
         */
        public List<PictureListBean> getPicture_list() {
            return picture_list;
        }

        public int getReply_num() {
            return reply_num;
        }

        public int getLook_num() {
            return look_num;
        }

        public void setLook_num(int look_num) {
            this.look_num = look_num;
        }

        public int getDynamic_auth_status() {
            return dynamic_auth_status;
        }

        public int getAuth_status() {
            return auth_status;
        }

        public int getLike_num() {
            return like_num;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getDynamic_id() {
            return dynamic_id;
        }

        public int getSex() {
            return sex;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getDaren_status() {
            return daren_status;
        }

        /**
         * Like getPicture_list, hands back the bean's own list, or null if setVideo_list never
         * ran.
         */
        public List<VideoListBean> getVideo_list() {
            return video_list;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getWeixin() {
            return weixin;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getFind_signature() {
            return find_signature;
        }

        public int getAge() {
            return age;
        }

        /**
         * Inner, non-static class: each instance holds a hidden reference to the DetailBean it was
         * created from, so it can only be constructed as detailBean.new PictureListBean(), and
         * serializing it also serializes that DetailBean.
         */
        public class PictureListBean implements Serializable {

            /**
             * cover_img, object and thumb_img are independent Strings; none is derived from
             * another here.
             */
            private String cover_img;
            private String object;
            /**
             * Null until setExtra_info is called; in that state getExtra_info().getWidth() throws
             * NullPointerException, so callers check first.
             */
            private Extra_infoEntity extra_info;
            private String thumb_img;

            public void setExtra_info(Extra_infoEntity extra_info) {
                this.extra_info = extra_info;
            }

            public void setThumb_img(String thumb_img) {
                this.thumb_img = thumb_img;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public void setObject(String object) {
                this.object = object;
            }

            public Extra_infoEntity getExtra_info() {
                return extra_info;
            }

            public String getThumb_img() {
                return thumb_img;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getObject() {
                return object;
            }

            /**
             * Inner class of PictureListBean, so creating one needs a PictureListBean, which in
             * turn needs a DetailBean; that chain of enclosing references stays reachable and is
             * serialized along with it.
             */
            public class Extra_infoEntity implements Serializable {

                /**
                 * Both values default to 0 and are not checked, so any ratio computed from them
                 * must guard against a 0 height; integer division such as 1080 / 0 throws
                 * ArithmeticException.
                 */
                private int width;
                private int height;

                public void setWidth(int width) {
                    this.width = width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }
            }
        }

        /**
         * Also an inner class of DetailBean, with the same three String fields as PictureListBean
         * but no extra_info, so it carries no width or height.
         */
        public class VideoListBean implements Serializable {

            private String cover_img;
            private String object;
            private String thumb_img;

            public String getObject() {
                return object;
            }

            public void setObject(String object) {
                this.object = object;
            }

            public String getCover_img() {
                return cover_img;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public String getThumb_img() {
                return thumb_img;
            }

            /**
             * Like the other setters, stores the value as is and accepts null.
             */
            public void setThumb_img(String thumb_img) {
                this.thumb_img = thumb_img;
            }
        }
    }


}
