/*
 * Routes DiagnosisAdapter row callbacks for the disease list into DiseaseFragment. Non-empty text
 * is saved on the row and starts a presenter lookup with 2. Emptied text clears the label
 * suggestions 100 ms later. Delete and update go to the fragment tagged "disease", and update goes
 * through updateDialectical. Focus gains scroll with 2.
 */
package com.sysavan.patient.ui.prescribe.template

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R
import com.sysavan.patient.ui.prescribe.adapter.DiagnosisAdapter
import com.sysavan.patient.ui.prescribe.adapter.DiseaseLabelAdapter
import com.fh.baselib.entity.DiagnosisBean

class DiseaseTextChangeListener(val fragment: DiseaseFragment,
                                   private val rootView: View) : DiagnosisAdapter.onTextChangeListener {
    override fun onTextChanged(pos: Int, str: String?, bean: DiagnosisBean, adp: DiseaseLabelAdapter?) {
        // Set first so DiseaseClearRunnable and later callbacks act on this row's adapter.
        fragment.adapterLabel = adp
        if (str.isNullOrEmpty()) {
            rootView.findViewById<RecyclerView>(R.id.rvDisease).postDelayed(DiseaseClearRunnable(this, adp), 100)
        } else {
            // position pos must exist in diseasedList or this throws.
            fragment.diseasedList[pos].updateName = str
            fragment.mPresenter?.getDiseaseList(str, 2, bean)
        }
    }

    override fun delectItem(bean: DiagnosisBean) {
        fragment.showDelectDialog("disease", bean)
    }

    override fun updateItem(bean: DiagnosisBean, updateBean: DiagnosisBean, position: Int) {
        fragment.updateDialectical(bean, "disease", updateBean, position)
    }

    override fun onFocusView(view: View?, focus: Boolean, position: Int) {
        if (focus && view != null)
            fragment.focusScrollView(2, true, position)
    }

    override fun updateList() {
        fragment.setShowView()
    }
}
