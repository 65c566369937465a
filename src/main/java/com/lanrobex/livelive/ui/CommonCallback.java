/*
 * Generic one-method callback that passes a single value of type T.
 */
package com.lanrobex.livelive.ui;

public abstract class CommonCallback<T> {

    public abstract void callback(T t);
}
