/*
 * Full-screen bottom sheet that asks a list of questions one at a time and sends the chosen
 * answers as JSON. setData copies the questions and shows the first one; each option tap marks
 * that option selected and either moves to the next question or, on the last one, builds the JSON
 * with getAnswerJson and hands it to OnAnswer. The skip button only closes the dialog.
 * currentQuestion is the shared index that links option clicks to the questions list.
 */
package com.lanrobex.livelive.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.model.AnswerQuestionsParams;
import com.lanrobex.livelive.model.QuestionsModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.widget.glideimageview.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestionDialog extends BottomBaseDialog<QuestionDialog> {

    List<QuestionsModel.QuestionEntity> questions = new ArrayList<>();
    LinearLayout layoutOptions;
    TextView tvQuestion;
    LinearLayout layoutRoot;
    OnAnswer onAnswer;
    /**
     * 第几题 start from 0
     */
    private int currentQuestion = -1;

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_question, null);
        this.layoutOptions = view.findViewById(R.id.layout_options);
        this.tvQuestion = view.findViewById(R.id.tv_question);
        this.layoutRoot = view.findViewById(R.id.layout_root);
        // The root is sized to the full screen width and height, so the sheet covers the whole
        // display.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DisplayUtil.getScreenWidth(mContext), DisplayUtil.getScreenHeight(mContext));
        layoutRoot.setLayoutParams(layoutParams);
        view.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
        return view;
    }

    public QuestionDialog(Context context) {
        super(context);
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Must run after onCreateView, because createOptions writes to tvQuestion and layoutOptions.
     * An empty list clears the stored questions but leaves currentQuestion and the options already
     * shown unchanged.
     */
    public void setData(List<QuestionsModel.QuestionEntity> questions) {
        this.questions.clear();
        if (questions.size() > 0) {
            this.questions.addAll(questions);
            currentQuestion = 0;
            createOptions(this.questions.get(0));
        }

    }

    /**
     * Removes the previous question's options before inflating one row per option. A question with
     * no options shows only its text and an empty options area.
     */
    private void createOptions(QuestionsModel.QuestionEntity question) {
        layoutOptions.removeAllViews();
        if (!TextUtils.isEmpty(question.getName()))
            tvQuestion.setText(question.getName());
        if ((question.getOption() == null) || (question.getOption().size() == 0))
            return;
        for (int i = 0; i < question.getOption().size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_options, null);
            TextView tvOption = view.findViewById(R.id.tv_options);
            if (!TextUtils.isEmpty(question.getOption().get(i).getName()))
                tvOption.setText(question.getOption().get(i).getName());
            int finalI = i;
            tvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag stays set on the model, so getAnswerJson can later read every
                    // question's choice from the questions list.
                    question.getOption().get(finalI).select = true;
                    //answer
                    if (currentQuestion == questions.size() - 1) {//answer the last question
                        if (onAnswer != null) {
                            String answer = getAnswerJson();
                            onAnswer.getAnswer(answer);
                        }
                    } else {//answer question
                        currentQuestion += 1;
                        QuestionsModel.QuestionEntity entity = questions.get(currentQuestion);
                        createOptions(entity);
                    }
                }
            });
            layoutOptions.addView(view);
        }
    }

    /**
     * Builds one entry per question, in list order, with its question_id. option_id is taken from
     * the last option whose select flag is set, so if two options were selected the later one
     * wins; with none selected, option_id keeps the bean's default. A serialization failure
     * returns "".
     */
    public String getAnswerJson() {
        AnswerQuestionsParams param = new AnswerQuestionsParams();
        List<AnswerQuestionsParams.AnswerBean> answerBeans = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            AnswerQuestionsParams.AnswerBean answerBean = new AnswerQuestionsParams.AnswerBean();
            answerBean.question_id = questions.get(i).getId();
            for (int j = 0; j < questions.get(i).getOption().size(); j++) {
                if (questions.get(i).getOption().get(j).select) {
                    answerBean.option_id = questions.get(i).getOption().get(j).getId();
                }
            }
            answerBeans.add(answerBean);
        }
        param.answer = answerBeans;
        String answer = "";
        try {
            answer = JsonMananger.beanToJson(param);
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return answer;
    }

    public void setOnAnswer(OnAnswer onAnswer) {
        this.onAnswer = onAnswer;
    }

    public interface OnAnswer {
        void getAnswer(String json);
    }
}
