/*
 * Routes DiagnosisAdapter row callbacks for the dialectical list into DiseaseFragment. Non-empty
 * text is saved on the row and drives a presenter lookup with 3. Emptied text clears the label
 * suggestions 100 ms later. Delete and update pass through with the "dialectical" tag, and focus
 * gains scroll with 3.
 */
package com.sysavan.patient.ui.prescribe.template

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R
import com.sysavan.patient.ui.prescribe.adapter.DiagnosisAdapter
import com.sysavan.patient.ui.prescribe.adapter.DiseaseLabelAdapter
import com.fh.baselib.entity.DiagnosisBean

class DialecticalTextChangeListener(val fragment: DiseaseFragment,
                                      private val rootView: View) : DiagnosisAdapter.onTextChangeListener {
    override fun onTextChanged(pos: Int, str: String?, bean: DiagnosisBean, adp: DiseaseLabelAdapter?) {
        // Stored before branching so the delayed clear and later callbacks reach this row's
        // adapter.
        fragment.adapterLabel = adp
        if (str.isNullOrEmpty()) {
            // A null adp is tolerated, since the runnable clears it with a safe call.
            rootView.findViewById<RecyclerView>(R.id.rvDialectical).postDelayed(DialecticalClearRunnable(this, adp), 100)
        } else {
            // pos must be a valid index into dialecticalList, or this throws.
            fragment.dialecticalList[pos].updateName = str
            fragment.mPresenter?.getDiseaseList(str, 3, bean)
        }
    }

    override fun delectItem(bean: DiagnosisBean) {
        fragment.showDelectDialog("dialectical", bean)
    }

    override fun updateItem(bean: DiagnosisBean, updateBean: DiagnosisBean, position: Int) {
        fragment.updateDialectical(bean, "dialectical", updateBean, position)
    }

    override fun onFocusView(view: View?, focus: Boolean, pos: Int) {
        if (focus && view != null)
            fragment.focusScrollView(3, true, pos)
    }

    override fun updateList() {
        fragment.setShowView()
    }
}
