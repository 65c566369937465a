package cn.jiguang.imui.chatinput.emoji;

/**
 * Stand-in for the IMUI chat input's emoji (the library is not served): one emoji character.
 */
public class EmojiBean {
    public final String emoji;

    public EmojiBean(String emoji) {
        this.emoji = emoji;
    }
}
