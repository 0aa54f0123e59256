/*
 * On touch-down, wraps the event in a FocusViewEvent and sends it over RxBus to whatever
 * subscribes to that code.
 */
package com.sysavan.patient.ui.prescribe.template

import android.view.MotionEvent
import android.view.View
import com.sysavan.patient.bean.FocusViewEvent
import com.fh.baselib.utils.dy.RxBusCodes
import gorden.rxbus2.RxBus

object DialecticalListClearFocusTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val bean = FocusViewEvent()
            bean.motionEvent = event
            // RxBus code for focus view events
            RxBus.get().send(RxBusCodes.CLICK_RECORDSUPLOAD, bean)
        }
        // Returning false leaves the touch unconsumed, so the view keeps its normal handling.
        return false
    }
}
