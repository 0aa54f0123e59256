/*
 * Writes a usage mode chosen in the dropdown dialog back into the tracked row's drug bean and
 * dosage field, then closes the dialog.
 */
package com.sysavan.patient.ui.prescribe.template

import android.widget.EditText
import com.sysavan.patient.R
import com.dralerix.prescription.ui.dialog.WesternMedicineModeDialog

class DosageModeClickListener(private val watcher: DosageTextWatcher): WesternMedicineModeDialog.SelectModeClickListener {
    override fun setModeInfo(mode: String) {
        val activity = watcher.binder.adapter.activity
        watcher.drugsBean.use_limit = mode
        watcher.itemView.findViewById<EditText>(R.id.edt_usage_dosage).setText(mode)
        watcher.itemView.findViewById<EditText>(R.id.edt_usage_dosage).setSelection(mode.length)
        // setText above fires this row's DosageTextWatcher, which may place a new dialog in
        // activity.modeDialog; checking only now closes whichever dialog is current.
        if (activity.modeDialog.isShowing) activity.modeDialog.dismiss()
    }
}
