/*
 * Holds the topic list the backend answers. It has no setters, so it can only be filled by a
 * parser that writes private fields directly, as JsonMananger.jsonToBean does.
 */
package com.lanrobex.livelive.net.response;

import java.util.List;

/**
 * Topics (app/topic/...).
 */
public class CommunityThemeResponse {
    /**
     * Stays null when the answer has no circle_list key, so check it before iterating.
     */
    private List<CircleListBean> circle_list;

    public List<CircleListBean> getCircle_list() {
        return circle_list;
    }

    public static class CircleListBean {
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
}
