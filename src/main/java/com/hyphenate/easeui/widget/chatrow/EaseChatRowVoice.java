/*
 * Shows a voice message's length and, when the layout has one, an unread dot. The layout is picked
 * once by direction. The dot is refreshed on every bind from the message's unread flag.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.R;

/**
 * A voice message: its length, and a red dot while a received one is still unheard.
 */
public class EaseChatRowVoice extends EaseChatRow {
    private TextView lengthView;
    private ImageView unreadView;

    public EaseChatRowVoice(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE
                ? R.layout.ease_row_received_voice : R.layout.ease_row_sent_voice, this);
    }

    @Override
    protected void onFindViewById() {
        lengthView = findViewById(R.id.tv_length);
        // May be null when the inflated layout has no unread view; onSetUpView checks for that.
        unreadView = findViewById(R.id.iv_unread_voice);
    }

    @Override
    protected void onSetUpView() {
        EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
        // The number is followed by a double-quote mark, so a length of 7 shows as 7".
        lengthView.setText(body.getLength() + "\"");
        if (unreadView != null) {
            // The voice presenter clears the unread flag on click, but the dot only disappears on
            // the next bind, such as the redraw its completion listener triggers.
            unreadView.setVisibility(message.isUnread() ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }
}
