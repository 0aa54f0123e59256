/*
 * Shows one chat conversation as a list of single-line text rows. init opens or creates the
 * conversation, and each refresh variant reloads the adapter from the conversation's loaded
 * messages, differing only in where the list is scrolled afterwards. Each row is built from the
 * message's name and role attributes plus its text body. The pull-down refresh layout and the list
 * view are exposed, so the host can load older messages and then call refreshSeekTo.
 */
package com.tencent.liteav.trtccalling.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.trtccalling.databinding.HxChatMessageListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The group chat shown in the MDT room: the conversation's messages as "name(role)：text" lines, pulled down for
 * older ones.
 */
public class HxChatMessageList extends LinearLayout {

    private final HxChatMessageListBinding binding;
    private final MessageAdapter adapter = new MessageAdapter();
    private EMConversation conversation;

    public HxChatMessageList(Context context) {
        this(context, null);
    }

    public HxChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = HxChatMessageListBinding.inflate(LayoutInflater.from(context), this, true);
        binding.hxList.setAdapter(adapter);
    }

    /**
     * @param toChatUsername the conversation (the MDT group id)
     * @param chatType       1 single chat, 2 group chat, 3 chat room
     */
    public void init(String toChatUsername, int chatType) {
        // Any value other than 1 or 3, including 2, opens a group conversation.
        EMConversation.EMConversationType type = chatType == 1 ? EMConversation.EMConversationType.Chat
                : chatType == 3 ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.GroupChat;
        // The true flag creates the conversation if none exists yet, so the list works for a group
        // with no messages so far.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
        refresh();
    }

    public ListView getListView() {
        return binding.hxList;
    }

    public SmartRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeRefreshLayout;
    }

    /** Reloads the messages, keeping the position. */
    public void refresh() {
        // refresh and refreshList do the same reload. Neither changes the selection, so the list
        // keeps its position.
        adapter.load();
    }

    /** Reloads the messages (a message came in). */
    public void refreshList() {
        adapter.load();
    }

    /** Reloads and shows the newest message. */
    public void refreshSelectLast() {
        adapter.load();
        if (adapter.getCount() > 0) {
            binding.hxList.setSelection(adapter.getCount() - 1);
        }
    }

    /** Reloads and shows the message at a position (after older ones were loaded). */
    public void refreshSeekTo(int position) {
        adapter.load();
        // The position is an index into the reloaded list. After older messages are added at the
        // top, the caller passes the count of newly loaded ones so the previously first row stays
        // in view.
        binding.hxList.setSelection(position);
    }

    private class MessageAdapter extends BaseAdapter {
        private final List<EMMessage> messages = new ArrayList<>();

        void load() {
            // The list is rebuilt on every load from the messages the SDK holds in memory for the
            // conversation. Before init, conversation is null and the list is empty.
            messages.clear();
            if (conversation != null) {
                messages.addAll(conversation.getAllMessages());
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are plain TextViews, so any recycled row can be reused directly.
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            tv.setPadding(pad * 2, pad, pad * 2, pad);
            EMMessage msg = getItem(position);
            String name = msg.getStringAttribute(CommonParam.INSTANCE.getMSG_USERNAME(), "");
            // Messages without a name attribute show the sender's id instead.
            if (TextUtils.isEmpty(name)) {
                name = msg.getFrom();
            }
            String role = msg.getStringAttribute(CommonParam.INSTANCE.getMSG_USERSTATUS(), "");
            String text = msg.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) msg.getBody()).getMessage() : "";
            // For example, name A, role R and text "ok" gives "A(R)：ok". Without a role it gives
            // "A：ok", and a non-text message shows only the name part and the colon.
            tv.setText((TextUtils.isEmpty(role) ? name : name + "(" + role + ")") + "：" + text);
            return tv;
        }
    }
}
