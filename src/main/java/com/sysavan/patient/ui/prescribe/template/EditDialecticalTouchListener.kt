/*
 * On touch-down, passes the event to the fragment's sendClickBlank. After 20 ms,
 * EditDialecticalFocusRunnable focuses editDialectical and scrolls with 3. The touch is never
 * consumed.
 */
package com.sysavan.patient.ui.prescribe.template

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.sysavan.patient.R

class EditDialecticalTouchListener(val fragment: DiseaseFragment,
                                   private val rootView: View) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            fragment.sendClickBlank(event)
            val text: EditText = rootView.findViewById(R.id.editDialectical)
            // The runnable gets this listener so it can reach the fragment.
            text.postDelayed(EditDialecticalFocusRunnable(text, this), 20)
        }
        return false
    }
}
