package com.lanrobex.livelive.message.interf;

/**
 * This indicates that the implementing View will be used by Mvp.
 */
public interface MvpView {

}
