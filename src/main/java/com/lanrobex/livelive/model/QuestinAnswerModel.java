/*
 * Carries a user's answers as a list of entries, each pairing a question name with the chosen
 * option name and an avatar.
 */
package com.lanrobex.livelive.model;

import java.util.List;

/**
 * A user's answers to the questionnaire.
 */
public class QuestinAnswerModel {
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity {
        private String question_name;
        private String option_name;
        private String avatar;

        public String getQuestion_name() {
            return question_name;
        }

        public String getOption_name() {
            return option_name;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Only the avatar can be replaced after the entry is built; question and option names stay
         * as loaded.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
