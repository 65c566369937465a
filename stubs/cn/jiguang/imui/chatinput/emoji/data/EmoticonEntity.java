package cn.jiguang.imui.chatinput.emoji.data;

/**
 * Stand-in for the IMUI chat input's emoticon entity (the library is not served): an emoticon
 * whose text is its content.
 */
public class EmoticonEntity {
    private final String content;

    public EmoticonEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
