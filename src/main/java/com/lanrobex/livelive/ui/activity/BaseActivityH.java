package com.lanrobex.livelive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lanrobex.livelive.message.db.IMConversationDB;
import com.lanrobex.livelive.message.db.SystemMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen without the head bar that holds the conversation list for the pages it shows: the
 * chats (getData) and the system notices' row.
 */
public class BaseActivityH extends AppCompatActivity {
    protected Context mContext;
    protected List<IMConversationDB> mList = new ArrayList<>();
    protected SystemMessage systemMessage = new SystemMessage();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public List<IMConversationDB> getData() {
        return mList;
    }

    public SystemMessage getSystemMessage() {
        return systemMessage;
    }
}
