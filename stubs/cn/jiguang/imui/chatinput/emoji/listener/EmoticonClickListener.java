package cn.jiguang.imui.chatinput.emoji.listener;

/**
 * Stand-in for the IMUI chat input's emoticon listener (the library is not served).
 */
public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
