/*
 * Offers matching usage modes while the user types in a drug row's dosage field. After each edit
 * it refills the activity's shared searchModeList with medicationMode values whose keys contain
 * the typed text, or only the part after the last comma. It then either opens a new
 * WesternMedicineModeDialog below the field or stores the raw text as the bean's use_limit. A pick
 * in the dialog goes through DosageModeClickListener, which reaches the row and bean through this
 * watcher.
 */
package com.sysavan.patient.ui.prescribe.template

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.sysavan.patient.R
import com.dralerix.prescription.ui.dialog.WesternMedicineModeDialog
import com.sysavan.patient.ui.editdrug.DrugsBean

class DosageTextWatcher(val binder: DrugItemBinder, val itemView: View, val drugsBean: DrugsBean) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        //用法
        val activity = binder.adapter.activity
        // The shared list is cleared on every edit, so empty text leaves it empty, opens no dialog
        // and clears use_limit.
        activity.searchModeList.clear()
        if ("$s".isNotEmpty()) {
            // Without a comma the whole text is the search key.
            if (!s!!.contains(",")) {
                activity.searchModeList.addAll(
                    activity.medicationMode
                        .filter { it.key.contains(s.toString()) }.values
                )
            } else {
                // Only the segment after the last comma is matched, e.g. "a,b" searches "b"; a
                // trailing comma leaves an empty segment, so nothing is added.
                val lastContent =
                    s.subSequence(s.lastIndexOf(",") + 1, s.length).toString()
                if (lastContent.isNotEmpty()) activity.searchModeList.addAll(
                    activity.medicationMode
                        .filter { it.key.contains(lastContent) }.values
                )
            }
            // The no-match branch also covers a trailing comma, so such text is saved verbatim.
            if (activity.searchModeList.isNotEmpty()) {
                // An exception while reading modeDialog becomes null here; an older open dialog is
                // closed before it is replaced, so only one dropdown shows.
                runCatching { activity.modeDialog }.getOrNull()?.let { if (it.isShowing) it.dismiss() }
                activity.modeDialog = WesternMedicineModeDialog(
                    activity,
                    activity.searchModeList
                )
                // The dialog gets the full current field text, not just the searched segment.
                activity.modeDialog.setMode(itemView.findViewById<EditText>(R.id.edt_usage_dosage).text.toString())
                activity.modeDialog.setSelectModeClickListener(DosageModeClickListener(this))
                activity.modeDialog.showAsDropDown(itemView.findViewById<EditText>(R.id.edt_usage_dosage))
            } else {
                // No mode matches, so the typed text is kept as a free-form use_limit.
                drugsBean.use_limit = itemView.findViewById<EditText>(R.id.edt_usage_dosage).text.toString()
            }
        } else {
            drugsBean.use_limit = ""
        }
    }
}
