/*
 * Re-enables the submit button, scrolls the medicine scroll view to the chief-complaint view's top
 * offset, and switches the disease fragment into its error display.
 */
package com.sysavan.patient.ui.prescribe.template

import android.widget.Button
import androidx.core.widget.NestedScrollView
import com.sysavan.patient.R
import com.sysavan.patient.widget.EditItemInfoView

class EnableSubmitRunnable(private val activity: TakeMedicineActivity) :
    Runnable {

    override fun run() {
        activity.findViewById<Button>(R.id.btn_submit).apply {
            isEnabled = true
        }
        activity.findViewById<NestedScrollView>(R.id.medicineView).apply {
            scrollTo(0, activity.findViewById<EditItemInfoView>(R.id.edit_chief_complaint).top)
        }
        activity.diseaseFragment.showErroeStatus(true)
    }
}
