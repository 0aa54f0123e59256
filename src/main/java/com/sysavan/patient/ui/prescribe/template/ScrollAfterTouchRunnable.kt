/*
 * Scrolls the page's NestedScrollView so the touched dosage row comes into view. It is posted by
 * DosageTouchListener and reaches the activity through that listener's binder and adapter.
 */
package com.sysavan.patient.ui.prescribe.template

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R

class ScrollAfterTouchRunnable(private val listener: DosageTouchListener) : Runnable {
    override fun run() {
        val activity = listener.binder.adapter.activity
        // The target is the list's top plus the top of the child at the row's position; position 0
        // just uses the list's top.
        if (listener.position > 0) {
            // getChildAt counts attached child views, so when no child exists at that index the
            // offset falls back to 0.
            activity.findViewById<NestedScrollView>(R.id.medicineView).scrollTo(0, activity.findViewById<RecyclerView>(R.id.rvMedicalList).top + (activity.findViewById<RecyclerView>(R.id.rvMedicalList).getChildAt(listener.position)?.top ?: 0))
        } else {
            activity.findViewById<NestedScrollView>(R.id.medicineView).scrollTo(0, activity.findViewById<RecyclerView>(R.id.rvMedicalList).top)
        }
    }
}
