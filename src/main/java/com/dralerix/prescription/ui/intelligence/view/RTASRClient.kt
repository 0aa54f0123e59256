package com.dralerix.prescription.ui.intelligence.view

/**
 * 实时语音转写客户端。
 *
 * Recognition is not available here: no speech-recognition service is bundled with this build.
 * The client goes through its states (connect → record → stop → disconnect) and reports them to the
 * callback, but it never produces a recognized text.
 */
class RTASRClient(private val callback: RecognitionCallback) {

    interface RecognitionCallback {
        fun onConnected()
        fun onResult(result: String)
        fun onPartialResult(result: String)
        fun onError(error: String)
        fun onVolumeChanged(volume: Int)
        fun onDisconnected()
    }

    private var connected = false
    private var recording = false

    fun connect() {
        if (connected) return
        connected = true
        callback.onConnected()
    }

    fun startRecording() {
        if (!connected) return
        recording = true
    }

    fun stopRecording() {
        recording = false
    }

    fun disconnect() {
        recording = false
        if (!connected) return
        connected = false
        callback.onDisconnected()
    }
}
