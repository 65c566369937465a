/*
 * Mutable holder of find_ prefixed String fields, each with one getter and setter that store and
 * return the value unchanged. Six names match fields of BlindFindRequest: the age pair and the
 * four province and city fields. The rest, such as the salary, shengao, children, house and car
 * fields, appear only here. The two classes share no supertype, so changing one leaves the other
 * as it is.
 */
package com.lanrobex.livelive.net.request;

/**
 * There are three start and end pairs (age, salary and shengao), and each end is stored apart from
 * its start with no method comparing them.
 */
public class ModifyFindRequest {

    /**
     * 年龄
     */
    private String find_age_start;
    /**
     * 年龄
     */
    private String find_age_end;

    /**户籍省*/
    private String find_province_name;
    /**户籍市*/
    private String find_city_name;



    /**现居住省*/
    private String find_province_name_now;
    /**现居住市*/
    private String find_city_name_now;


    /**择偶*/
    private String find_merry;

    /**期望月薪*/
    private String find_salary_start;

    /**期望月薪*/
    private String find_salary_end;

    /**期望身高*/
    private String find_shengao_start;
    /**期望身高*/
    private String find_shengao_end;
    /**期望职业*/
    private String find_zhiye;

    /**是否要孩子*/
    private String find_children;
    /**是否有房*/
    private String find_house;
    /**是否有车*/
    private String find_car;


    /**
     * Setting find_age_start to "30" and find_age_end to "25" is accepted, since the setters only
     * assign.
     */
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

    public String getFind_city_name() {
        return find_city_name;
    }

    public void setFind_city_name(String find_city_name) {
        this.find_city_name = find_city_name;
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

    /**
     * find_merry holds a single String, whereas the corresponding field in BlindFindRequest is
     * merry, without the find_ prefix.
     */
    public String getFind_merry() {
        return find_merry;
    }

    public void setFind_merry(String find_merry) {
        this.find_merry = find_merry;
    }

    /**
     * Salary bounds stay Strings, so "5000" and "5,000" are both stored as they are.
     */
    public String getFind_salary_start() {
        return find_salary_start;
    }

    public void setFind_salary_start(String find_salary_start) {
        this.find_salary_start = find_salary_start;
    }

    public String getFind_salary_end() {
        return find_salary_end;
    }

    public void setFind_salary_end(String find_salary_end) {
        this.find_salary_end = find_salary_end;
    }

    public String getFind_shengao_start() {
        return find_shengao_start;
    }

    public void setFind_shengao_start(String find_shengao_start) {
        this.find_shengao_start = find_shengao_start;
    }

    public String getFind_shengao_end() {
        return find_shengao_end;
    }

    public void setFind_shengao_end(String find_shengao_end) {
        this.find_shengao_end = find_shengao_end;
    }

    public String getFind_zhiye() {
        return find_zhiye;
    }

    public void setFind_zhiye(String find_zhiye) {
        this.find_zhiye = find_zhiye;
    }

    /**
     * The children, house and car fields hold Strings rather than booleans, so how a yes or no is
     * encoded is up to whoever fills them.
     */
    public String getFind_children() {
        return find_children;
    }

    public void setFind_children(String find_children) {
        this.find_children = find_children;
    }

    public String getFind_house() {
        return find_house;
    }

    public void setFind_house(String find_house) {
        this.find_house = find_house;
    }

    public String getFind_car() {
        return find_car;
    }

    public void setFind_car(String find_car) {
        this.find_car = find_car;
    }
}
