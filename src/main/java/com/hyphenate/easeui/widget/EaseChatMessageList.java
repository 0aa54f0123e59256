package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The message list of a chat: a pull-to-load-more layout around the list of rows of one
 * conversation.
 */
public class EaseChatMessageList extends RelativeLayout {

    /** Clicks on a row's bubble. */
    public interface MessageListItemClickListener {
        /** True when the click was handled; otherwise the row's presenter handles it. */
        boolean onBubbleClick(View v, EMMessage message);

        void onBubbleLongClick(View v, EMMessage message);
    }

    protected ListView listView;
    protected SmartRefreshLayout swipeRefreshLayout;
    protected EaseMessageAdapter messageAdapter;

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_chat_message_list, this);
        swipeRefreshLayout = findViewById(R.id.chat_swipe_layout);
        listView = findViewById(R.id.list);
    }

    /** Shows the conversation {@code toChatUsername}, creating it when there is none yet. */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider) {
        messageAdapter = new EaseMessageAdapter(getContext(), toChatUsername, chatType, listView);
        messageAdapter.setCustomChatRowProvider(customChatRowProvider);
        listView.setAdapter(messageAdapter);
        refreshSelectLast();
    }

    /** Reloads without moving the list. */
    public void refresh() {
        if (messageAdapter != null) {
            messageAdapter.refresh();
        }
    }

    /** Reloads, for a message that changed in place. */
    public void refreshList() {
        refresh();
    }

    /** Reloads and shows the last message. */
    public void refreshSelectLast() {
        if (messageAdapter != null) {
            messageAdapter.refreshSelectLast();
        }
    }

    public SmartRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        if (messageAdapter != null) {
            messageAdapter.setItemClickListener(listener);
        }
    }
}
