/*
 * Shows one IM conversation in a ListView; the constructor fetches or creates it from the user
 * name and chat type. Rows come from a snapshot array of the conversation's messages that only the
 * main-thread handler replaces. Each reload also marks every message read before notifying.
 * getItemViewType must stay below getViewTypeCount, so ListView recycles a row only into a
 * position of the same type. getView then reuses the presenter stored on the recycled row.
 */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatImagePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTextPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatVoicePresenter;

import java.util.List;

/**
 * The rows of one conversation. Text, image and voice messages get the built-in rows (types 1 to
 * 6); a message the custom provider gives a type t above 0 is shown as type t + 6 by the
 * provider's presenter. Reloads go through a main-thread handler, so a burst of refresh calls
 * costs one reload.
 */
public class EaseMessageAdapter extends BaseAdapter {

    /**
     * What values of the main-thread handler's messages; the two can be queued together by
     * refreshSelectLast.
     */
    private static final int HANDLER_MESSAGE_REFRESH_LIST = 0;
    private static final int HANDLER_MESSAGE_SELECT_LAST = 1;

    private static final int MESSAGE_TYPE_RECV_TXT = 1;
    private static final int MESSAGE_TYPE_SENT_TXT = 2;
    private static final int MESSAGE_TYPE_RECV_IMAGE = 3;
    private static final int MESSAGE_TYPE_SENT_IMAGE = 4;
    private static final int MESSAGE_TYPE_RECV_VOICE = 5;
    private static final int MESSAGE_TYPE_SENT_VOICE = 6;
    /**
     * Slot 0 is left unused by messages, so the built-in range needs 7 slots. The total is the
     * custom count plus 7.
     */
    private static final int BUILT_IN_TYPE_COUNT = 7;

    private final Context context;
    private final EMConversation conversation;
    private final ListView listView;
    /**
     * Null until the first reload runs, and getCount treats null as empty.
     */
    private EMMessage[] messages = null;
    private EaseCustomChatRowProvider customRowProvider;
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;

    /**
     * Bound to the main looper, so the snapshot swap and notifyDataSetChanged run on the UI thread
     * whichever thread calls refresh.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case HANDLER_MESSAGE_REFRESH_LIST:
                    List<EMMessage> allMessages = conversation.getAllMessages();
                    // toArray builds a new array, so later changes to the conversation don't reach
                    // the list until the next reload.
                    messages = allMessages.toArray(new EMMessage[0]);
                    // Every reload clears the conversation's unread count, even when the list only
                    // refreshes in place.
                    conversation.markAllMessagesAsRead();
                    notifyDataSetChanged();
                    break;
                case HANDLER_MESSAGE_SELECT_LAST:
                    if (messages != null && messages.length > 0) {
                        // Runs after the reload queued with the same delay, because equal-time
                        // messages run in send order, so the length is the fresh one.
                        listView.setSelection(messages.length - 1);
                    }
                    break;
            }
        }
    };

    public EaseMessageAdapter(Context context, String username, int chatType, ListView listView) {
        this.context = context;
        this.listView = listView;
        // true asks the chat manager to create the conversation if none exists yet.
        conversation = EMClient.getInstance().chatManager().getConversation(username, EaseCommonUtils.getConversationType(chatType), true);
    }

    /** Reloads the messages without moving the list. */
    public void refresh() {
        // A reload already queued will read the latest messages when it runs, so queuing a second
        // one adds nothing.
        if (handler.hasMessages(HANDLER_MESSAGE_REFRESH_LIST)) {
            return;
        }
        handler.sendMessage(handler.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST));
    }

    /** Reloads the messages, then shows the last one. */
    public void refreshSelectLast() {
        // Pending reloads and scrolls are replaced by one pair delayed 100 ms. Calls within that
        // window push the pair back, so they end in one reload and one scroll.
        handler.removeMessages(HANDLER_MESSAGE_REFRESH_LIST);
        handler.removeMessages(HANDLER_MESSAGE_SELECT_LAST);
        handler.sendEmptyMessageDelayed(HANDLER_MESSAGE_REFRESH_LIST, 100);
        handler.sendEmptyMessageDelayed(HANDLER_MESSAGE_SELECT_LAST, 100);
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.length;
    }

    @Override
    public EMMessage getItem(int position) {
        // Out-of-range positions give null instead of throwing, and getItemViewType turns that
        // into IGNORE_ITEM_VIEW_TYPE.
        if (messages == null || position < 0 || position >= messages.length) {
            return null;
        }
        return messages[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView reads this count when the adapter is set, so the provider has to be set before
        // then for its types to count.
        if (customRowProvider != null && customRowProvider.getCustomChatRowTypeCount() > 0) {
            return customRowProvider.getCustomChatRowTypeCount() + BUILT_IN_TYPE_COUNT;
        }
        return BUILT_IN_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        if (message == null) {
            return IGNORE_ITEM_VIEW_TYPE;
        }
        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
            // For example, with 2 custom types getViewTypeCount gives 9; custom type 1 maps to 1 +
            // 7 - 1 = 7 and type 2 to 8, both below 9.
            return customRowProvider.getCustomChatRowType(message) + BUILT_IN_TYPE_COUNT - 1;
        }
        boolean received = message.direct() == EMMessage.Direct.RECEIVE;
        switch (message.getType()) {
            case IMAGE:
                return received ? MESSAGE_TYPE_RECV_IMAGE : MESSAGE_TYPE_SENT_IMAGE;
            case VOICE:
                return received ? MESSAGE_TYPE_RECV_VOICE : MESSAGE_TYPE_SENT_VOICE;
            default:
                return received ? MESSAGE_TYPE_RECV_TXT : MESSAGE_TYPE_SENT_TXT;
        }
    }

    protected EaseChatRowPresenter createChatRowPresenter(EMMessage message, int position) {
        if (customRowProvider != null) {
            // A non-null presenter from the provider is used even when getCustomChatRowType gave 0
            // for this message.
            EaseChatRowPresenter presenter = customRowProvider.getCustomChatRow(message, position, this);
            if (presenter != null) {
                return presenter;
            }
        }
        switch (message.getType()) {
            case IMAGE:
                return new EaseChatImagePresenter();
            case VOICE:
                return new EaseChatVoicePresenter();
            default:
                return new EaseChatTextPresenter();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        EaseChatRowPresenter presenter;
        View row;
        // A new row stores its presenter as its tag. A recycled row, which ListView passes only
        // for the same view type, keeps its presenter and is set up with the new message below.
        if (convertView == null) {
            presenter = createChatRowPresenter(message, position);
            row = presenter.createChatRow(context, message, position, this);
            row.setTag(presenter);
        } else {
            presenter = (EaseChatRowPresenter) convertView.getTag();
            row = convertView;
        }
        presenter.setup(message, position, itemClickListener);
        return row;
    }

    public void setCustomChatRowProvider(EaseCustomChatRowProvider rowProvider) {
        customRowProvider = rowProvider;
    }

    public void setItemClickListener(EaseChatMessageList.MessageListItemClickListener listener) {
        itemClickListener = listener;
    }
}
