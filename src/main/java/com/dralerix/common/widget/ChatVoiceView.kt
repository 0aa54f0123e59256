/*
 * Records a voice message while the press-to-speak button is held, driven entirely by that
 * button's touch events. A press shows the view and starts a MediaRecorder that writes an AMR file
 * into the cache "voice" folder. A move toggles the cancel-armed look. A release either discards
 * the file, rejects it or hands it to the callback, and any other action discards it. While
 * recording, amplitudeTask polls the recorder every 100 ms on the main looper and feeds the wave
 * view. recorder, voiceFile, isRecording and startTime are shared by these steps, and
 * stopRecording runs before the file is read or deleted.
 */
package com.dralerix.common.widget

import android.content.Context
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.dralerix.common.databinding.LayoutChatVoiceBinding
import java.io.File

/**
 * 按住说话: shown while the "press to speak" button is held. Pressing starts a recording, sliding
 * the finger up above the button arms cancelling, releasing sends the recording (file path and
 * length in seconds) to the callback, or drops it when cancelled or shorter than one second.
 */
open class ChatVoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    protected val binding: LayoutChatVoiceBinding =
        LayoutChatVoiceBinding.inflate(LayoutInflater.from(context), this, true)

    private var onRecordStart: (() -> Unit)? = null
    /**
     * Non-null only from a successful start until releaseRecorder.
     */
    private var recorder: MediaRecorder? = null
    /**
     * The file of the current recording; it is cleared once handed to the callback, so a later
     * discardRecording does not delete a sent file.
     */
    private var voiceFile: File? = null
    private var startTime = 0L
    private var isRecording = false
    private var isCancelArmed = false
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reschedules itself every 100 ms until stopRecording removes it or the recorder is gone.
     * maxAmplitude is divided by 32767 to give 0..1, e.g. 16383 gives about 0.5.
     */
    private val amplitudeTask = object : Runnable {
        override fun run() {
            val r = recorder ?: return
            val amplitude = try {
                r.maxAmplitude
            } catch (e: Exception) {
                0
            }
            binding.waveView.addAmplitude(amplitude / 32767f)
            handler.postDelayed(this, 100)
        }
    }

    init {
        binding.tvReleaseSend.text = "松开 发送"
        binding.tvCancelHint.text = "松开手指，取消发送"
        // Hidden until a recording starts.
        visibility = View.GONE
    }

    /**
     * Called when a recording is about to start (e.g. to stop voice playback).
     */
    fun setOnRecordStartListener(listener: () -> Unit) {
        onRecordStart = listener
    }

    /**
     * Handles the touches of the press-to-speak button; always consumes them.
     */
    fun onPressToSpeakBtnTouch(v: View, event: MotionEvent, callback: (filePath: String, duration: Int) -> Unit): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.isPressed = true
                onRecordStart?.invoke()
                startRecording()
            }
            MotionEvent.ACTION_MOVE -> {
                // Above the top edge of the button = cancel when released.
                showCancelArmed(event.y < 0)
            }
            MotionEvent.ACTION_UP -> {
                v.isPressed = false
                // Also checks event.y here, so a release above the button cancels even when no
                // MOVE event armed it.
                if (isCancelArmed || event.y < 0) {
                    discardRecording()
                } else {
                    // The length is rounded down, so a 0.9 s recording gives 0 and falls into the
                    // too-short branch, where its file is deleted.
                    val length = stopRecording()
                    val file = voiceFile
                    if (length < 0 || file == null) {
                        Toast.makeText(context, "录音失败，请重试", Toast.LENGTH_SHORT).show()
                    } else if (length < 1) {
                        file.delete()
                        Toast.makeText(context, "录音时间太短", Toast.LENGTH_SHORT).show()
                    } else {
                        // Cleared before the callback so that a later discardRecording, e.g. on
                        // detach, leaves the sent file in place.
                        voiceFile = null
                        callback(file.absolutePath, length)
                    }
                }
            }
            else -> {
                // Covers ACTION_CANCEL and any other action: the recording is dropped.
                v.isPressed = false
                discardRecording()
            }
        }
        return true
    }

    private fun startRecording() {
        visibility = View.VISIBLE
        showCancelArmed(false)
        binding.waveView.reset()
        // Each recording gets its own file, named by the current time in milliseconds.
        val dir = File(context.cacheDir, "voice").apply { mkdirs() }
        val file = File(dir, "voice_${System.currentTimeMillis()}.amr")
        voiceFile = file
        try {
            @Suppress("DEPRECATION")
            val r = MediaRecorder()
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            r.setAudioChannels(1)
            r.setAudioSamplingRate(8000)
            r.setAudioEncodingBitRate(64)
            r.setOutputFile(file.absolutePath)
            r.prepare()
            r.start()
            // Set only after start succeeds; on an exception isRecording stays false, so the later
            // stopRecording returns -1 and the release shows the failure toast.
            recorder = r
            isRecording = true
            // Elapsed realtime is used, so changes to the wall clock do not alter the measured
            // length.
            startTime = SystemClock.elapsedRealtime()
            handler.post(amplitudeTask)
        } catch (e: Exception) {
            releaseRecorder()
            isRecording = false
        }
    }

    /**
     * Stops the recording; returns its length in whole seconds, or -1 when nothing was recorded.
     */
    private fun stopRecording(): Int {
        visibility = View.GONE
        // Runs before the isRecording check, so after a failed start the view is still hidden and
        // polling still stops.
        handler.removeCallbacks(amplitudeTask)
        if (!isRecording) return -1
        isRecording = false
        // MediaRecorder.stop throws when no valid data was recorded; the file is then deleted and
        // -1 returned.
        val stopped = try {
            recorder?.stop()
            true
        } catch (e: Exception) {
            false
        }
        releaseRecorder()
        if (!stopped) {
            voiceFile?.delete()
            return -1
        }
        // Whole seconds since the start, e.g. 2700 ms gives 2.
        return ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
    }

    /**
     * Works with nothing recording: stopRecording then returns -1, and the delete only clears a
     * leftover file.
     */
    private fun discardRecording() {
        stopRecording()
        voiceFile?.delete()
        voiceFile = null
    }

    private fun releaseRecorder() {
        try {
            recorder?.release()
        } catch (e: Exception) {
        }
        recorder = null
    }

    /**
     * Armed swaps the send text for the cancel hint and icon, and marks the bubble selected so its
     * drawable can show the cancel state.
     */
    private fun showCancelArmed(armed: Boolean) {
        isCancelArmed = armed
        binding.tvCancelHint.visibility = if (armed) View.VISIBLE else View.GONE
        binding.ivCancelIcon.visibility = if (armed) View.VISIBLE else View.GONE
        binding.tvReleaseSend.visibility = if (armed) View.GONE else View.VISIBLE
        binding.layoutWaveBubble.isSelected = armed
    }

    /**
     * A recording still running when the view leaves the window is stopped and its file deleted.
     */
    override fun onDetachedFromWindow() {
        discardRecording()
        super.onDetachedFromWindow()
    }
}
