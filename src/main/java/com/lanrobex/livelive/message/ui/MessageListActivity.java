/*
 * Drives one chat screen. It reads the IMConversation extra, shows the other party from it and
 * then from app/chat/getChatUser, and lists the messages stored in Realm under the conversation
 * id. Sending builds the same JSON body MessageFactory reads and hands it to the IM SDK; on
 * success the sent message and its row are stored, and the live Realm query redraws the list. The
 * list is thus always rebuilt from the store, never from the send path. Following and the paid
 * Weixin code are separate server requests.
 */
package com.lanrobex.livelive.message.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.message.ConversationFactory;
import com.lanrobex.livelive.message.MessageFactory;
import com.lanrobex.livelive.message.db.IMConversation;
import com.lanrobex.livelive.message.db.IMConversationDB;
import com.lanrobex.livelive.message.db.MessageDB;
import com.lanrobex.livelive.message.db.RealmConverUtils;
import com.lanrobex.livelive.message.db.RealmMessageUtils;
import com.lanrobex.livelive.message.interf.ChatViewIF;
import com.lanrobex.livelive.message.ui.models.TIMMessageOfflinePush_;
import com.lanrobex.livelive.model.ChatUserInfoModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.ui.activity.BaseActivity;
import com.lanrobex.livelive.ui.dialog.GetUserWxDialog;
import com.lanrobex.livelive.ui.dialog.UserWxCodeDialog;
import com.lanrobex.livelive.utils.CommonUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * A chat with one person ("IMConversation"): who they are (with ways to follow them and to get
 * their WeChat), our messages, and sending new ones through IM.
 */
public class MessageListActivity extends BaseActivity implements ChatViewIF {
    CircleImageView ivUserAvatar;
    ImageView ivBg;
    TextView tvName;
    TextView tvDesc;
    StateTextView tvAddWx;
    StateTextView tvAddFriend;

    /**
     * Precondition: the extra must be set, since onCreate reads it without a null check.
     */
    private IMConversation conversation;
    /**
     * Null until getChatUser parses; askWeixin does nothing before then.
     */
    private ChatUserInfoModel other;
    private Realm realm;
    /**
     * Held in a field so its change listener stays alive; Realm opens in onCreate and closes in
     * onDestroy.
     */
    private RealmResults<MessageDB> query;
    /**
     * Copied from the query on each change; the adapter reads only this list.
     */
    private final List<MessageDB> messages = new ArrayList<>();
    private RecyclerView recyclerView;
    private EditText etMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        setHeadLayout();
        conversation = (IMConversation) getIntent().getSerializableExtra("IMConversation");
        // Without an id from the caller it is rebuilt from the platform ids, e.g. 7 and 42 give
        // 7@@42.
        if (TextUtils.isEmpty(conversation.getConversationId())) {
            conversation.setConversationId(conversation.getUserId() + "@@" + conversation.getOtherPartyId());
        }
        tvName.setText(conversation.getOtherPartyName());
        Glide.with(this).load(CommonUtils.getUrl(conversation.getOtherPartyAvatar()))
                .error(R.color.placeholder).placeholder(R.color.placeholder).into(ivUserAvatar);
        recyclerView = findViewById(R.id.recyclerView);
        etMessage = findViewById(R.id.et_message);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MessageAdapter());
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        tvAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                follow();
            }
        });
        tvAddWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askWeixin();
            }
        });
        // The async query starts empty and calls the listener once loaded and after each write to
        // MessageDB, including writes from the presenter and from send().
        realm = Realm.getDefaultInstance();
        query = realm.where(MessageDB.class)
                .equalTo("conversationId", conversation.getConversationId()).findAllAsync();
        query.addChangeListener(new RealmChangeListener<RealmResults<MessageDB>>() {
            @Override
            public void onChange(RealmResults<MessageDB> results) {
                messages.clear();
                // Sorted oldest first on every change, so the newest is last and is the row
                // scrolled to.
                messages.addAll(results.sort("timestamp", Sort.ASCENDING));
                recyclerView.getAdapter().notifyDataSetChanged();
                if (!messages.isEmpty()) {
                    recyclerView.scrollToPosition(messages.size() - 1);
                }
                // Runs on every refresh, including ones caused by messages arriving while the chat
                // is open.
                RealmConverUtils.clerRedCount_(conversation.getConversationId());
            }
        });
        loadOther();
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before the Realm they belong to is closed.
        query.removeAllChangeListeners();
        realm.close();
        super.onDestroy();
    }

    /**
     * The other party's card (app/chat/getChatUser).
     */
    private void loadOther() {
        // If building fails, an empty params string is sent.
        String params = "";
        try {
            params = new JsonBuilder().put("chat_user_id", conversation.getOtherPartyId()).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/chat/getChatUser", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    // On a parse error other stays null, the card stays blank and askWeixin keeps
                    // doing nothing.
                    other = JsonMananger.jsonToBean(data, ChatUserInfoModel.class);
                } catch (HttpException e) {
                    return;
                }
                // Age 25, province X and signature Y show as 25岁 | X | Y.
                tvDesc.setText(other.getAge() + "岁 | " + other.getProvince_name_now() + " | " + other.getSignature());
                // is_follow 1 shows 已关注, anything else 关注.
                tvAddFriend.setText(other.getIs_follow() == 1 ? "已关注" : "关注");
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void follow() {
        String params = "";
        try {
            params = new JsonBuilder().put("user_id", conversation.getOtherPartyId()).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/user/follow", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                // Only set on success; tapping again sends the same follow request.
                tvAddFriend.setText("已关注");
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }
        });
    }

    /**
     * Their WeChat code costs coins (app/chat/getWeixin); once paid it shows to be saved.
     */
    private void askWeixin() {
        // The dialog needs the card's sex, price and avatar.
        if (other == null) {
            return;
        }
        final GetUserWxDialog dialog = new GetUserWxDialog(this);
        dialog.setOnGetWxListener(new GetUserWxDialog.OnGetWxListener() {
            @Override
            public void onGet() {
                // The confirm dialog closes before the request, so it does not stay open while
                // waiting.
                dialog.dismiss();
                String params = "";
                try {
                    params = new JsonBuilder().put("user_id", conversation.getOtherPartyId()).build();
                } catch (JSONException ignored) {
                }
                OKHttpUtils.getInstance().getRequest("app/chat/getWeixin", params, new RequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // The code dialog is shown before the reply is parsed; if weixin_qrcode
                        // cannot be read it shows without a picture.
                        UserWxCodeDialog codeDialog = new UserWxCodeDialog(mContext);
                        codeDialog.show();
                        try {
                            codeDialog.loadQr(CommonUtils.getUrl(new JSONObject(data).optString("weixin_qrcode")));
                        } catch (JSONException ignored) {
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        NToast.shortToast(mContext, msg);
                    }
                });
            }
        });
        dialog.show();
        dialog.fillData(other.getSex(), other.getWeixin_coin(), CommonUtils.getUrl(other.getAvatar()));
    }

    private void send() {
        // Trimmed, so whitespace-only input sends nothing.
        String text = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // from_ holds the sender and to_ the recipient, so ConversationFactory finds the other
        // party's name on either side of the chat.
        JSONObject body = new JSONObject();
        try {
            body.put("type", 0).put("content", text)
                    .put("from_name", conversation.getUserName()).put("from_avatar", conversation.getUserAvatar())
                    .put("to_name", conversation.getOtherPartyName()).put("to_avatar", conversation.getOtherPartyAvatar());
        } catch (JSONException ignored) {
        }
        // Sent as one custom element, the only element kind MessageFactory.body reads.
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(body.toString().getBytes(StandardCharsets.UTF_8));
        final TIMMessage message = new TIMMessage();
        message.addElement(elem);
        message.setOfflinePushSettings(TIMMessageOfflinePush_.pushSettings(conversation.getUserName(), text));
        // Addressed to the IM id, not the platform id used in server requests.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, conversation.getOtherPartyIMId())
                .sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        onSendMessageFail(code, desc, message);
                    }

                    @Override
                    public void onSuccess(TIMMessage sent) {
                        MessageListActivity.this.onSuccess(sent);
                    }
                });
        // Cleared once the send starts, not after its result.
        etMessage.setText("");
    }

    @Override
    public void updateMessage(MessageDB msg) {
        // Storing is enough to show the message: the Realm listener redraws the list.
        RealmMessageUtils.saveMessage(msg);
    }

    @Override
    public void onSuccess(TIMMessage message) {
        // self true makes the row take the to_ name and avatar; the false flag to saveConver
        // differs from the true that the presenter passes for messages from others.
        IMConversationDB row = ConversationFactory.getMessage(message, true);
        MessageDB stored = MessageFactory.getMessage(message, true);
        if (row != null && stored != null) {
            RealmConverUtils.saveConver(row, false);
            updateMessage(stored);
        }
    }

    @Override
    public void onSendMessageFail(int errorCode, String errorMsg, TIMMessage timMessage) {
        // The same text is shown whatever the error code.
        NToast.shortToast(this, "发送失败 请检测您的网络~");
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_chat_message, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MessageDB message = messages.get(position);
            TextView tvContent = holder.itemView.findViewById(R.id.tv_content);
            // Type 10 shows the same [礼物] text as the conversation preview.
            tvContent.setText(message.getType() == 10 ? "[礼物]" : message.getContent());
            ((LinearLayout) holder.itemView).setGravity(message.isSelf() ? Gravity.END : Gravity.START);
        }

        @Override
        public int getItemCount() {
            // Counts the copied list, so it matches what onBindViewHolder reads.
            return messages.size();
        }
    }
}
