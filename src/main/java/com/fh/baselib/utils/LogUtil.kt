/*
 * Writes messages to the Android log under one tag, behind a switch that initLogger sets for the
 * whole process.
 */
package com.fh.baselib.utils

import android.util.Log

/** the app's log; initLogger(false) silences it */
class LogUtil {
    companion object {
        private const val TAG = "LogUtil"
        private var isLog = true

        @JvmStatic
        fun initLogger(isLog: Boolean) {
            this.isLog = isLog
        }

        @JvmStatic
        fun i(msg: Any?) {
            // toString is called on the message, so a null message is logged as the text null.
            if (isLog) Log.i(TAG, msg.toString())
        }

        @JvmStatic
        fun d(msg: Any?) {
            if (isLog) Log.d(TAG, msg.toString())
        }

        @JvmStatic
        fun e(msg: Any?) {
            if (isLog) Log.e(TAG, msg.toString())
        }
    }
}
