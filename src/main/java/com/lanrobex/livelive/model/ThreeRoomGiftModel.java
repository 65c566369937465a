/*
 * Carries one page of gifts received in three-person rooms, each entry with a nickname, an avatar,
 * the gift name, its count, a coin value and a creation time.
 */
package com.lanrobex.livelive.model;

import java.util.List;

/**
 * Gifts received in 3-person rooms (app/user/myThreeRoomGift).
 */
public class ThreeRoomGiftModel {
    private List<ListEntity> list;
    private int page_size;

    public List<ListEntity> getList() {
        return list;
    }

    public int getPage_size() {
        return page_size;
    }

    public static class ListEntity {
        private String user_nickname;
        private String avatar;
        private String gift_name;
        /**
         * Count and coin are ints while the time is a string; both ints are 0 when never assigned.
         */
        private int gift_num;
        private int coin;
        private String create_time;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getGift_num() {
            return gift_num;
        }

        public int getCoin() {
            return coin;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
