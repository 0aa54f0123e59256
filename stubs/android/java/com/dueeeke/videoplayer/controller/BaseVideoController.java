// Stand-in for dkplayer 3.x (not served for this build): the controller overlay; holds the control components, passes them the player's state, posts progress every second while asked, and hides them after a pause when fading out.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This stub has no orientation, lock or gesture handling. onLockStateChanged, adjustView and show
 * are never called on the components, and tapping does not toggle them.
 */
public abstract class BaseVideoController extends FrameLayout {
    private static final int FADE_OUT_MS = 4000;

    /** component -> isPrivate (private components are not added as child views) */
    private final Map<IControlComponent, Boolean> components = new LinkedHashMap<>();
    private ControlWrapper controlWrapper;
    private boolean progressRunning;
    private int playState = VideoView.STATE_IDLE;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (!progressRunning || controlWrapper == null) {
                return;
            }
            VideoView<?> player = mediaPlayer;
            if (player != null) {
                int duration = (int) player.getDuration();
                int position = (int) player.getCurrentPosition();
                for (IControlComponent c : components.keySet()) {
                    c.setProgress(duration, position);
                }
                if (player.isPlaying()) {
                    // Progress is re-posted every 1000 ms only while the player reports it is
                    // playing; after that, startProgress has to be called again.
                    postDelayed(this, 1000);
                    return;
                }
            }
            progressRunning = false;
        }
    };

    private final Runnable fadeOutTask = new Runnable() {
        @Override
        public void run() {
            // The fade-out only hides the components; nothing here shows them again or keeps track
            // of whether they are showing.
            Animation hide = new AlphaAnimation(1f, 0f);
            hide.setDuration(300);
            for (IControlComponent c : components.keySet()) {
                c.hide(hide);
            }
        }
    };

    private VideoView<?> mediaPlayer;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layout = getLayoutId();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true);
        }
    }

    protected abstract int getLayoutId();

    /** Whether to warn before playing over a mobile network. */
    public boolean showNetWarning() {
        // This always returns true whatever the network, while the library checks for a mobile
        // network and its play-on-mobile setting.
        return true;
    }

    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (component == null) {
            return;
        }
        components.put(component, isPrivate);
        if (controlWrapper != null) {
            component.attach(controlWrapper);
        }
        if (!isPrivate && component.getView() != null && component.getView().getParent() == null) {
            addView(component.getView(), 0);
        }
    }

    /** Called by VideoView.setVideoController. */
    public void setMediaPlayer(VideoView<?> player) {
        mediaPlayer = player;
        controlWrapper = new ControlWrapper(player, this);
        for (IControlComponent c : components.keySet()) {
            c.attach(controlWrapper);
            c.onPlayerStateChanged(VideoView.PLAYER_NORMAL);
        }
    }

    /** Called by VideoView when its play state changes. */
    public void setPlayState(int state) {
        playState = state;
        for (IControlComponent c : components.keySet()) {
            c.onPlayStateChanged(state);
        }
        if (state == VideoView.STATE_IDLE || state == VideoView.STATE_ERROR
                || state == VideoView.STATE_PLAYBACK_COMPLETED) {
            stopProgress();
            stopFadeOut();
        }
    }

    void startProgress() {
        if (progressRunning) {
            return;
        }
        progressRunning = true;
        post(progressTask);
    }

    void stopProgress() {
        progressRunning = false;
        removeCallbacks(progressTask);
    }

    void startFadeOut() {
        stopFadeOut();
        postDelayed(fadeOutTask, FADE_OUT_MS);
    }

    void stopFadeOut() {
        removeCallbacks(fadeOutTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopProgress();
        stopFadeOut();
    }
}
