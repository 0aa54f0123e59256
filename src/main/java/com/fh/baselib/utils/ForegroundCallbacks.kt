/*
 * Counts started screens through the lifecycle callbacks of a single registered instance. Its
 * listeners hear when the count rises from zero to one and when it falls back to zero.
 */
package com.fh.baselib.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells its listeners when the app goes to the background (no screen started) and comes back.
 */
class ForegroundCallbacks private constructor() : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onBecameForeground()
        fun onBecameBackground()
    }

    /**
     * Going from screen A to screen B starts B before A stops, so the count stays above zero and
     * no background event fires.
     */
    private var started = 0
    private val listeners = ArrayList<Listener>()

    val isForeground: Boolean get() = started > 0

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * Listeners are called from a copy, so one may remove itself inside its callback.
     */
    override fun onActivityStarted(activity: Activity) {
        started++
        if (started == 1) ArrayList(listeners).forEach { it.onBecameForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        // The count never goes below zero, even if a stop arrives without its start.
        if (started > 0) started--
        if (started == 0) ArrayList(listeners).forEach { it.onBecameBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private var instance: ForegroundCallbacks? = null

        @JvmStatic
        fun init(application: Application): ForegroundCallbacks {
            // Later calls return the first instance and ignore their application, so the callbacks
            // are registered only once.
            return instance ?: ForegroundCallbacks().also {
                instance = it
                application.registerActivityLifecycleCallbacks(it)
            }
        }
    }
}
