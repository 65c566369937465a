/*
 * Mutable holder for one order String and two ints; each field starts as null or 0 and changes
 * only through its own setter, which stores the value with no checks.
 */
package com.lanrobex.livelive.net.response;

public class ChatTaskResponse {
    private String order_no;
    private int home_id;
    private int rest_time;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getHome_id() {
        return home_id;
    }

    public void setHome_id(int home_id) {
        this.home_id = home_id;
    }

    public int getRest_time() {
        return rest_time;
    }

    public void setRest_time(int rest_time) {
        this.rest_time = rest_time;
    }
}
