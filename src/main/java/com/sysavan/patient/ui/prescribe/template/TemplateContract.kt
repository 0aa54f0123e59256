package com.sysavan.patient.ui.prescribe.template

import com.sysavan.patient.ui.editdrug.DrugsBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

/**
 * Quoting templates: the chosen templates' drugs are refreshed against the pharmacy
 * (updateContent) before they join the prescription.
 */
class TemplateContract {
    interface TemplateView : BaseView {
        fun updateContentSuccess(drugsBeans: List<DrugsBean>)
    }

    abstract class TemplatePresenter : BasePresenter<TemplateView>() {
        abstract fun updateContent(content: String)
    }
}
