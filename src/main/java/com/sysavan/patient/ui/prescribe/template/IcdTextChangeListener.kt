/*
 * Routes DiagnosisAdapter row callbacks for the ICD list into DiseaseFragment. Non-empty text is
 * saved on the row and starts a presenter lookup with 1. Emptied text clears the label suggestions
 * 100 ms later. Delete and update go to the fragment tagged "icd-10", and focus gains scroll with
 * 1.
 */
package com.sysavan.patient.ui.prescribe.template

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R
import com.sysavan.patient.ui.prescribe.adapter.DiagnosisAdapter
import com.sysavan.patient.ui.prescribe.adapter.DiseaseLabelAdapter
import com.fh.baselib.entity.DiagnosisBean

class IcdTextChangeListener(val fragment: DiseaseFragment,
                               private val rootView: View) : DiagnosisAdapter.onTextChangeListener {
    override fun onTextChanged(pos: Int, str: String?, bean: DiagnosisBean, adp: DiseaseLabelAdapter?) {
        // Stored first so IcdClearRunnable and later callbacks reach this row's adapter.
        fragment.adapterLabel = adp
        if (str.isNullOrEmpty()) {
            rootView.findViewById<RecyclerView>(R.id.rvIcd).postDelayed(IcdClearRunnable(this, adp), 100)
        } else {
            // pos must be a valid index into icdList or this throws.
            fragment.icdList[pos].updateName = str
            fragment.mPresenter?.getDiseaseList(str, 1, bean)
        }
    }

    override fun delectItem(bean: DiagnosisBean) {
        fragment.showDelectDialog("icd-10", bean)
    }

    override fun updateItem(bean: DiagnosisBean, updateBean: DiagnosisBean, position: Int) {
        fragment.updateDialectical(bean, "icd-10", updateBean, position)
    }

    override fun onFocusView(view: View?, focus: Boolean, position: Int) {
        if (focus && view != null)
            fragment.focusScrollView(1, true, position)
    }

    override fun updateList() {
        fragment.setShowView()
    }
}
