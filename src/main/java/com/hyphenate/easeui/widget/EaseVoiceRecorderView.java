/*
 * Records voice clips into the app cache while the press-to-speak button is held; the chat drives
 * it by passing that button's touches to onPressToSpeakBtnTouch. A down touch starts a
 * MediaRecorder and shows this view, moves swap the hint text, and the up touch either discards
 * the file or stops the recorder and hands the path and length to the callback. recorder,
 * voiceFile and startTime carry one recording from down to up, and releaseRecorder clears the
 * recorder and hides the view again.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.easeui.R;

import java.io.File;

/**
 * Records a voice message while the press-to-speak button is held: sliding up out of the button
 * and letting go cancels, letting go on the button hands over the file and its length in seconds.
 * Shown only while recording.
 */
public class EaseVoiceRecorderView extends RelativeLayout {

    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    private final TextView recordingHint;
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    public EaseVoiceRecorderView(Context context) {
        this(context, null);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_voice_recorder, this);
        recordingHint = findViewById(R.id.recording_hint);
        setVisibility(INVISIBLE);
    }

    /** Follows the press-to-speak button's touches; always consumes them. */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The touch's y is relative to the button, so a negative value means the finger is
                // above its top edge.
                recordingHint.setText(event.getY() < 0 ? R.string.ease_release_to_cancel : R.string.ease_move_up_to_cancel);
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    int length = stopRecording();
                    // A zero length only shows the too-short toast; for a clip under one second or
                    // a failed stop, stopRecording has already deleted the file.
                    if (length > 0) {
                        if (callback != null) {
                            callback.onVoiceRecordComplete(voiceFile.getPath(), length);
                        }
                    } else {
                        Toast.makeText(getContext(), R.string.ease_recording_too_short, Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            default:
                // Any other action, such as a cancel, drops the recording and leaves the touch
                // unconsumed.
                discardRecording();
                return false;
        }
    }

    private void startRecording() {
        // A millisecond timestamp in the name gives each recording its own file in the cache
        // directory.
        voiceFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getPath());
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            recordingHint.setText(R.string.ease_move_up_to_cancel);
            setVisibility(VISIBLE);
        } catch (Exception e) {
            // On failure the recorder is released and set to null, so a later up touch yields
            // length 0.
            releaseRecorder();
            Toast.makeText(getContext(), R.string.ease_recording_fail, Toast.LENGTH_SHORT).show();
        }
    }

    /** Stops and gives the length in whole seconds; 0 when there was nothing worth keeping. */
    private int stopRecording() {
        if (recorder == null) {
            return 0;
        }
        // Whole seconds, truncated: 1900 ms gives 1 and 800 ms gives 0.
        int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            seconds = 0;
        }
        releaseRecorder();
        if (seconds <= 0 && voiceFile != null) {
            voiceFile.delete();
        }
        return seconds;
    }

    private void discardRecording() {
        stopRecording();
        if (voiceFile != null) {
            voiceFile.delete();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        setVisibility(INVISIBLE);
    }
}
