/*
 * Generic envelope with public code and msg fields and a payload typed by T.
 */
package com.lanrobex.livelive.model;

import java.io.Serializable;

public class ResponseBean<T> implements Serializable {
    public int code;
    public T data;
    public String msg;
}
