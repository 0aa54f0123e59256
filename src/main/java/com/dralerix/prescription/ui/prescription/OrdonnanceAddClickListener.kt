/*
 * Click handler that applies a time-based debounce, clears focus through diseaseViewClearFocus,
 * and then acts on the prescription state. When the activity reports a rejected prescription it
 * refuses the edit with a toast; otherwise it adds a new prescription entry.
 */
package com.dralerix.prescription.ui.prescription

import android.view.View
import com.dralerix.prescription.R
import com.dralerix.xbaselib.ext.toast
import kotlin.jvm.internal.Ref

/**
 * 点击监听：添加一个处方，带点击防抖。
 */
class OrdonnanceAddClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View,
    private val activity: OrdonnanceActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        // A click counts only if more than intervalTime ms have passed since the last accepted
        // one. With intervalTime 500 and lastTime 1000, a click at 1500 is dropped and one at 1501
        // runs.
        if (time - lastTime.element > intervalTime) {
            lastTime.element = time
            activity.diseaseViewClearFocus()
            if (activity.isRejectPrescription()) {
                val msg = activity.mContext!!.getString(R.string.prohibited_modify)
                toast(msg)
            } else {
                activity.addOneOrdonnance()
            }
        }
    }
}
