/*
 * Shows a full-screen dialog-style screen that hosts VideoEndedFragment with a patient list taken
 * from the intent. The screen can be left only through its close button. onCreate sets up the
 * bars, registers with RxBus, passes the list to the fragment and adds itself to ActivityManagers.
 * onDestroy reverses the RxBus and ActivityManagers steps.
 */
package com.dralerix.prescription.ui.video

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dralerix.common.bean.VisitPatientBean
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ActivityVideoEndedDialogBinding
import gorden.rxbus2.RxBus

class VideoEndedDialogActivity : AppCompatActivity() {
    lateinit var binding: ActivityVideoEndedDialogBinding
    private var list: ArrayList<VisitPatientBean> = arrayListOf()
    private val fragment: VideoEndedFragment by lazy {
        VideoEndedFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_ended_dialog)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        // The intent must carry a parcelable array under "list". If it is missing, the !! throws
        // and the screen never opens.
        list = intent.getParcelableArrayListExtra("list")!!
        makeStatusBarTransparent(this)
        RxBus.get().register(this)
        initView()
        initListener()
        ActivityManagers.addActivity(this)
    }

    private fun initView() {
        supportFragmentManager.beginTransaction().apply {
            // The commit is scheduled rather than run at once, so fromType and list are already
            // set by the lines below when the fragment attaches.
            replace(R.id.flView, fragment)
            commitAllowingStateLoss()
        }
        fragment.fromType = 1
        fragment.list = list
    }

    private fun initListener() {
        //防止1秒内重复点击
        var lastTime = 0L
        // The lambda captures lastTime, so it keeps its value between taps. A tap 600 ms after an
        // accepted one is ignored; a tap after 1200 ms closes the screen.
        binding.ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                finish()
            }
        }
    }

    //全局透明状态栏，内容页顶部需要增加状态栏高度的marginTop或者paddingTop
    private fun makeStatusBarTransparent(activity: Activity) {
        activity.window.apply {
            //这里需要注意，FLAG_TRANSLUCENT_STATUS要进行clear，否则无效
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Without this flag the system ignores statusBarColor, and the transparent colour
            // below would not take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            var systemUiVisibility = decorView.systemUiVisibility
            systemUiVisibility =
                systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = systemUiVisibility
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and never reaches super, so the close button is the only way out.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unRegister(this)
        ActivityManagers.finishActivity(this)
    }
}
