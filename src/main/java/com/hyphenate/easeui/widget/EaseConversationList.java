package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.CommonUtils;
import com.hyphenate.easeui.utils.DateTimeUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.dralerix.common.bean.OrderBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The list of conversations: each row shows the patient (or the conversation id when no order is
 * known for it), the last message and its time, and the unread count.
 */
public class EaseConversationList extends ListView {

    private List<EMConversation> conversations = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();

    public EaseConversationList(Context context) {
        this(context, null);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows this list of conversations, in its order; the list stays the caller's to update. */
    public void init(List<EMConversation> conversationList) {
        conversations = conversationList;
        setAdapter(adapter);
    }

    /** Redraws the rows (the list or the conversations' messages may have changed). */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public EMConversation getItem(int position) {
        return conversations.get(position);
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.ease_row_chat_history, parent, false);
            EMConversation conversation = getItem(position);
            TextView name = row.findViewById(R.id.name);
            TextView message = row.findViewById(R.id.message);
            TextView time = row.findViewById(R.id.time);
            TextView unread = row.findViewById(R.id.unread_msg_number);

            OrderBean order = EaseUserUtils.getOrderBeanProvider(conversation.conversationId());
            String patientName = order == null ? null : order.getPatientName();
            name.setText(TextUtils.isEmpty(patientName) ? conversation.conversationId() : patientName);
            if (order != null) {
                EaseUserUtils.setUserAvatar(getContext(), order.getAvatar(), row.findViewById(R.id.avatar));
            }

            EMMessage last = conversation.getLastMessage();
            if (last != null) {
                CommonUtils.getemMessageInfo(message, last, getContext());
                time.setText(DateTimeUtils.getTimestampString(new Date(last.getMsgTime())));
            } else {
                message.setText("");
                time.setText("");
            }
            int count = conversation.getUnreadMsgCount();
            if (count > 0) {
                unread.setText(count > 99 ? "99+" : String.valueOf(count));
                unread.setVisibility(VISIBLE);
            } else {
                unread.setVisibility(INVISIBLE);
            }
            return row;
        }
    }
}
