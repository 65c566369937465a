package com.lanrobex.livelive.ui.activity;

/**
 * The live room the user is in: while roomdbId is set, a new start leaves the splash in place
 * (SP) instead of opening home over the room.
 */
public class RoomActivity extends BaseActivity {
    public static String roomdbId;
    public static boolean SP;
}
