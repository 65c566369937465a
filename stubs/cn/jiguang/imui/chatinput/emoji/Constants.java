package cn.jiguang.imui.chatinput.emoji;

/**
 * Stand-in for the IMUI chat input's emoticon constants (the library is not served): how an
 * emoticon was tapped.
 */
public class Constants {
    public static final int EMOTICON_CLICK_TEXT = 1;
    public static final int EMOTICON_CLICK_BIGIMAGE = 2;
}
