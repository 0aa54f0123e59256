package com.sysavan.patient

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The host's part between two tests: a phone starts each test's app in a new process, so a reply that an earlier
 * test's screen was still waiting for never reaches the next one. Here the test JVM keeps the main looper, and a
 * reply posted there after Robolectric emptied it would run while the next test's application is not yet made
 * (laying out a finished screen's views then fails): the main looper's queue is emptied again as each test sets up.
 * So is the event bus, whose subscribers are an earlier test's screens (a home never destroyed), whatever the
 * test's application.
 */
class DropStaleCallbacks : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Looper.getMainLooper()?.let { shadowOf(it.queue).reset() }
        gorden.rxbus2.RxBus::class.java.getDeclaredField("instance").apply { isAccessible = true; set(null, null) }
    }
}
