/*
 * Plays one voice message at a time through a single shared MediaPlayer and remembers which
 * message id is playing. toggle stops any current playback, then prepares the new URL
 * asynchronously and starts it once ready. Its callback receives the playing id, or an empty
 * string when playback is stopped, completes or fails. stop releases the player and clears the
 * shared state.
 */
package com.quanonix.aichat.im

import android.media.AudioAttributes
import android.media.MediaPlayer

object AiChatVoicePlayer {
    private var player: MediaPlayer? = null
    private var playingMsgId: String = ""

    fun getPlayingMsgId(): String = playingMsgId

    fun isPlaying(msgId: String): Boolean {
        return playingMsgId == msgId && player?.isPlaying == true
    }

    fun toggle(msgId: String, url: String, onState: (playingMsgId: String) -> Unit) {
        if (url.isBlank()) return
        // Tapping the message that is already playing stops it instead of restarting it.
        if (isPlaying(msgId)) {
            stop()
            onState("")
            return
        }

        stop()
        playingMsgId = msgId
        onState(msgId)

        val mediaPlayer = MediaPlayer()
        player = mediaPlayer

        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
        mediaPlayer.setOnCompletionListener {
            stop()
            onState("")
        }
        mediaPlayer.setOnErrorListener { _, _, _ ->
            stop()
            onState("")
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            true
        }

        try {
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener { it.start() }
        } catch (_: Exception) {
            stop()
            onState("")
        }
    }

    fun stop() {
        try {
            player?.let { runCatching { it.stop() } }
            player?.release()
        } catch (_: Throwable) {
            // Failures while stopping or releasing the player are ignored
        } finally {
            // Cleared in finally so the state resets even when stopping or releasing throws.
            player = null
            playingMsgId = ""
        }
    }
}
