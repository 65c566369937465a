/*
 * A mutable request body for a new post: a circle id, an int type, a title, content text, a city
 * and a province, and one picture string and one video string. Each field has a plain getter and
 * setter with no checks, so unset fields stay null, or 0 for the type.
 */
package com.lanrobex.livelive.net.request;

/**
 * A new post (app/forum/addDynamic).
 */
public class AddDynamicRequest {
    private String circle_id;
    /**
     * The class does not define which type values mean what.
     */
    private int type;
    private String title;
    private String content;
    private String city_name;
    private String province_name;
    /**
     * Picture and video are each a single string rather than a list.
     */
    private String picture;
    private String video;

    public String getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
