package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Makes the row for one kind of message and handles clicks on its bubble. The message adapter
 * keeps the presenter on the row view and calls {@link #setup} each time the row is bound.
 */
public abstract class EaseChatRowPresenter implements EaseChatRow.EaseChatRowActionCallback {
    private EaseChatRow chatRow;
    private BaseAdapter adapter;

    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        this.adapter = adapter;
        chatRow = onCreateChatRow(cxt, message, position, adapter);
        return chatRow;
    }

    public void setup(EMMessage msg, int position, MessageListItemClickListener itemClickListener) {
        chatRow.setUpView(msg, position, itemClickListener, this);
    }

    /** A bubble click the list listener left alone; nothing by default. */
    @Override
    public void onBubbleClick(View v, EMMessage message) {
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    protected BaseAdapter getAdapter() {
        return adapter;
    }
}
