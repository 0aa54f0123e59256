/*
 * Gives the chat list a RecallRow for each message this presenter draws. The row inflates the
 * remind layout into itself and finds its text view. When the row is set up it copies a text body
 * into that view. A body that isn't text leaves the view's text unchanged.
 */
package com.hx.chat.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hx.chat.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * Row of a recalled message ("message_recall"): a centred notice with the notice's text.
 */
public class EaseChatRecallPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new RecallRow(cxt, message, position, adapter);
    }

    static class RecallRow extends EaseChatRow {
        private TextView tvRemind;

        RecallRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
            super(context, message, position, adapter);
        }

        @Override
        protected void onInflateView() {
            // Inflating with this as the root attaches the layout directly to the row view.
            inflater.inflate(R.layout.ease_row_remind, this);
        }

        @Override
        protected void onFindViewById() {
            tvRemind = findViewById(R.id.tvRemind);
        }

        @Override
        protected void onSetUpView() {
            // The instanceof check guards the cast; a message without a text body has nothing to
            // copy.
            if (message.getBody() instanceof EMTextMessageBody) {
                tvRemind.setText(((EMTextMessageBody) message.getBody()).getMessage());
            }
        }

        /**
         * Left empty: a change to the message doesn't alter the notice.
         */
        @Override
        protected void onViewUpdate(EMMessage msg) {
        }
    }
}
