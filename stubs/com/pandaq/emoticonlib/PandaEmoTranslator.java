package com.pandaq.emoticonlib;

import android.text.Editable;
import android.text.SpannableStringBuilder;

/**
 * Stand-in for the emoticon library's translator (not served). The emoji panel here inserts
 * Unicode emoji, which draw as text, so there is no emoticon code to turn into a picture: text
 * comes back as it is.
 */
public class PandaEmoTranslator {
    private static final PandaEmoTranslator INSTANCE = new PandaEmoTranslator();

    public static PandaEmoTranslator getInstance() {
        return INSTANCE;
    }

    public SpannableStringBuilder makeEmojiSpannable(String text) {
        return new SpannableStringBuilder(text == null ? "" : text);
    }

    public void replaceEmoticons(Editable editable, int start, int end) {
    }
}
