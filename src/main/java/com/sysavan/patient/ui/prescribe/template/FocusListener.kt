/*
 * Bridges DiseaseFragment events to the activity: a focus offset is posted to the scroll view as a
 * FocusScrollRunnable, and input changes refresh the submit button's state.
 */
package com.sysavan.patient.ui.prescribe.template

import android.util.Log
import androidx.core.widget.NestedScrollView
import com.sysavan.patient.R

class FocusListener(private val activity: TakeMedicineActivity) : DiseaseFragment.FocusLinstener {

    override fun onFocusLinstener(indeY: Int) {
        Log.e("aabb", "indey===: $indeY")
        activity.findViewById<NestedScrollView>(R.id.medicineView).post(
            FocusScrollRunnable(activity, indeY)
        )
    }

    override fun updateInputInfo() {
        activity.updateSummitBtnState()
    }
}
