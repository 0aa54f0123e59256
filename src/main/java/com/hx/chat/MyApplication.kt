package com.hx.chat

import com.fh.baselib.BaseApplication
import com.dralerix.xbaselib.XBaseApplication

/**
 * The chat module's application: the app's Application class extends it. It makes the application
 * context known to both base libraries (the MVVM base through XBaseApplication, the MVP base through
 * BaseApplication) before the app's own start-up runs in [initViews].
 */
open class MyApplication : XBaseApplication() {

    override fun onCreate() {
        super.onCreate()
        BaseApplication.appContext = this
        initViews()
    }

    /**
     * Start-up hook: the app initialises its SDKs and modules here, once, on the main thread.
     */
    open fun initViews() {
    }

    companion object {
        /** Tencent TRTC SDKAppID of the video calls, set by the app at start-up. */
        @JvmStatic
        var tx_sdk_id: Int = 0
    }
}
