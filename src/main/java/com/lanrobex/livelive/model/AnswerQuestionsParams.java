/*
 * Collects question_id and option_id pairs; answer starts as an empty list, so entries can be
 * added at once.
 */
package com.lanrobex.livelive.model;

import java.util.ArrayList;
import java.util.List;

public class AnswerQuestionsParams {

    public List<AnswerBean> answer = new ArrayList<>();

    public static class AnswerBean {
        public String question_id;
        public String option_id;
    }
}
