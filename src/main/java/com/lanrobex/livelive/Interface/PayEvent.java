package com.lanrobex.livelive.Interface;

/**
 * What the pay SDK answered: 1 paid by Alipay, 2 paid by WeChat (the order is then checked with
 * the server), 3 not paid.
 */
public class PayEvent {
    private final int type;

    public PayEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
