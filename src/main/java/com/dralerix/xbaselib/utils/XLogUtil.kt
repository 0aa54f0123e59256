/*
 * Wraps the Logger library behind one isDebug switch. initLogger registers an AndroidLogAdapter
 * whose isLoggable reads isDebug on each message, and each d/i/e/v/w helper checks the same flag
 * first. openLog can therefore turn output on or off at runtime. Output needs initLogger to have
 * run, and each call to it adds another adapter.
 */
package com.dralerix.xbaselib.utils

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

class XLogUtil {

    companion object {
        private var isDebug = false
        /**
         * With no argument, logging starts enabled.
         */
        fun initLogger() {
            initLogger(true)
        }

        fun openLog(bool: Boolean) {
            isDebug = bool
        }

        fun initLogger(debug: Boolean) {
            isDebug = debug
            val formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(2)
                .tag("cp")
                .build()  //自定义的PrettyFormatStrategy

            // The adapter reads isDebug for each message instead of keeping its value from
            // registration.
            Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
                override fun isLoggable(priority: Int, tag: String?): Boolean {
                    return isDebug
                }
            })
        }

        fun d(str: String) {
            if (isDebug) {
                Logger.d(str)
            }
        }

        fun i(str: String) {
            if (isDebug) {
                Logger.i(str)
            }
        }

        fun e(str: String) {
            if (isDebug) {
                Logger.e(str)
            }
        }

        fun v(str: String) {
            if (isDebug)
                Logger.v(str)
        }

        fun w(str: String) {
            if (isDebug)
                Logger.w(str)
        }

    }
}
