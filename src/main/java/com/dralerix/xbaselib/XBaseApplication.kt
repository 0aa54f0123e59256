package com.dralerix.xbaselib

import android.app.Application
import android.content.Context

/**
 * 基础Application：保存全局Context，供不持有Context的工具类（XUser、toast、日志上报等）使用
 */
open class XBaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }

    companion object {
        /**
         * Set in onCreate; a module config may also set it before that (as MdtConfig does for the
         * MVP base).
         */
        @JvmStatic
        lateinit var appContext: Context
    }
}
