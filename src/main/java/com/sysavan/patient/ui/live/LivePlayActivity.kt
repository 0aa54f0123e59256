/*
 * Plays a LiveBean's video full screen and animates a register tip over it now and then. initData
 * reads the bean from the intent, binds it into the layout and the tip, puts a TikTokController
 * with the TikTokView as its component on the VideoView, and starts playback. Unless
 * ChannelUtil.waitingForMarcket returns true, it queues the first tipShow two seconds later. The
 * handler then runs the tip cycle with the lazy showAni and dimisAni animations. onPause pauses
 * playback, and onDestroy releases the player and drops queued messages so the cycle ends.
 */
package com.sysavan.patient.ui.live

import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import com.sysavan.annomation.bindDoctorBean
import com.sysavan.patient.R
import com.sysavan.patient.bean.LiveBean
import com.sysavan.patient.dkvideo.component.TikTokView
import com.sysavan.patient.dkvideo.controller.TikTokController
import com.dueeeke.videoplayer.player.VideoView
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.ChannelUtil
import com.fh.baselib.utils.img.ImgUtil

class LivePlayActivity :BaseActivity() {

    /**
     * These are the handler's message codes; tipShow queues itself again, so a single send starts
     * a loop that runs until onDestroy.
     */
    val tipShow = 1
    val tipDimiss = 2
    // Shows the register tip, hides it after 12s and shows it again every 5 minutes
    val handler = object :Handler(){
        override fun handleMessage(msg: Message?) {
            when(msg?.what){
                tipShow -> {
                    registerTip.startAnimation(showAni)
                    registerTip.visibility = View.VISIBLE
                    // Both delays count from this show, so the tip stays up for 12s and is then
                    // absent for about 288s before it comes back.
                    sendEmptyMessageDelayed(tipDimiss,12000)
                    sendEmptyMessageDelayed(tipShow,300000)
                }
                tipDimiss -> {
                    // The tip is only set GONE in dimisAni's end listener, so it stays on screen
                    // during the one-second fade-out.
                    registerTip.startAnimation(dimisAni)
                }
            }
        }
    }

    val showAni by lazy {
        // Grows from 10% to full size around the view's left-bottom corner (pivot x 0, y 1) while
        // fading in over 1000ms.
        val scaleAnimation = ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f)
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        animationSet.duration = 1000
        animationSet.fillAfter = false
        animationSet.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
                registerTip.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        animationSet
    }

    val dimisAni by lazy {
        // The reverse of showAni: it shrinks toward the same left-bottom pivot and fades out.
        val scaleAnimation = ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f)
        val alphaAnimation = AlphaAnimation(1.0f,0.0f)
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        animationSet.duration = 1000
        animationSet.fillAfter = false
        animationSet.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // With fillAfter false the view would snap back to full size and opacity, so
                // hiding it here keeps it from flashing back.
                registerTip.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        animationSet
    }



    /**
     * Lazy lookups, so they resolve only on first use, which must come after the layout from
     * layoutId is in place.
     */
    val playView:VideoView<*> by lazy {
        findViewById<VideoView<*>>(R.id.palyView)
    }

    val registerTip: View by lazy {
        findViewById<View>(R.id.ll_register_tip)
    }

    override fun initView() {
        showToolbar(false)
    }

    override fun initData() {
        // If extra "b" is missing or isn't a LiveBean, nothing is bound, no video plays and no tip
        // is scheduled.
        val bean = (intent?.getSerializableExtra("b") as? LiveBean)?: return
        bindDoctorBean(findViewById(R.id.layout_live_play),bean)
        // For the avatar view, click loads bean.avatar rounded and returns true; for any other
        // view it returns false.
        bindDoctorBean(registerTip,bean,click = {view ->
            if (view?.id == R.id.bindDoctorAvatar) {
                view?.let {
                    ImgUtil.loadAvatarRound(mContext, bean.avatar,it as? ImageView)
                }
                true;
            } else
                false
        }, condition = {view ->
            view?.id == R.id.bindDoctorAvatar
        })
        val url = bean.video_url
        val controller = TikTokController(mContext)
        val tikTowView = findViewById<TikTokView>(R.id.renderView)
        // Single and double taps do the same thing: both toggle the TikTokView.
        tikTowView.setTokViewClickListener(object :TikTokView.TokViewClickListener{
            override fun singleClick() {
                tikTowView.setToggle()
            }

            override fun doubleClick() {
                tikTowView.setToggle()
            }
        })
        controller.addControlComponent(tikTowView,true)
        playView.setVideoController(controller)
        playView.setUrl(url)
        playView.start()
        if (!ChannelUtil.waitingForMarcket(mContext)) {
            handler.sendEmptyMessageDelayed(tipShow, 2000)
        }
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(findViewById(R.id.back),object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        playView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        playView.release()
        // A null token removes every pending tipShow and tipDimiss, so the loop can't touch views
        // after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    fun isFullScreen(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.activity_live_play
    }
}
