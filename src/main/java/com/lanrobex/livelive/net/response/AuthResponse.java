/*
 * Carries a login result as one nested user-info block with id, nickname, avatar, trtc_user_sig,
 * mobile, token and info_complete; all are read-only, and the block is null when never assigned.
 */
package com.lanrobex.livelive.net.response;

/**
 * A login's answer (app/login/oauth, app/login/mobileQuickLogin).
 */
public class AuthResponse {
    private UserInfoBean user_info;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class UserInfoBean {
        private int user_id;
        private String user_nickname;
        private String avatar;
        private String trtc_user_sig;
        private String mobile;
        private String token;
        /**
         * An int, not a boolean; its values are not named here, and it is 0 when never assigned.
         */
        private int info_complete;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTrtc_user_sig() {
            return trtc_user_sig;
        }

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public int getInfo_complete() {
            return info_complete;
        }
    }
}
