/*
 * Carries no data; only its type tells one event apart from others.
 */
package com.lanrobex.livelive.model;

public class NextEvent {
    public NextEvent() {
    }
}
