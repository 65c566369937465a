/*
 * A mutable request body for the first step of a 相亲角 entry: an int type, two text fields and a
 * picture string, each with a plain getter and setter and no checks.
 */
package com.lanrobex.livelive.model;

/**
 * Step one of a 相亲角 entry (app/forum/addXiangqinjiao).
 */
public class XiangQinParamsOneRequest {
    /**
     * An int, so it is 0 when setType is never called; which values mean what is not defined here.
     */
    private int type;
    private String signature;
    private String find_signature;
    private String picture;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getFind_signature() {
        return find_signature;
    }

    public void setFind_signature(String find_signature) {
        this.find_signature = find_signature;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
