/*
 * Presenter for call-recording messages, which uses the shared voice player. A click on the
 * message that currently owns the player toggles between pause and resume. A click on any other
 * message starts that message's recording, which stops whatever was playing before.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowTelDetails;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoicePlayer;

/**
 * 电话问诊录音。A click plays the call recording, pauses it, or goes on with it; the list is
 * redrawn so the row shows the player's state.
 */
public class EaseChatTelDetailsPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowTelDetails(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(View v, EMMessage message) {
        EaseChatRowVoicePlayer player = EaseChatRowVoicePlayer.getInstance(v.getContext());
        // The message ids match while this recording is playing or paused. A stopped or finished
        // recording clears the player's id, so the click falls to play instead.
        if (TextUtils.equals(player.getCurrentPlayingId(), message.getMsgId())) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.resume();
            }
        } else {
            // play stops the previous recording first, and that recording's own listener redraws
            // the list. This listener redraws the list again when this recording completes or is
            // stopped.
            player.play(message, mp -> getAdapter().notifyDataSetChanged());
        }
        // The list is redrawn at once so rows show the new play, pause or resume state without
        // waiting for completion.
        getAdapter().notifyDataSetChanged();
    }
}
