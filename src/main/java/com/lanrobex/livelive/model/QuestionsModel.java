/*
 * Carries a questionnaire as a list of questions, each with a string id, a name and its own list
 * of options. Each option has a read-only id and name next to a mutable select flag.
 */
package com.lanrobex.livelive.model;

import java.util.List;

/**
 * The questionnaire (app/question/getQuestion).
 */
public class QuestionsModel {
    private List<QuestionEntity> question;

    public List<QuestionEntity> getQuestion() {
        return question;
    }

    public static class QuestionEntity {
        private String id;
        private String name;
        /**
         * Options sit in a per-question list, so selections on one question never touch another's
         * options.
         */
        private List<OptionEntity> option;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<OptionEntity> getOption() {
            return option;
        }

        /**
         * Since select lives on each option, several options of one question can be true at once;
         * nothing here limits that.
         */
        public static class OptionEntity {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * Chosen in QuestionDialog; not part of the JSON.
             */
            public boolean select;
        }
    }
}
