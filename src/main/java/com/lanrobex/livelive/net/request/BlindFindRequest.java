/*
 * Mutable holder of String fields, each with one public getter and setter that store and return
 * the value unchanged. Values that look numeric, such as ages and salaries, are kept as Strings,
 * and no method checks ranges, formats or null.
 */
package com.lanrobex.livelive.net.request;

/**
 * The fields come in groups. One place is given by province, city and district, and a second place
 * uses the _now suffix. The find_ prefixed counterparts have only province and city, with no
 * district.
 */
public class BlindFindRequest {
    private String merry;
    private String age;

    private String province_name;
    private String city_name;
    private String district_name;

    private String province_name_now;
    private String city_name_now;
    private String district_name_now;

    /**
     * salary_start and salary_end are independent Strings and nothing enforces start ≤ end, so
     * "8000" with "5000" is kept exactly as given.
     */
    private String salary_start;
    private String salary_end;
    private  String signature;
    /**
     * find_age_start and find_age_end also form a pair with no ordering or format check.
     */
    private String find_age_start;


    private String find_age_end;



    private String find_province_name;
    private String find_city_name;



    private String find_province_name_now;
    private String find_city_name_now;


    private String find_signature;
    private String picture;

    /**
     * The district accessors appear before the others but work the same way, with plain assignment
     * and return.
     */
    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getDistrict_name_now() {
        return district_name_now;
    }

    public void setDistrict_name_now(String district_name_now) {
        this.district_name_now = district_name_now;
    }

    /**
     * Accessor names keep the field names verbatim, underscores included; for example,
     * province_name_now is read through getProvince_name_now.
     */
    public String getMerry() {
        return merry;
    }

    public void setMerry(String merry) {
        this.merry = merry;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    /**
     * signature and find_signature are separate fields, so setting one leaves the other untouched.
     */
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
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

    public String getFind_signature() {
        return find_signature;
    }

    public void setFind_signature(String find_signature) {
        this.find_signature = find_signature;
    }

    /**
     * picture is a String like the rest, and this class neither loads nor checks what it holds.
     */
    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
