/*
 * Exposes tradeNo and type as public fields with no accessors or checks.
 */
package com.lanrobex.livelive.model;

public class PayFinalModel {
    public String tradeNo;
    public int type;
}
