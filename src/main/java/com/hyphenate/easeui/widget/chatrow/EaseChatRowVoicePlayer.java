package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.io.File;

/**
 * Plays one recording at a time (a voice message, or the call recording a phone-consultation
 * message links to); starting another stops the current one.
 */
public class EaseChatRowVoicePlayer {
    private static EaseChatRowVoicePlayer instance;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private String playingId;
    private boolean paused;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    public static synchronized EaseChatRowVoicePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new EaseChatRowVoicePlayer();
        }
        return instance;
    }

    private EaseChatRowVoicePlayer() {
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
    }

    public MediaPlayer getPlayer() {
        return mediaPlayer;
    }

    public boolean isPlaying() {
        return playingId != null && !paused && mediaPlayer.isPlaying();
    }

    public boolean isPause() {
        return playingId != null && paused;
    }

    public String getCurrentPlayingId() {
        return playingId;
    }

    /**
     * Plays the message's recording: a voice body's local file (or its remote url when not
     * downloaded), or the link a text body holds.
     */
    public void play(EMMessage msg, MediaPlayer.OnCompletionListener listener) {
        String source = null;
        if (msg.getBody() instanceof EMFileMessageBody) {
            EMFileMessageBody body = (EMFileMessageBody) msg.getBody();
            source = !TextUtils.isEmpty(body.getLocalUrl()) && new File(body.getLocalUrl()).exists()
                    ? body.getLocalUrl() : body.getRemoteUrl();
        } else if (msg.getBody() instanceof EMTextMessageBody) {
            source = ((EMTextMessageBody) msg.getBody()).getMessage().trim();
        }
        if (playingId != null) {
            stop();
        }
        if (TextUtils.isEmpty(source)) {
            return;
        }
        playingId = msg.getMsgId();
        paused = false;
        onCompletionListener = listener;
        try {
            mediaPlayer.setDataSource(source);
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(mp -> stop());
            mediaPlayer.start();
        } catch (Exception e) {
            playingId = null;
            stop();
        }
    }

    /** Pauses the recording that is playing. */
    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    /** Goes on with a paused recording. */
    public void resume() {
        if (isPause()) {
            mediaPlayer.start();
            paused = false;
        }
    }

    /** Stops and resets the player and tells the listener of the recording that was playing. */
    public void stop() {
        if (playingId != null) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        playingId = null;
        paused = false;
        if (onCompletionListener != null) {
            MediaPlayer.OnCompletionListener listener = onCompletionListener;
            onCompletionListener = null;
            listener.onCompletion(mediaPlayer);
        }
    }
}
