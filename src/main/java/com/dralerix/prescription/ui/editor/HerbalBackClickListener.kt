/*
 * Handles the editor's back button. A click that passes the shared debounce logs an event and then
 * hands control to the activity's saveSuccess.
 */
package com.dralerix.prescription.ui.editor

import android.view.View
import kotlin.jvm.internal.Ref

class HerbalBackClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View?,
    private val activity: HerbalActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Clicks within intervalTime ms of the last accepted one are dropped, and lastTime changes
        // only when a click is accepted.
        if (currentTime - lastTime.element > intervalTime) {
            lastTime.element = currentTime
            // Back button: the event is recorded before control passes to saveSuccess.
            activity.eventEditor("点击了返回按钮")
            activity.saveSuccess()
        }
    }
}
