/*
 * Posts EnableSubmitRunnable to the medicine scroll view, so re-enabling submit, scrolling and the
 * error display run later on the UI thread.
 */
package com.sysavan.patient.ui.prescribe.template

import androidx.core.widget.NestedScrollView
import com.sysavan.patient.R

/**
 * 有异常需要处理
 */
class ShowAbnormalScrollLambda(private val activity: TakeMedicineActivity) : () -> Unit {

    override fun invoke() {
        activity.findViewById<NestedScrollView>(R.id.medicineView).post(
            EnableSubmitRunnable(activity)
        )
    }
}
