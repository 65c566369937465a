package com.lanrobex.livelive.utils.eventbus;

/**
 * An event with a code saying what happened and, for some codes, its data.
 */
public class EventBusEvent<T> {
    private final int code;
    private T data;

    public EventBusEvent(int code) {
        this.code = code;
    }

    public EventBusEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
