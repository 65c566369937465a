/*
 * Holds video posts, each with its id, like count and a video list of cover and object only,
 * without the size info the fuller post bean has.
 */
package com.lanrobex.livelive.net.response;

import java.util.List;

/**
 * Video posts (app/forum/videoDynamic).
 */
public class VideoDynamicResponse {
    /**
     * Null when the key is missing; each entry's video_list may be null too.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int dynamic_id;
        /**
         * Read-only here, unlike PopularDynamicResponse, which has a setter for like_num.
         */
        private int like_num;
        private List<VideoListBean> video_list;

        public int getDynamic_id() {
            return dynamic_id;
        }

        public int getLike_num() {
            return like_num;
        }

        public List<VideoListBean> getVideo_list() {
            return video_list;
        }

        /**
         * A smaller copy of PopularDynamicResponse's video bean, so the two types cannot be
         * swapped.
         */
        public static class VideoListBean {
            private String cover_img;
            private String object;

            public String getCover_img() {
                return cover_img;
            }

            public String getObject() {
                return object;
            }
        }
    }
}
