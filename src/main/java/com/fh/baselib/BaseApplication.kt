package com.fh.baselib

import android.app.Application
import android.content.Context

/**
 * The MVP base's application: holds the application context and the app-wide state the screens
 * share (running in the background, the MDT WebSocket parameters).
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        private var context: Context? = null

        // Kotlin callers read both appContext and getAppContext(); the property's JVM getter is
        // renamed so that both forms stand.
        @get:JvmName("appContextProperty")
        @set:JvmName("appContextProperty")
        var appContext: Context
            get() = context!!
            set(value) {
                context = value
            }

        @JvmStatic
        fun getAppContext(): Context = appContext

        /** true while the app is in the background */
        @set:JvmName("runBackProperty")
        @JvmStatic
        var isRunBack = false

        @JvmStatic
        fun setRunBack(runBack: Boolean) {
            isRunBack = runBack
        }

        /** which socket the WebSocketService opens (e.g. WebSocketConfig.WS_MDT) */
        var webSocketType = ""

        /** query string appended to the MDT socket address */
        var wsMdtParams = ""

        /** last message received on the socket */
        var webSocketInfo = ""
    }
}
