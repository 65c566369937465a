package cn.jiguang.imui.chatinput.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Stand-in for the IMUI chat input's emoji panel (the library is not served): a grid of the
 * emoticons that its adapter (SimpleCommonUtils.getCommonAdapter) holds.
 */
public class EmojiView extends GridView {

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(8);
    }
}
