/*
 * Shows one chat conversation in a ListView, holding an array snapshot of the SDK conversation's
 * messages. Every refresh or scroll request goes through the main-thread Handler: the public
 * refresh methods post coded messages, and the handler reloads the snapshot, marks all messages
 * read, notifies the list, or sets the selection. Each row is drawn by a presenter, either from a
 * custom row provider or a default text presenter. The presenter is stored as the row view's tag,
 * so recycled views reuse it and are only rebound.
 */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.os.Handler;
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
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseConsultationChatTextPresenter;

import java.util.List;

/**
 * 问诊聊天消息列表Adapter
 */
public class ConsultationEaseMessageAdapter extends BaseAdapter {

    /**
     * Handler message codes; the public refresh methods post these and handleMessage dispatches on
     * them.
     */
    private static final int HANDLER_MESSAGE_REFRESH_LIST = 0;
    private static final int HANDLER_MESSAGE_SELECT_LAST = 1;
    private static final int HANDLER_MESSAGE_SEEK_TO = 2;
    private static final int HANDLER_MESSAGE_REFRESH = 3;

    /**
     * Built-in view types; the base count of 14 in getViewTypeCount leaves room above these two
     * values.
     */
    private static final int MESSAGE_TYPE_RECV_TXT = 0;
    private static final int MESSAGE_TYPE_SENT_TXT = 1;

    private Context context;

    private EMConversation conversation;
    /**
     * Snapshot of the conversation's messages, replaced whole on each reload; stays null until the
     * first refresh, so getCount returns 0 until then.
     */
    EMMessage[] messages = null;

    private ListView listView;
    private EaseCustomChatRowProvider customRowProvider;
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;

    /**
     * Created on the constructing thread's looper, so reloads and selection changes run there in
     * the order they were posted.
     */
    Handler handler = new Handler() {
        private void refreshList() {
            List<EMMessage> allMessages = conversation.getAllMessages();
            messages = allMessages.toArray(new EMMessage[allMessages.size()]);
            conversation.markAllMessagesAsRead();

            // notifyDataSetInvalidated makes the list rebuild its views rather than only rebind
            // them, unlike refreshMessageList below.
            notifyDataSetInvalidated();
        }

        private void refreshMessageList() {
            List<EMMessage> allMessages = conversation.getAllMessages();
            messages = allMessages.toArray(new EMMessage[allMessages.size()]);
            conversation.markAllMessagesAsRead();
            notifyDataSetChanged();
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case HANDLER_MESSAGE_REFRESH_LIST:
                    refreshList();
                    break;
                case HANDLER_MESSAGE_REFRESH:
                    refreshMessageList();
                    break;
                case HANDLER_MESSAGE_SELECT_LAST:
                    // Guard against an empty or unloaded snapshot, where messages.length - 1 would
                    // be -1.
                    if (messages != null && messages.length > 0) {
                        listView.setSelection(messages.length - 1);
                    }
                    break;
                case HANDLER_MESSAGE_SEEK_TO:
                    // The target position travels in arg1, set by refreshSeekTo.
                    int position = message.arg1;
                    listView.setSelection(position);
                    break;
            }
        }
    };

    public ConsultationEaseMessageAdapter(Context context, String username, int chatType, ListView listView) {
        this.context = context;
        this.listView = listView;
        // The true argument asks the SDK to create the conversation if it does not exist yet, so
        // conversation is set before any refresh runs.
        conversation = EMClient.getInstance().chatManager().getConversation(username, EaseCommonUtils.getConversationType(chatType), true);
    }


    /**
     * 刷新页面, 不会回到底部
     */
    public void refresh() {
        // Skips the post while a reload is still queued, so a burst of calls causes only one
        // reload.
        if (handler.hasMessages(HANDLER_MESSAGE_REFRESH_LIST)) {
            return;
        }
        Message msg = handler.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST);
        handler.sendMessage(msg);
    }

    /**
     * 刷新页面
     */
    public void refreshList() {
        if (handler.hasMessages(HANDLER_MESSAGE_REFRESH)) {
            return;
        }
        Message msg = handler.obtainMessage(HANDLER_MESSAGE_REFRESH);
        handler.sendMessage(msg);
    }




    /**
     * 刷新页面
     */
    public void refreshSelectLast() {
        // Both messages are re-posted with the same 100 ms delay, with the reload queued first.
        // The reload therefore runs before the selection, and the selection uses the new array
        // length.
        handler.removeMessages(HANDLER_MESSAGE_REFRESH);
        handler.removeMessages(HANDLER_MESSAGE_SELECT_LAST);
        handler.sendEmptyMessageDelayed(HANDLER_MESSAGE_REFRESH, 100);
        handler.sendEmptyMessageDelayed(HANDLER_MESSAGE_SELECT_LAST, 100);
    }

    /**
     * 刷新页面, 选择Position
     */
    public void refreshSeekTo(int position) {
        // Same pattern as refreshSelectLast, but it uses the rebuilding reload and then selects
        // the given position instead of the last row.
        handler.removeMessages(HANDLER_MESSAGE_REFRESH_LIST);
        handler.removeMessages(HANDLER_MESSAGE_SEEK_TO);
        handler.sendMessageDelayed(handler.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST), 100);

        Message msg = handler.obtainMessage(HANDLER_MESSAGE_SEEK_TO);
        msg.arg1 = position;
        handler.sendMessageDelayed(msg, 100);
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.length;
    }

    @Override
    public Object getItem(int position) {
        if (messages == null || position >= messages.length) {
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
        // Custom types are offset by 13 in getItemViewType. With a provider reporting 2 custom
        // types the count is 16, and the custom types 1 and 2 map to 14 and 15, both inside the
        // count.
        if (customRowProvider != null && customRowProvider.getCustomChatRowTypeCount() > 0)
            return customRowProvider.getCustomChatRowTypeCount() + 14;
        return 14;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = (EMMessage) getItem(position);
        if (message == null) {
            // Null items (past the end, or before the first load) are kept out of view recycling.
            return IGNORE_ITEM_VIEW_TYPE;
        }
        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
            return customRowProvider.getCustomChatRowType(message) + 13;
        }
        if (message.getType() == EMMessage.Type.TXT) {
            // Text messages map to 0 (received) or 1 (sent); other types without a custom row fall
            // through to IGNORE_ITEM_VIEW_TYPE.
            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_TXT : MESSAGE_TYPE_SENT_TXT;
        }
        return IGNORE_ITEM_VIEW_TYPE;// invalid
    }

    protected EaseChatRowPresenter createChatRowPresenter(EMMessage message, int position) {
        // The provider is consulted first; if it returns no row, every message gets the default
        // text presenter.
        if (customRowProvider != null && customRowProvider.getCustomChatRow(message, position, this) != null) {
            return customRowProvider.getCustomChatRow(message, position, this);
        }
        return new EaseConsultationChatTextPresenter();

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        EMMessage message = (EMMessage) getItem(position);
        EaseChatRowPresenter presenter = null;
        View viewContainer = null;
        // A new row view gets its presenter as its tag. A recycled one reuses the presenter it was
        // built with, which relies on the list recycling only views of the same view type.
        if (convertView == null) {
            presenter = createChatRowPresenter(message, position);
            viewContainer = presenter.createChatRow(context, message, position, this);
            viewContainer.setTag(presenter);
        } else {
            presenter = (EaseChatRowPresenter) convertView.getTag();
            viewContainer = convertView;
        }

        // Runs for new and recycled rows alike, binding this position's message and the current
        // click listener.
        presenter.setup(message, position, itemClickListener);

        return viewContainer;
    }

    /**
     * set item click listener
     *
     * @param listener
     */
    public void setItemClickListener(EaseChatMessageList.MessageListItemClickListener listener) {
        // Only rows set up after this call get the new listener; rows already on screen keep the
        // old one until they are set up again.
        itemClickListener = listener;
    }
}
