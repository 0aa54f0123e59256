/*
 * Smoothly scrolls medicineView to a point inside flyt_disease.
 */
package com.sysavan.patient.ui.prescribe.template

import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.sysavan.patient.R

class FocusScrollRunnable(
    private val activity: TakeMedicineActivity,
    private val indeY: Int
) : Runnable {

    override fun run() {
        val scrollView = activity.findViewById<NestedScrollView>(R.id.medicineView)
        val flytDisease = activity.findViewById<FrameLayout>(R.id.flyt_disease)
        // Target is container top plus indeY minus 80, e.g. 500 + 120 − 80 = 540, leaving 80 px
        // above the focused point.
        scrollView.smoothScrollTo(0, flytDisease.top + indeY - 80)
    }
}
