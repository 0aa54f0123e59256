package com.dralerix.xbaselib.net

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.utils.XSPObjUtil

/**
 * token不存在或者失效：回到登录页重新登录
 */
object AgainLogin {

    /** 403 from the MVVM services, 70010 from the older ones: the token is missing or expired. */
    const val CODE_TOKEN_INVALID = 403
    const val CODE_TOKEN_EXPIRED = 70010

    const val LOGIN_PATH = "/login/login"

    /**
     * Any other code is left to the caller. The dead token is dropped and the login page opens
     * as a new task, so back does not return to the page that failed.
     */
    @JvmStatic
    fun againLogin(code: Int) {
        if (code != CODE_TOKEN_INVALID && code != CODE_TOKEN_EXPIRED) {
            return
        }
        XSPObjUtil.putString(XBaseApplication.appContext, "token", "")
        "登录已失效，请重新登录".toast()
        ARouter.getInstance()
            .build(LOGIN_PATH)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation(XBaseApplication.appContext)
    }
}
