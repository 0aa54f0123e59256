/*
 * Prepares the module for networking. initArouter starts routing and stores the app context, and
 * setServerAddress saves the base URL that MdtApiFactory reads once.
 */
package com.dralerix.mdt.config

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.BaseApplication
import com.fh.baselib.utils.SPObjUtil
import com.fh.baselib.utils.dy.CommonParam
import com.dralerix.mdt.net.SERVER_ADDRESS

object MdtConfig {
    fun initArouter(application: Application) {
        // Debug mode and logging are switched on only in test builds, and before init so they take
        // effect.
        if (CommonParam.IS_TEST) {
            ARouter.openDebug()
            ARouter.openLog()
        }
        ARouter.init(application)
        BaseApplication.appContext = application.baseContext
    }

    fun setServerAddress(mContext: Context, address: String) {
        SPObjUtil.putString(mContext, SERVER_ADDRESS, address)
    }

}
