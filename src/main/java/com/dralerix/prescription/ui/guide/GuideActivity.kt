/*
 * Shows a full-screen banner of guide images taken from the "image" string list extra and hides
 * the system bars. Reaching the last page starts a countdown that closes the screen, and leaving
 * that page cancels it. The button reads 跳过 or 关闭 to match and closes the screen at once. Back
 * exits the whole app instead of returning to the previous screen.
 */
package com.dralerix.prescription.ui.guide

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.prescription.databinding.ActivityGuideBinding
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

/**
 *
 * 引导页界面
 */
class GuideActivity : BaseMVVMActivity<ActivityGuideBinding, GuideViewModel>() {

    private lateinit var adapterGuide: GuideAdapter
    var timer: CountDownTimer? = null
    var list: List<String> = ArrayList()
    override fun initViews() {
        // A missing extra yields an empty list; no page index equals size - 1 = -1, so the
        // countdown never starts.
        list = intent.getStringArrayListExtra("image") ?: ArrayList()
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.fullScreen(true)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
        immersionBar.init()
        hideBottomUIMenu()
        adapterGuide = GuideAdapter(list, mContext!!)
        binding.guide.addBannerLifecycleObserver(this)
            ?.setAdapter(adapterGuide)
            ?.setIndicator(RectangleIndicator(mContext))
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        binding.guide.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (position == list.size - 1) {
                    countDownTimer()
                    binding.btnNext.text = "关闭"
                } else {
                    timer?.cancel()
                    binding.btnNext.text = "跳过"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        //防止重复点击，间隔1秒
        var lastTime = 0L
        binding.btnNext.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Taps within 1000 ms of the last accepted one are ignored. An accepted tap cancels
            // the countdown, so no tick runs after finish.
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                timer?.cancel()
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun countDownTimer() {
        var num = 3
        // Runs 4000 ms with 1000 ms ticks. The first tick fires at start, so the button shows 3s,
        // 2s and 1s, and the tick where num reaches 0 closes the page. onFinish closes it when that
        // last tick is skipped.
        timer = object : CountDownTimer(1000 * (num + 1).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (num == 0) {
                    timer?.cancel()
                    finish()
                } else {
                    // The post-decrement shows the current value first, then counts down toward
                    // the closing tick.
                    binding.btnNext.text = "关闭 ${num--}s"
                }
            }

            override fun onFinish() {
                finish()
            }
        }
        timer?.start()
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Starts the banner each time the activity resumes.
        binding.guide.start()
    }

    override fun onDestroy() {
        // Cancels a running countdown, so no tick calls finish or touches the binding after
        // destruction.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * 设置隐藏底部虚拟导航栏
     */
    private fun hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        val v = this.window.decorView
        // Hides the navigation and status bars; with the sticky immersive flag, a swipe reveals
        // them briefly before they hide again.
        v.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    override fun onBackPressed() {
        // Exits the app through ActivityManagers before the default back handling runs.
        ActivityManagers.exitApp()
        super.onBackPressed()
    }
}
