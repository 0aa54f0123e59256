/*
 * Shows the screen a user lands on after the account is signed out elsewhere, and tears down the
 * local session. In the background it skips the screen: it logs a relogin message, routes to
 * /login/login and finishes. Otherwise initViews broadcasts OUT_LOGIN on RxBus, blanks the stored
 * token, signs out of the chat client and removes the push alias. It then waits on two buttons,
 * log in again or exit the process, and back presses are swallowed so one must be chosen.
 */
package com.sysavan.patient.ui.login

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.dy.RxBusCodes
import com.sysavan.patient.databinding.ActivityVerifyLoginBinding
import com.fh.baselib.BaseApplication
import com.fh.baselib.manager.User
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl
import com.umeng.message.PushAgent
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import gorden.rxbus2.RxBus
import kotlin.system.exitProcess

class VerifyLoginActivity : XBaseActivity<ActivityVerifyLoginBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.i("您被踢了")
        // Ends any running video call first so it does not outlive the session; the ?. skips this
        // when sharedInstance gives null.
        TRTCCallingImpl.sharedInstance(this)?.finishTxVideo()
        // While running in the background no dialog is shown, go straight to the login page
        if (BaseApplication.isRunBack) {
            "VerifyLoginActivity-->账号被踢了，app在后台运行这不弹出弹框，直接进入到登录页面".sendAgainLoginMsg()
            ARouter.getInstance().build("/login/login").withInt("0", 3).navigation()
            finish()
        }
        // super.onCreate still runs after finish(), because finish only schedules the teardown and
        // the base class setup is needed in both branches.
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        bindingBase.root.setBackgroundColor(Color.TRANSPARENT)
        RxBus.get().send(RxBusCodes.OUT_LOGIN)
        User.saveToken("")
        makeStatusBarTransparent(this)
        // The chat logout is only called when the client reports an earlier login.
        if (EMClient.getInstance().isLoggedInBefore) {
            EMClient.getInstance().logout(true)
        }
        SingleClickUtil.proxyOnClickListener(binding.tvLoginAgain, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                "VerifyLoginActivity-->账号被踢了，点击了重新登陆按钮 进入到登录页面".sendAgainLoginMsg()
                ARouter.getInstance().build("/login/login").withInt("0", 3).navigation()
                finish()
            }
        })
        SingleClickUtil.proxyOnClickListener(binding.tvExit, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                finish()
                // After the activities are closed, exitProcess(0) ends the whole process with
                // status 0.
                ActivityManagers.exitApp()
                exitProcess(0)
            }
        })
        PushAgent.getInstance(this).deleteAlias(User.getDoctorId(), "normal") { _, _ ->
            LogUtil.i("友盟别名删除成功")
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * Left empty so the back key cannot dismiss the screen without picking relogin or exit.
     */
    override fun onBackPressed() {
    }

    fun loginOutHx() {
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                LogUtil.i("IM退出登录成功")
            }

            override fun onProgress(progress: Int, status: String) {
            }

            override fun onError(error: Int, message: String) {
                LogUtil.e("IM退出登录失败！")
            }
        })
    }

    /**
     * The translucent flag is cleared because it adds its own tint, and
     * DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to apply. The new visibility bits
     * are ORed onto the existing ones so earlier flags stay set, and the layout then draws under a
     * fully transparent status bar.
     */
    private fun makeStatusBarTransparent(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val option = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
    }

}
