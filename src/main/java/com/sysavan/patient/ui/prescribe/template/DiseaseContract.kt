/*
 * Declares the view and presenter contract for looking up diagnoses by name. Each getDiseaseList
 * overload takes the query, a type and a target, either an EditText or a DiagnosisBean. The
 * matching getDiseaseListSuccess overload gets the results back with the same type, query and
 * target, so the view knows where the list belongs. Failures arrive as a message.
 */
package com.sysavan.patient.ui.prescribe.template

import android.widget.EditText

import com.fh.baselib.entity.DiagnosisBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

interface DiseaseContract {
    interface DiseaseView : BaseView {
        fun getDiseaseListSuccess(
            diseaseBeans: List<DiagnosisBean>?,
            type: Int,
            inputInfo: String,
            editText: EditText
        )

        fun getDiseaseListSuccess(
            diseaseBeans: List<DiagnosisBean>?,
            type: Int,
            inputInfo: String,
            bean: DiagnosisBean
        )

        fun getDiseaseListFail(error: String)
    }

    abstract class DiseasePresenter : BasePresenter<DiseaseView>() {
        abstract fun getDiseaseList(
            name: String,
            type: Int,
            editText: EditText
        )

        abstract fun getDiseaseList(
            name: String,
            type: Int,
            bean: DiagnosisBean
        )
    }
}
