package com.lanrobex.livelive.utils;

/**
 * Called once the permissions the app starts with have been asked for.
 */
public interface IPermissions {
    void allPermissions();
}
