/*
 * Holds one page of comments with summary counts: six int totals and page values, plus a list of
 * CommentsListBean entries, each carrying score, time, id and author fields. Both classes store
 * and return values unchanged. No count is computed from the list, and nothing checks that total,
 * total_page or page_size agree with the list's size.
 */
package com.lanrobex.livelive.model;

import java.util.List;

public class HnCommentsModel {

    private int total_zhongping;
    private int total;
    /**
     * avg is an int, so a fractional average cannot be held here; whatever whole number is set is
     * kept.
     */
    private int avg;
    private int total_chaping;
    private int total_page;
    private int total_haoping;
    /**
     * list stays null until setList runs, which differs from an empty list; setList keeps the very
     * reference passed in, so later changes to that list show through getList.
     */
    private List<CommentsListBean> list;
    /**
     * page_size, total and total_page are separate stored values and are never derived from one
     * another.
     */
    private int page_size;

    public void setTotal_zhongping(int total_zhongping) {
        this.total_zhongping = total_zhongping;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setAvg(int avg) {
        this.avg = avg;
    }

    public void setTotal_chaping(int total_chaping) {
        this.total_chaping = total_chaping;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public void setTotal_haoping(int total_haoping) {
        this.total_haoping = total_haoping;
    }

    public void setList(List<CommentsListBean> list) {
        this.list = list;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getTotal_zhongping() {
        return total_zhongping;
    }

    public int getTotal() {
        return total;
    }

    public int getAvg() {
        return avg;
    }

    public int getTotal_chaping() {
        return total_chaping;
    }

    public int getTotal_page() {
        return total_page;
    }

    public int getTotal_haoping() {
        return total_haoping;
    }

    public List<CommentsListBean> getList() {
        return list;
    }

    public int getPage_size() {
        return page_size;
    }

    /**
     * Static nested class, so entries can be created without an enclosing HnCommentsModel
     * instance.
     */
    public static class CommentsListBean {

        /**
         * score is a plain int with no range check, so any value set is returned as is.
         */
        private int score;
        /**
         * create_time is kept as a raw String; no date parsing or formatting happens here.
         */
        private String create_time;
        private int user_id;
        private String user_nickname;
        private int id;
        private String avatar;

        public void setScore(int score) {
            this.score = score;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getScore() {
            return score;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
