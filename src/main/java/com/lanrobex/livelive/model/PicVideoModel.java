/*
 * Groups picture and video entries under a dynamicId; both lists start empty rather than null, and
 * dynamicId starts at 0.
 */
package com.lanrobex.livelive.model;

import java.util.ArrayList;
import java.util.List;

public class PicVideoModel {
    public int dynamicId = 0;
    public List<PicBean> picList = new ArrayList<>();
    public List<VideoBean> videoList = new ArrayList<>();

    public static class PicBean {
        public String url;
    }

    public static class VideoBean {
        public String url;
        public String cover;
    }
}
