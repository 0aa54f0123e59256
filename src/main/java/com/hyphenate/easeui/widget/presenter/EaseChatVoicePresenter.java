/*
 * Presenter for voice messages, which uses the shared voice player. A click on the recording that
 * is playing stops it. Any other click marks a received unread message as read, saves it, and
 * starts playback, with the list redrawn when playback ends.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoice;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoicePlayer;

/** Voice messages; a click plays the recording, or stops it when it is the one playing. */
public class EaseChatVoicePresenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowVoice(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(View v, EMMessage message) {
        EaseChatRowVoicePlayer player = EaseChatRowVoicePlayer.getInstance(v.getContext());
        // A paused recording does not count as playing, so clicking it goes on to play and starts
        // it again from the beginning.
        if (player.isPlaying() && TextUtils.equals(player.getCurrentPlayingId(), message.getMsgId())) {
            player.stop();
            return;
        }
        if (message.direct() == EMMessage.Direct.RECEIVE && message.isUnread()) {
            // The unread flag is cleared and then saved through the chat manager, so the message
            // stays read when it is reloaded.
            message.setUnread(false);
            EMClient.getInstance().chatManager().updateMessage(message);
        }
        // The listener redraws the list both on natural completion and when stop is called, which
        // is also when the unread dot disappears.
        player.play(message, mp -> getAdapter().notifyDataSetChanged());
    }
}
