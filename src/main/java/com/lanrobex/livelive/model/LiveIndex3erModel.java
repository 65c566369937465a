/*
 * Describes a page of live entries together with an extra record holding an object_domain string,
 * a seven_online_viewer string and a page_size count. Each LiveIndexEntity carries a
 * Daren_infoEntity and a Guests_infoEntity plus counters, coin amounts, a start_time and display
 * strings such as cover_img and city_name. All classes are getter/setter beans with no logic: ints
 * default to 0, while strings and nested objects default to null. LiveIndexEntity is static, while
 * ExtraEntity, Daren_infoEntity and Guests_infoEntity are inner classes that need an enclosing
 * instance to be created.
 */
package com.lanrobex.livelive.model;

import java.util.List;

public class LiveIndex3erModel {
    /**
     * Null until setLive_list is called; the list is stored by reference.
     */
    private List<LiveIndexEntity> live_list;

    public void setLive_list(List<LiveIndexEntity> live_list) {
        this.live_list = live_list;
    }

    /**
     * The extra, seven_online_viewer and page_size fields are declared further down; methods may
     * use fields declared later in the class, so this ordering does not affect behaviour.
     */
    public void setExtra(ExtraEntity extra) {
        this.extra = extra;
    }

    /**
     * seven_online_viewer is a String, unlike the int counters in LiveIndexEntity, so it must be
     * parsed before any arithmetic.
     */
    public void setSeven_online_viewer(String seven_online_viewer) {
        this.seven_online_viewer = seven_online_viewer;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public List<LiveIndexEntity> getLive_list() {
        return live_list;
    }

    public ExtraEntity getExtra() {
        return extra;
    }

    public String getSeven_online_viewer() {
        return seven_online_viewer;
    }

    public int getPage_size() {
        return page_size;
    }

    private ExtraEntity extra;
    private String seven_online_viewer;
    private int page_size;

    /**
     * Static nested class, so it can be created without a LiveIndex3erModel; its own
     * Daren_infoEntity and Guests_infoEntity are inner classes and need a LiveIndexEntity
     * instance.
     */
    public static class LiveIndexEntity {
        private int live_mode;

        public int getLive_mode() {
            return live_mode;
        }

        public void setLive_mode(int live_mode) {
            this.live_mode = live_mode;
        }

        /**
         * daren_info and guests_info are separate records; either may be null when not supplied,
         * so readers should check each one before use.
         */
        private Daren_infoEntity daren_info;
        private Guests_infoEntity guests_info;
        private int lianmai_number;
        private int lianmai_coin;
        private int vod_type;
        private int type;
        private String cover_img;
        /**
         * start_time is an int with no unit fixed here; the code that sets it and the code that
         * reads it must agree on one.
         */
        private int start_time;
        /**
         * viewer and watch_num are separate counters with no link between them; setting one never
         * updates the other.
         */
        private int viewer;
        private int like_num;
        private int live_id;
        private String city_name;
        /**
         * total_coin_num and in_coin are independent ints; nothing here checks how one relates to
         * the other.
         */
        private int total_coin_num;
        private int in_coin;
        private int watch_num;

        public void setLive_id(int live_id) {
            this.live_id = live_id;
        }

        public void setDaren_info(Daren_infoEntity daren_info) {
            this.daren_info = daren_info;
        }

        public void setGuests_info(Guests_infoEntity guests_info) {
            this.guests_info = guests_info;
        }

        public void setLianmai_number(int lianmai_number) {
            this.lianmai_number = lianmai_number;
        }

        public void setLianmai_coin(int lianmai_coin) {
            this.lianmai_coin = lianmai_coin;
        }

        public void setVod_type(int vod_type) {
            this.vod_type = vod_type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public int getLive_id() {
            return live_id;
        }

        public Daren_infoEntity getDaren_info() {
            return daren_info;
        }

        public Guests_infoEntity getGuests_info() {
            return guests_info;
        }

        public int getLianmai_number() {
            return lianmai_number;
        }

        public int getLianmai_coin() {
            return lianmai_coin;
        }

        public int getVod_type() {
            return vod_type;
        }

        public int getType() {
            return type;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setViewer(int viewer) {
            this.viewer = viewer;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setTotal_coin_num(int total_coin_num) {
            this.total_coin_num = total_coin_num;
        }

        public void setIn_coin(int in_coin) {
            this.in_coin = in_coin;
        }

        public void setWatch_num(int watch_num) {
            this.watch_num = watch_num;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getViewer() {
            return viewer;
        }

        public int getLike_num() {
            return like_num;
        }

        public String getCity_name() {
            return city_name;
        }

        public int getTotal_coin_num() {
            return total_coin_num;
        }

        public int getIn_coin() {
            return in_coin;
        }

        public int getWatch_num() {
            return watch_num;
        }

        /**
         * Distinct from the Daren_infoEntity classes in LikeListModel and LiveRoomModel; an object
         * of one cannot be assigned to another despite the shared field names.
         */
        public class Daren_infoEntity {
            private int id;
            private String avatar;
            private String user_nickname;

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        /**
         * Holds more fields than Daren_infoEntity (age, city_name_now and province_name), each
         * defaulting to 0 or null when absent.
         */
        public class Guests_infoEntity {
            private int id;
            private String avatar;
            private String user_nickname;
            private int age;
            private String city_name_now;
            private String province_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getCity_name_now() {
                return city_name_now;
            }

            public void setCity_name_now(String city_name_now) {
                this.city_name_now = city_name_now;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }
        }
    }

    /**
     * Inner class of LiveIndex3erModel, so building one directly needs an existing model instance,
     * as in model.new ExtraEntity().
     */
    public class ExtraEntity {
        private String object_domain;

        public void setObject_domain(String object_domain) {
            this.object_domain = object_domain;
        }

        public String getObject_domain() {
            return object_domain;
        }
    }
}
