/*
 * A player control overlay that shows playback state and progress in its child views and sends
 * playback commands back to the player. The player hands in a ControlWrapper through attach, then
 * pushes states into onPlayStateChanged and position updates into setProgress. Child views are
 * looked up in a posted init, so until that runs the null-safe calls skip any UI work. The cached
 * playState lets the small button and setToggle choose between replaying and toggling. Dragging
 * the seek bar stops progress updates and fade-out, then seeks and restarts them, while taps on
 * the whole view go through a GestureDetector to the TokViewClickListener.
 */
package com.sysavan.patient.dkvideo.component

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.sysavan.patient.R
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import java.text.DecimalFormat

class TikTokView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * Set by attach; every player command goes through it and does nothing while it is still null.
     */
    private var mMediaPlayer: ControlWrapper? = null
    /**
     * Last state given to onPlayStateChanged, starting at 0; it is compared with
     * STATE_PLAYBACK_COMPLETED to choose replay over toggle.
     */
    var playState = 0

    //ui
    private var tvDurationTime: TextView? = null
    private var tvCurrentTime: TextView? = null
    private var ivSmallPlayBtn: ImageView? = null
    private var thumb: ImageView? = null
    private var mPlayBtn: ImageView? = null

    private var mBottomProgress: ProgressBar? = null
    private var mVideoProgress: SeekBar? = null

    /**
     * Cached so the duration label is formatted again only when the player reports a different
     * duration.
     */
    var duration: Int = 0//时长,单位毫秒

    /**
     * Spinner that makes one full turn every 2000 ms around the view's centre and repeats without
     * end; it runs while preparing or buffering and is cleared in the other states.
     */
    val loadAni: RotateAnimation by lazy {
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            setDuration(2000)
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
        }
    }

    /**
     * Pads each time part to two digits, for example 5 becomes "05".
     */
    val format: DecimalFormat by lazy {
        DecimalFormat("00")
    }

    init {
        // Posted so the lookups run after the constructor returns, once the layout's children have
        // been added.
        post { init() }
    }

    private fun init() {
        tvDurationTime = findViewById(R.id.player_time_duration)
        tvCurrentTime = findViewById(R.id.player_time_current)
        ivSmallPlayBtn = findViewById(R.id.player_play_btn_small)
        ivSmallPlayBtn?.run {
            SingleClickUtil.proxyOnClickListener(this, object : SingleClickUtil.SingleClickListener {
                override fun onClick(v: View) {
                    // Same rule as setToggle: a finished video is replayed and any other state
                    // toggles play and pause.
                    if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                        mMediaPlayer?.replay(true)
                    } else {
                        setToggle()
                    }
                }
            })
        }



        thumb = findViewById(R.id.player_cover)
        mPlayBtn = findViewById(R.id.player_play_btn)


        mBottomProgress = findViewById(R.id.player_progress)
        mVideoProgress = findViewById(R.id.player_seekbar)
        mVideoProgress?.setOnSeekBarChangeListener(this)
        // Assigned before the touch listener below, which relies on it being non-null.
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                tokViewClickListener?.singleClick()
                return super.onSingleTapConfirmed(e)
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                tokViewClickListener?.doubleClick()
                return super.onDoubleTap(e)
            }
        })
        // Being clickable lets the view take the ACTION_DOWN the detector does not consume, so
        // later events of the gesture still reach it and double taps can be detected.
        isClickable = true
        setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return gestureDetector!!.onTouchEvent(event)
            }
        })
        // Shows the loading spinner before the player has reported any state.
        ivSmallPlayBtn?.setImageResource(R.drawable.ic_player_loading)
        ivSmallPlayBtn?.startAnimation(loadAni)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mMediaPlayer = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun show(showAnim: Animation) {
    }

    override fun hide(hideAnim: Animation) {
    }

    override fun onPlayStateChanged(playState: Int) {
        // Qualified so the field is set and not the parameter that shadows it.
        this@TikTokView.playState = playState
        when (playState) {
            VideoView.STATE_IDLE -> { //默认状态
                thumb?.animate()?.cancel()
                thumb?.alpha = 1f
                thumb?.visibility = View.VISIBLE
                mBottomProgress?.progress = 0
                mBottomProgress?.secondaryProgress = 0
                mVideoProgress?.progress = 0
                mVideoProgress?.secondaryProgress = 0
            }
            VideoView.STATE_PLAYING -> { //播放中
                mPlayBtn?.visibility = View.GONE;
                ivSmallPlayBtn?.setImageResource(R.drawable.ic_player_pause)
                // Asks the wrapper to begin the periodic calls into setProgress.
                mMediaPlayer?.startProgress()
                ivSmallPlayBtn?.clearAnimation()
            }
            VideoView.STATE_PAUSED -> { //暂停播放
                mPlayBtn?.visibility = View.VISIBLE
                ivSmallPlayBtn?.setImageResource(R.drawable.ic_player_play)
                ivSmallPlayBtn?.clearAnimation()
            }
            VideoView.STATE_PREPARING, VideoView.STATE_BUFFERING -> { //准备中 正在缓冲
                val current = ivSmallPlayBtn?.animation
                // Starts the spinner only if it is not already running, so repeated preparing or
                // buffering states do not restart it.
                if (current != null && current.hasStarted()) {
                } else {
                    ivSmallPlayBtn?.setImageResource(R.drawable.ic_player_loading)
                    ivSmallPlayBtn?.startAnimation(loadAni)
                }
            }
            VideoView.STATE_PREPARED, VideoView.STATE_BUFFERED -> { //准备完成 缓冲完毕
                ivSmallPlayBtn?.clearAnimation()
                ivSmallPlayBtn?.setImageResource(R.drawable.ic_player_pause)

            }
            VideoView.STATE_ERROR -> { //播放错误
                ivSmallPlayBtn?.setImageResource(R.drawable.ic_player_play)
                ivSmallPlayBtn?.clearAnimation()
                ToastUtil.show(getContext(), "视频播放失败");
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> { //播放结束
                mPlayBtn?.visibility = View.VISIBLE
                ivSmallPlayBtn?.setImageResource(R.drawable.ic_player_play)
                ivSmallPlayBtn?.clearAnimation()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    /**
     * Maps the player's millisecond position onto the bars' scale. For example, with duration
     * 200000, position 50000 and max 1000, pos is 250.
     */
    override fun setProgress(duration: Int, position: Int) {
        if (this.duration != duration) {
            this.duration = duration
            tvDurationTime?.text = formatTime(duration)
        }
        tvCurrentTime?.text = formatTime(position)
        if (null != mVideoProgress) {
            // A zero duration disables seeking, and the division below is skipped.
            if (duration > 0) {
                mVideoProgress?.setEnabled(true)
                val pos = (position * 1.0 / duration * mVideoProgress!!.max).toInt()
                mVideoProgress?.progress = pos
                mBottomProgress?.progress = pos
            } else {
                mVideoProgress?.setEnabled(false)
            }

            val percent = mMediaPlayer?.bufferedPercentage
            if (null != percent) {
                if (percent >= 95) { //缓冲达到95%及以上时直接显示为满
                    mVideoProgress?.secondaryProgress = mVideoProgress?.max ?: 0
                    mBottomProgress?.secondaryProgress = mBottomProgress?.max ?: 0
                } else {
                    // Buffered percent is multiplied by 10, so 42 percent gives 420.
                    mVideoProgress?.secondaryProgress = percent * 10
                    mBottomProgress?.secondaryProgress = percent * 10
                }
            }
        }

        //开始播放后淡出封面
        if (position > 1) {
            // Runs on each update once position passes 1 ms; STATE_IDLE sets the cover's alpha
            // back to 1.
            thumb?.animate()?.alpha(0f)?.setDuration(100)?.start()
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    /**
     * Integer division drops the milliseconds. For example, 3725000 ms is 3725 s, which gives 1
     * hour, 2 minutes and 5 seconds, formatted as "01:02:05".
     */
    fun formatTime(millseconds: Int): String {
        var seconds = millseconds / 1000
        val hours = seconds / 3600
        seconds %= 3600
        val minutes = seconds / 60
        seconds %= 60
        return "${format.format(hours)}:${format.format(minutes)}:${format.format(seconds)}"
    }

    fun setCover(url: String?) {

    }

    override fun adjustView(orientation: Int, space: Int) {

    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Stops progress updates so setProgress does not move the thumb while the user drags it,
        // and stops fade-out so the controls stay visible.
        mMediaPlayer?.stopProgress()
        mMediaPlayer?.stopFadeOut()

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val duration: Long = mMediaPlayer?.duration ?: 0L
        val max = mVideoProgress?.max
        if (mMediaPlayer != null && max != null) {
            // The long multiplication comes before the division to keep precision. For example,
            // with duration 200000, progress 250 and max 1000, the seek target is 50000.
            val newPosition = duration * seekBar.progress / max
            mMediaPlayer?.seekTo(newPosition)
        }
        mMediaPlayer?.startProgress()
        mMediaPlayer?.startFadeOut()
        // Resumes playback after the seek, even if the video was paused before the drag began.
        mMediaPlayer?.start()
    }

    /**
     * Used by the small button as well, so completed playback restarts from the beginning instead
     * of toggling.
     */
    fun setToggle() {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            mMediaPlayer?.replay(true)
        } else {
            mMediaPlayer?.togglePlay()
        }
    }

    private var gestureDetector: GestureDetector? = null

    interface TokViewClickListener {
        fun singleClick()
        fun doubleClick()
    }

    /**
     * Receives the single and double taps detected anywhere on this view; taps are dropped while
     * it is null.
     */
    private var tokViewClickListener: TokViewClickListener? = null
    fun setTokViewClickListener(tokViewClickListener: TokViewClickListener?) {
        this.tokViewClickListener = tokViewClickListener
    }

}
