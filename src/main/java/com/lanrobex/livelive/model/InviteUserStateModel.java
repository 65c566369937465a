/*
 * Wraps one ListEntity carrying two int values, is_invite_code and is_beyong_3, with plain
 * accessors.
 */
package com.lanrobex.livelive.model;

public class InviteUserStateModel {

    private ListEntity list;

    public void setList(ListEntity list) {
        this.list = list;
    }

    public ListEntity getList() {
        return list;
    }

    /**
     * Inner non-static class, so instances need an enclosing InviteUserStateModel; list stays null
     * until setList runs.
     */
    public class ListEntity {
        private int is_invite_code;
        private int is_beyong_3;

        public void setIs_invite_code(int is_invite_code) {
            this.is_invite_code = is_invite_code;
        }

        public void setIs_beyong_3(int is_beyong_3) {
            this.is_beyong_3 = is_beyong_3;
        }

        public int getIs_invite_code() {
            return is_invite_code;
        }

        public int getIs_beyong_3() {
            return is_beyong_3;
        }
    }
}
