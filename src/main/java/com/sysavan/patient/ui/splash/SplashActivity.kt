/*
 * Launch screen that waits about one second, then either shows a permission consent dialog on
 * first use or initialises SDKs and the init service and routes to guide, login or home. The wait
 * runs in a coroutine that onPause cancels and flags as pending, and onResume starts a fresh one,
 * so routing happens only while the screen is visible. The dialog's answer arrives as RxBus
 * events: agree runs the same initPermission path, while noAgree closes the screen. Instances
 * created by a repeated launcher intent or brought to front finish at once.
 */
package com.sysavan.patient.ui.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import com.fh.baselib.utils.dy.RxBusCodes
import com.sysavan.patient.DpApplication
import com.sysavan.patient.common.StudentConfig
import com.sysavan.patient.databinding.ActivitySplashBinding
import com.sysavan.patient.service.InitService
import com.sysavan.patient.ui.dialog.PermissionPromptDialogFragment
import com.sysavan.patient.utils.CommonUtil
import com.sysavan.patient.utils.SPUtils
import com.fh.baselib.manager.User
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.github.xubo.statusbarutils.StatusBarUtils
import com.umeng.analytics.MobclickAgent
import com.dralerix.common.config.EnvironmentType
import com.dralerix.xbaselib.base.XBaseActivity
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

class SplashActivity : XBaseActivity<ActivitySplashBinding>() {

    private var timerJob: Job? = null
    /**
     * Set when onPause cancels a running wait; onResume clears it and starts a new full one-second
     * wait.
     */
    private var timerPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //判断程序是否在栈顶，如果不是正常开启过程，就finish
        if (!isTaskRoot) {
            intent?.let {
                val action = it.action
                // Only a launcher MAIN intent on a non-root instance counts as a duplicate launch;
                // other intents continue normally.
                if (it.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN == action
                ) {
                    finish()
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        if (timerPending) {
            timerPending = false
            timer()
        }
        StatusBarUtils.setStatusBarTransparenLight(this)
        // Analytics page tracking is skipped until first use is done, matching the check in
        // onPause.
        if (!CommonUtil.isFirstUse()) {
            MobclickAgent.onPageStart("SplashActivity")
        }
        if (CommonParam.IS_TEST) {
            // Test builds show the environment description on screen.
            binding.tv.text = EnvironmentType.getEnvDesc(0)
        }
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarTransparen(this)
        // An instance brought to front closes before any timer or routing starts.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // permitAll stops StrictMode from flagging later main-thread disk or network work.
        val policy: StrictMode.ThreadPolicy =
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        hideBottomUIMenu()
        timer()
        SPUtils.HTTP = DyApi.DO_MAIN
    }

    fun timer() {
        val startTime = System.currentTimeMillis()
        timerJob = GlobalScope.launch {
            // Example: if 300 ms passed before the coroutine ran, it waits 700 ms; max keeps the
            // delay from going negative.
            val max = max(
                0L,
                1000 - (System.currentTimeMillis() - startTime)
            )
            delay(max)
            if (CommonUtil.isFirstUse()) {
                // GlobalScope runs off the main thread, so the dialog is shown on
                // Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    val permissionPromptDialogFragment = PermissionPromptDialogFragment()
                    permissionPromptDialogFragment.show(supportFragmentManager, "permission")
                }
            } else {
                // Runs on the coroutine's background thread, which is why toNextActivity posts
                // finish to the UI thread.
                initPermission()
            }
        }
    }


    /**
     * Delivered on the main thread after the user accepts the consent dialog.
     */
    @Subscribe(code = RxBusCodes.AGREE, threadMode = ThreadMode.MAIN)
    fun agree() {
        LogUtil.i("同意权限声明")
        initPermission()
    }

    @Subscribe(code = RxBusCodes.NO_AGREE, threadMode = ThreadMode.MAIN)
    fun noAgree() {
        LogUtil.i("同意权限声明")
        finish()
    }

    private fun toNextActivity() {
        if (CommonUtil.isFirstUse()) {
            JumpUtil.jumpActivity("/login/guidePage")
        } else {
            if (User.getToken().isEmpty()) {
                JumpUtil.jumpActivity("/login/login")
            } else {
                // Marks whether the logged-in doctor id is in the studentDoctors list before home
                // opens.
                StudentConfig.IS_SUTENT = StudentConfig.studentDoctors.contains(User.getDoctorId())
                JumpUtil.jumpActivity("/home/home")
            }
        }
        runOnUiThread {
            finish()
        }

    }

    fun initPermission() {
        // SDKs and the init service start before navigation, on both the agree path and the
        // returning-user path.
        DpApplication.instance().initTripartiteSdk()
        startInitService()
        toNextActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops RxBus from delivering agree or noAgree to a destroyed activity.
        RxBus.get().unRegister(this)
    }

    override fun onPause() {
        super.onPause()
        // Only an active job is cancelled, so a wait that already finished is never routed a
        // second time on resume.
        if (timerJob?.isActive == true) {
            timerJob?.cancel()
            timerPending = true
        }
        if (!CommonUtil.isFirstUse()) {
            MobclickAgent.onPageEnd("SplashActivity")
        }
    }

    private fun hideBottomUIMenu() {
        val decorView = window.decorView
        val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        decorView.systemUiVisibility = uiOptions
    }

    private fun startInitService() {
        // From Android 8.0 the service is started in the foreground, which obliges it to call
        // startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this, InitService::class.java))
        } else {
            startService(Intent(this, InitService::class.java))
        }
    }

    override fun initListener() {

    }

}
