/*
 * Wraps one page of posts in list, plus page_size and a single user entry that reuses the post
 * bean's shape. Each post carries counters, profile and partner-wish fields, and picture and video
 * lists. Only is_like, like_num and avatar have setters, so a screen can update a shown entry in
 * place after a like or an avatar change without asking the server again. Other fields can only be
 * filled by a parser that writes private fields.
 */
package com.lanrobex.livelive.net.response;

import java.util.List;

/**
 * A page of posts or 相亲角 entries.
 */
public class PopularDynamicResponse {
    /**
     * Null when the page has no list key; an empty array means there are no more entries.
     */
    private List<ListBean> list;
    /**
     * Comes back with the page, so the caller can compare list.size() with it; for example, 7
     * entries against a page_size of 10 suggests a last page.
     */
    private int page_size;
    /**
     * A lone entry of the same bean type, so any post-only fields in it stay 0 or null when the
     * server sends just profile keys.
     */
    private ListBean user;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage_size() {
        return page_size;
    }

    public ListBean getUser() {
        return user;
    }

    public static class ListBean {
        private int user_id;
        private int dynamic_id;
        private int sex;
        private int age;
        private int online_status;
        private int daren_status;
        private int is_vip;
        private int auth_status;
        /**
         * is_like and like_num change together: when marking a like, set is_like and raise
         * like_num by one (e.g. 12 to 13) so the two stay in step.
         */
        private int is_like;
        private int like_num;
        private int reply_num;
        private int look_num;
        private int dynamic_auth_status;
        private int xingge;
        /**
         * salary_start and salary_end form one range; both default to 0 when absent, which reads
         * as an empty 0 to 0 range.
         */
        private int salary_start;
        private int salary_end;
        private int house;
        private int car;
        /**
         * The find_ fields describe wished-for values, as start and end pairs for height and
         * salary and single values for house and car; they are separate from the user's own values
         * above.
         */
        private int find_shengao_start;
        private int find_shengao_end;
        private int find_salary_start;
        private int find_salary_end;
        private int find_house;
        private int find_car;
        private String avatar;
        private String user_nickname;
        private String title;
        private String content;
        private String circle_title;
        private String city_name;
        private String city_name_now;
        private String province_name;
        private String province_name_now;
        /**
         * A ready-made string, shown as sent and not parsed here.
         */
        private String publish_time;
        /**
         * Height is a String in this bean but an int in UserHomeResponse, so values cannot be
         * moved between the two without converting.
         */
        private String shengao;
        private String signature;
        private String find_signature;
        /**
         * merry and salary are Strings here, while merry is an int in UserHomeResponse; keep the
         * types apart when copying.
         */
        private String merry;
        private String salary;
        /**
         * Either list is null when its key is absent, and a post may have pictures, videos or
         * neither.
         */
        private List<PictureListBean> picture_list;
        private List<VideoListBean> video_list;

        public int getUser_id() {
            return user_id;
        }

        public int getDynamic_id() {
            return dynamic_id;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getOnline_status() {
            return online_status;
        }

        public int getDaren_status() {
            return daren_status;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getAuth_status() {
            return auth_status;
        }

        public int getIs_like() {
            return is_like;
        }

        /**
         * Only changes this local copy; the server's state is not touched.
         */
        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getReply_num() {
            return reply_num;
        }

        public int getLook_num() {
            return look_num;
        }

        public int getDynamic_auth_status() {
            return dynamic_auth_status;
        }

        public int getXingge() {
            return xingge;
        }

        public int getSalary_start() {
            return salary_start;
        }

        public int getSalary_end() {
            return salary_end;
        }

        public int getHouse() {
            return house;
        }

        public int getCar() {
            return car;
        }

        public int getFind_shengao_start() {
            return find_shengao_start;
        }

        public int getFind_shengao_end() {
            return find_shengao_end;
        }

        public int getFind_salary_start() {
            return find_salary_start;
        }

        public int getFind_salary_end() {
            return find_salary_end;
        }

        public int getFind_house() {
            return find_house;
        }

        public int getFind_car() {
            return find_car;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Lets a shown entry pick up a new avatar URL locally, for example after the current user
         * changes theirs.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCircle_title() {
            return circle_title;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCity_name_now() {
            return city_name_now;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getProvince_name_now() {
            return province_name_now;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getShengao() {
            return shengao;
        }

        public String getSignature() {
            return signature;
        }

        public String getFind_signature() {
            return find_signature;
        }

        public String getMerry() {
            return merry;
        }

        public String getSalary() {
            return salary;
        }

        public List<PictureListBean> getPicture_list() {
            return picture_list;
        }

        public List<VideoListBean> getVideo_list() {
            return video_list;
        }

        /**
         * One picture as a thumbnail URL plus its object value, the same key name the upload
         * answers use.
         */
        public static class PictureListBean {
            private String thumb_img;
            private String object;

            public String getThumb_img() {
                return thumb_img;
            }

            public String getObject() {
                return object;
            }
        }

        /**
         * One video as object, cover image and size info; extra_info is null when the server omits
         * it.
         */
        public static class VideoListBean {
            private String object;
            private String cover_img;
            private ExtraInfoBean extra_info;

            public String getObject() {
                return object;
            }

            public String getCover_img() {
                return cover_img;
            }

            public ExtraInfoBean getExtra_info() {
                return extra_info;
            }

            public static class ExtraInfoBean {
                /**
                 * Both default to 0 when missing, so check width before dividing: a 720 by 1280
                 * video gives 1280 / 720 ≈ 1.78, but width 0 would give infinity.
                 */
                private int width;
                private int height;

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }
            }
        }
    }
}
