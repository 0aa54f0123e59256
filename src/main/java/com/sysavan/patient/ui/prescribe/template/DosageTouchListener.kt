/*
 * Reacts to any touch on a row's dosage field by showing the soft keyboard for it and posting a
 * ScrollAfterTouchRunnable 100 ms later to scroll that row into view. Returning false leaves the
 * touch to the field's own handling.
 */
package com.sysavan.patient.ui.prescribe.template

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.sysavan.patient.R

class DosageTouchListener(val binder: DrugItemBinder, private val itemView: View, val position: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val activity = binder.adapter.activity
        activity.showInput(itemView.findViewById<EditText>(R.id.edt_usage_dosage))//弹出软键盘
        // onTouch runs for every touch event, not just the press, so each event posts another
        // scroll.
        activity.findViewById<NestedScrollView>(R.id.medicineView).postDelayed(
            ScrollAfterTouchRunnable(
                this
            ), 100)
        return false
    }
}
