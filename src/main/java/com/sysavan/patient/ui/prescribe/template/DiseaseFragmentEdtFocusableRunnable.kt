/*
 * When run, makes the EditText focusable, including in touch mode, and then requests focus for it.
 */
package com.sysavan.patient.ui.prescribe.template

import android.widget.EditText

class DiseaseFragmentEdtFocusableRunnable(private val edt: EditText) : Runnable {
    override fun run() {
        edt.isFocusable = true;
        edt.isFocusableInTouchMode = true;
        edt.requestFocus();
    }
}
