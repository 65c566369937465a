/*
 * A mutable request body carrying a user's own profile and the criteria sought for 相亲角. Every
 * field is a string with a plain getter and setter, so numbers such as age and salary travel as
 * text and nothing here checks their format or range. Location comes in two sets of province, city
 * and district names, one plain and one with the _now suffix, and the find_ fields mirror part of
 * them for the wanted match. Fields never set stay null.
 */
package com.lanrobex.livelive.model;

/**
 * My 相亲角 profile and criteria (app/user/updateFindInfo4Xqj).
 */
public class XiangQinParamsTwoRequest {
    private String age;
    private String shengao;
    private String merry;
    private String children;
    /**
     * The salary range is two separate strings; no check here keeps start below end, and either
     * may be set alone.
     */
    private String salary_start;
    private String salary_end;
    /**
     * The plain location set; the _now set below is stored separately, so one can be filled while
     * the other stays null.
     */
    private String province_name;
    private String city_name;
    private String district_name;
    private String province_name_now;
    private String city_name_now;
    private String district_name_now;
    /**
     * The wanted age range is held like the salary range, as two independent strings.
     */
    private String find_age_start;
    private String find_age_end;
    /**
     * Only province and city exist for the wanted location, in both plain and _now forms; there
     * are no find_ district fields.
     */
    private String find_province_name;
    private String find_province_name_now;
    private String find_city_name_now;
    private String find_city_name;
    /**
     * xingge, house and car are plain strings with no fixed set of allowed values here.
     */
    private String xingge;
    private String house;
    private String car;

    /**
     * These getters and setters pass values straight through, with no trimming, parsing or null
     * checks.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getShengao() {
        return shengao;
    }

    public void setShengao(String shengao) {
        this.shengao = shengao;
    }

    public String getMerry() {
        return merry;
    }

    public void setMerry(String merry) {
        this.merry = merry;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public String getSalary_start() {
        return salary_start;
    }

    public void setSalary_start(String salary_start) {
        this.salary_start = salary_start;
    }

    public String getSalary_end() {
        return salary_end;
    }

    public void setSalary_end(String salary_end) {
        this.salary_end = salary_end;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getProvince_name_now() {
        return province_name_now;
    }

    public void setProvince_name_now(String province_name_now) {
        this.province_name_now = province_name_now;
    }

    public String getCity_name_now() {
        return city_name_now;
    }

    public void setCity_name_now(String city_name_now) {
        this.city_name_now = city_name_now;
    }

    public String getDistrict_name_now() {
        return district_name_now;
    }

    public void setDistrict_name_now(String district_name_now) {
        this.district_name_now = district_name_now;
    }

    public String getFind_age_start() {
        return find_age_start;
    }

    public void setFind_age_start(String find_age_start) {
        this.find_age_start = find_age_start;
    }

    public String getFind_age_end() {
        return find_age_end;
    }

    public void setFind_age_end(String find_age_end) {
        this.find_age_end = find_age_end;
    }

    public String getFind_province_name() {
        return find_province_name;
    }

    public void setFind_province_name(String find_province_name) {
        this.find_province_name = find_province_name;
    }

    public String getFind_province_name_now() {
        return find_province_name_now;
    }

    public void setFind_province_name_now(String find_province_name_now) {
        this.find_province_name_now = find_province_name_now;
    }

    public String getFind_city_name_now() {
        return find_city_name_now;
    }

    public void setFind_city_name_now(String find_city_name_now) {
        this.find_city_name_now = find_city_name_now;
    }

    public String getFind_city_name() {
        return find_city_name;
    }

    public void setFind_city_name(String find_city_name) {
        this.find_city_name = find_city_name;
    }

    public String getXingge() {
        return xingge;
    }

    public void setXingge(String xingge) {
        this.xingge = xingge;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }
}
