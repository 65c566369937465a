/*
 * Holds four int values, mobile_verify, vx_verify, real_name_verify and qrcode_verify, each with a
 * getter and setter that copy the value with no checks.
 */
package com.lanrobex.livelive.model;

public class AuthStatusModel {

    /**
     * Each value reads 0 until its setter runs, and the class gives no meaning to any number, so
     * callers decide how to read them.
     */
    private int mobile_verify;
    private int vx_verify;
    private int real_name_verify;
    private int qrcode_verify;

    public int getMobile_verify() {
        return mobile_verify;
    }

    public void setMobile_verify(int mobile_verify) {
        this.mobile_verify = mobile_verify;
    }

    public int getVx_verify() {
        return vx_verify;
    }

    public void setVx_verify(int vx_verify) {
        this.vx_verify = vx_verify;
    }

    public int getReal_name_verify() {
        return real_name_verify;
    }

    public void setReal_name_verify(int real_name_verify) {
        this.real_name_verify = real_name_verify;
    }

    public int getQrcode_verify() {
        return qrcode_verify;
    }

    public void setQrcode_verify(int qrcode_verify) {
        this.qrcode_verify = qrcode_verify;
    }
}
