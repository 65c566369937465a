/*
 * Answers the questionnaire dialog that the home screen shows to the signed-in user. Each option
 * tap moves to the next question. After the second answer, the choices must be stored on the
 * backend record as pairs of question id and option id. questions finds that dialog among the
 * shown dialogs by its question view.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest extends AppTestBase {

    @Test
    public void eachQuestionIsAskedInTurnAndTheChoicesAreSent() throws Exception {
        JsonObject me = loginAs("小明");
        open(HomeActivity.class, null);
        waitFor("the first question", () -> questions() != null
                && "你理想的周末是？".equals(((TextView) questions().findViewById(R.id.tv_question)).getText().toString()));
        Dialog questions = questions();
        ViewGroup options = questions.findViewById(R.id.layout_options);
        // Options are picked by position: the second option of the first question and the first
        // option of the second. The expected ids 12 and 21 match those picks.
        options.getChildAt(1).findViewById(R.id.tv_options).performClick();
        assertEquals("你更看重另一半的？", ((TextView) questions.findViewById(R.id.tv_question)).getText().toString());
        options.getChildAt(0).findViewById(R.id.tv_options).performClick();

        waitFor("the answers", () -> {
            synchronized (backend) {
                return me.has("answers");
            }
        });
        // Gson's JsonParser accepts this lenient form with unquoted keys and single quotes.
        // JsonElement equality compares the arrays element by element, in order.
        assertEquals(new com.google.gson.JsonParser().parse("[{question_id:'1',option_id:'12'},{question_id:'2',option_id:'21'}]"), me.get("answers"));
    }

    private static Dialog questions() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The dialog must still be showing and contain tv_question, so dismissed dialogs and
            // other dialogs are skipped.
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_question) != null) {
                return dialog;
            }
        }
        return null;
    }
}
