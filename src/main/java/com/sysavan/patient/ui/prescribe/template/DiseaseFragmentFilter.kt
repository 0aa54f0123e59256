/*
 * Rejects an edit whose inserted source equals a single-space string; returning null accepts every
 * other edit unchanged.
 */
package com.sysavan.patient.ui.prescribe.template

import android.text.InputFilter
import android.text.Spanned

object DiseaseFragmentFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        return if ((source == " ")) "" else null
    }
}
