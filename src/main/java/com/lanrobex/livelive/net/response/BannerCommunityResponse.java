/*
 * Carries a topic banner response in two parts: res, with one circle's id, name and icon plus a
 * list of forum posts, and extra, with an object_domain string. Each post has an id, an avatar and
 * nickname, a title, and separate lists of picture thumbnails and video covers. object_domain is
 * held apart from the posts, so joining it with any of their image strings is left to callers.
 * Only post avatars and video covers can be replaced after loading.
 */
package com.lanrobex.livelive.net.response;

import java.util.List;

/**
 * The topic banner and hot posts on 发现 (app/topic/getTopicBanner).
 */
public class BannerCommunityResponse {
    private ResBean res;
    private ExtraBean extra;

    public ResBean getRes() {
        return res;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public static class ResBean {
        private CircleInfoBean circle_info;
        private List<ForumBean> forum;

        public CircleInfoBean getCircle_info() {
            return circle_info;
        }

        public List<ForumBean> getForum() {
            return forum;
        }

        public static class CircleInfoBean {
            private int id;
            private String name;
            private String icon;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }
        }

        public static class ForumBean {
            private int dynamic_id;
            private String avatar;
            private String user_nickname;
            private String title;
            /**
             * Pictures and videos are separate lists, so a post may have entries in either, both
             * or neither; either list is null when never assigned.
             */
            private List<PictureBean> picture_list;
            private List<VideoBean> video_list;

            public int getDynamic_id() {
                return dynamic_id;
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

            public String getTitle() {
                return title;
            }

            public List<PictureBean> getPicture_list() {
                return picture_list;
            }

            public List<VideoBean> getVideo_list() {
                return video_list;
            }

            public static class PictureBean {
                private String thumb_img;

                public String getThumb_img() {
                    return thumb_img;
                }
            }

            public static class VideoBean {
                private String cover_img;

                public String getCover_img() {
                    return cover_img;
                }

                public void setCover_img(String cover_img) {
                    this.cover_img = cover_img;
                }
            }
        }
    }

    /**
     * extra is a sibling of res, not nested inside it, so it is read from the top-level object.
     */
    public static class ExtraBean {
        private String object_domain;

        public String getObject_domain() {
            return object_domain;
        }
    }
}
