/*
 * Builds the emoji grid's adapter over 34 Unicode code points plus one delete cell at the end, 35
 * cells in all. Each tap reports the cell's EmojiBean, or null with isDelBtn true for the delete
 * cell, and always uses EMOTICON_CLICK_TEXT. delClick sends only a key-down of delete.
 */
package cn.jiguang.imui.chatinput.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.jiguang.imui.chatinput.emoji.Constants;
import cn.jiguang.imui.chatinput.emoji.EmojiBean;
import cn.jiguang.imui.chatinput.emoji.listener.EmoticonClickListener;

/**
 * Stand-in for the IMUI chat input's helpers (the library is not served): the emoji panel's
 * adapter, whose cells are Unicode emoji and a last delete cell, and the delete key.
 */
public class SimpleCommonUtils {
    private static final int[] EMOJI = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A,
            0x1F60B, 0x1F60D, 0x1F60E, 0x1F60F, 0x1F612, 0x1F613, 0x1F614, 0x1F618, 0x1F61A,
            0x1F61C, 0x1F61D, 0x1F620, 0x1F622, 0x1F623, 0x1F625, 0x1F62D, 0x1F631, 0x1F633,
            0x1F637, 0x1F44D, 0x1F44F, 0x1F64F, 0x1F339, 0x1F381, 0x2764};

    public static ListAdapter getCommonAdapter(final Context context, final EmoticonClickListener listener) {
        return new BaseAdapter() {
            @Override
            public int getCount() {
                return EMOJI.length + 1;
            }

            @Override
            public Object getItem(int position) {
                return position < EMOJI.length ? new EmojiBean(new String(Character.toChars(EMOJI[position]))) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @SuppressWarnings("unchecked")
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(24);
                cell.setPadding(0, 12, 0, 12);
                final Object item = getItem(position);
                cell.setText(item == null ? "⌫" : ((EmojiBean) item).emoji);
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onEmoticonClick(item, Constants.EMOTICON_CLICK_TEXT, item == null);
                    }
                });
                return cell;
            }
        };
    }

    public static void delClick(EditText editText) {
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }
}
