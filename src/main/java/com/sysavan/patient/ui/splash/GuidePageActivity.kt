/*
 * Shows a three-page onboarding banner and leaves for the login route when the adapter reports a
 * click. initViews hides the system bars, fills the image list, attaches adapter and indicator to
 * the banner, and closes the splash screen; onResume restarts the banner. Page changes make both
 * indicator colors transparent on the last page and restore them elsewhere. A click marks first
 * use as done, opens login and finishes this screen, while the back key exits the whole app.
 */
package com.sysavan.patient.ui.splash

import android.os.Bundle
import android.view.View
import com.sysavan.patient.R
import com.sysavan.patient.databinding.ActivityGuidePageBinding
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.github.xubo.statusbarutils.StatusBarUtils
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.xbaselib.base.XBaseActivity
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

class GuidePageActivity : XBaseActivity<ActivityGuidePageBinding>() {
    /**
     * Filled after the adapter is created; onPageSelected uses its size to find the last page.
     */
    val list = mutableListOf<Int>()
    private lateinit var adapterGuide: GuidePageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is in place while the base class's creation runs.
        isSwipe = false
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarTransparenLight(this)
        // Restarts banner playback each time the screen returns to the foreground.
        binding.guide.start()
    }

    override fun initViews() {
        hideBottomUIMenu()
        adapterGuide = GuidePageAdapter(list, mContext)
        list.add(R.drawable.ic_guide1)
        list.add(R.drawable.ic_guide2)
        list.add(R.drawable.ic_guide3)
        binding.guide?.addBannerLifecycleObserver(this)?.setAdapter(adapterGuide)
            ?.setIndicator(RectangleIndicator(mContext))
        // Removes the splash screen from the activity stack once the guide is set up.
        ActivityManagers.finishActivity(SplashActivity::class.java)
    }

    override fun initListener() {
        binding.guide.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Example: with three drawables, page index 2 hides the indicator, and swiping
                // back to page 0 or 1 brings its colors back.
                if (position == (list.size - 1)) {
                    binding.guide.setIndicatorSelectedColor(resources.getColor(R.color.transparent))
                    binding.guide.setIndicatorNormalColor(resources.getColor(R.color.transparent))
                } else {
                    binding.guide.setIndicatorSelectedColor(resources.getColor(R.color.colorPrimary))
                    binding.guide.setIndicatorNormalColor(resources.getColor(R.color.color_D1E9FF))
                }
            }
        })
        adapterGuide.setOnClickListener {
            // The first-use flag is saved only once, so later clicks leave the stored value alone.
            if (CommonUtil.isFirstUse()) {
                CommonUtil.saveFirstUse()
            }
            JumpUtil.jumpActivity("/login/login")
            // Finishing stops the back key on the login screen from returning to the guide.
            finish()
        }
    }

    /**
     * 沉浸式隐藏导航栏和状态栏
     */
    fun hideBottomUIMenu() {
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = uiOptions
    }

    override fun onBackPressed() {
        LogUtil.i("物理返回按钮")
        // The app exit is requested before the default back handling finishes this activity.
        ActivityManagers.exitApp()
        super.onBackPressed()
    }
}
