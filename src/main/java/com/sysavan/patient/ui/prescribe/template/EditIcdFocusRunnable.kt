/*
 * When run, makes the ICD EditText focusable and focused, then asks the fragment to scroll with 1
 * and false.
 */
package com.sysavan.patient.ui.prescribe.template

import android.widget.EditText

class EditIcdFocusRunnable(private val edit: EditText, private val listener: EditIcdTouchListener) : Runnable {
    override fun run() {
        edit.isFocusable = true
        edit.isFocusableInTouchMode = true
        edit.requestFocus()
        listener.fragment.focusScrollView(1, false)
    }
}
