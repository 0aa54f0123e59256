package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.DateTimeUtils;
import com.hyphenate.easeui.widget.EaseChatMessageList.MessageListItemClickListener;

import java.util.Date;

/**
 * Base of every chat row. A subclass inflates its layout into the row, finds its views and binds
 * the message; the base shows the time stamp (when it is the first row or five minutes or more
 * after the one above) and passes clicks on the bubble (the view with id "bubble") to the list's
 * listener, then to the presenter.
 */
public abstract class EaseChatRow extends LinearLayout {

    /** Told of a bubble click the list listener did not consume. */
    public interface EaseChatRowActionCallback {
        void onBubbleClick(View v, EMMessage message);
    }

    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;

    protected MessageListItemClickListener itemClickListener;
    private EaseChatRowActionCallback itemActionCallback;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflateView();
        timeStampView = findViewById(R.id.timestamp);
        userAvatarView = findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        onFindViewById();
    }

    /** Binds the row to {@code message} (a recycled row is bound again to another message). */
    public void setUpView(EMMessage message, int position, MessageListItemClickListener itemClickListener,
                          EaseChatRowActionCallback itemActionCallback) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.itemActionCallback = itemActionCallback;
        setVisibility(VISIBLE);
        setUpBaseView();
        onSetUpView();
        onViewUpdate(message);
        setClickListener();
    }

    private void setUpBaseView() {
        if (timeStampView != null) {
            Object previous = position > 0 && adapter != null ? adapter.getItem(position - 1) : null;
            if (previous instanceof EMMessage
                    && DateTimeUtils.isCloseEnough(message.getMsgTime(), ((EMMessage) previous).getMsgTime())) {
                timeStampView.setVisibility(View.GONE);
            } else {
                timeStampView.setText(DateTimeUtils.getTimestampString(new Date(message.getMsgTime())));
                timeStampView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setClickListener() {
        if (bubbleLayout == null) {
            return;
        }
        bubbleLayout.setOnClickListener(v -> {
            if (itemClickListener != null && itemClickListener.onBubbleClick(v, message)) {
                return;
            }
            if (itemActionCallback != null) {
                itemActionCallback.onBubbleClick(v, message);
            }
        });
        bubbleLayout.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onBubbleLongClick(v, message);
            }
            return true;
        });
    }

    /** Inflates the row's layout into this view. */
    protected abstract void onInflateView();

    /** Finds the row's own views. */
    protected abstract void onFindViewById();

    /** Binds {@link #message} to the views. */
    protected abstract void onSetUpView();

    /** Shows the message's state (sent, failed, playing); runs after each bind. */
    protected abstract void onViewUpdate(EMMessage msg);
}
