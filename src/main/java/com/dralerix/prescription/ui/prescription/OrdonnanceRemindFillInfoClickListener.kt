/*
 * Debounced click handler that asks the view model to remind the patient to fill in information
 * for the current registerId. Success and messages are reported through the two singleton
 * callbacks.
 */
package com.dralerix.prescription.ui.prescription

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * 点击监听：提醒患者补充信息，带点击防抖。
 */
class OrdonnanceRemindFillInfoClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View,
    private val activity: OrdonnanceActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        if (time - lastTime.element > intervalTime) {
            lastTime.element = time
            // Quick mode or a null or empty registerId ends the click silently, after the debounce
            // time has already been recorded.
            if (activity.isQuick()) return
            if (activity.registerId.isNullOrEmpty()) return
            activity.diseaseViewClearFocus()
            activity.getViewModel().remindFillInfo(
                activity.registerId,
                OrdonnanceRemindDoneCallback,
                OrdonnanceRemindMessageCallback,
            )
        }
    }
}
