/*
 * Pairs the template details presenter with its view. The presenter loads a template by id, saves
 * a drug list under a template id, name and process, and fetches the list of template types. Each
 * request has a matching success and failure callback on the view, and saveAsTemplateSuccess
 * carries no data.
 */
package com.sysavan.patient.ui.workbench.template.details

import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView
import com.dralerix.common.bean.DrugStateBean

interface TemplateDetailsContract {

    abstract class TemplateDetailsPresenter : BasePresenter<TemplateDetailsView>() {

        abstract fun getTemplateDetails(id: String)

        abstract fun saveAsTemplate(tempId: String, tempName: String, processId: String, processName: String, drugsList: MutableList<DrugsBean>)

        abstract fun getTempType()

    }

    interface TemplateDetailsView : BaseView {

        fun getTemplateDetailsSuccess(bean: TempBean)

        fun getTemplateDetailsFailure(message: String)

        fun saveAsTemplateSuccess()

        fun saveAsTemplateFailure(message: String)

        fun getTempTypeSuccess(tempTypeList: List<DrugStateBean>)

        fun getTempTypeFailure(message: String)
    }

}
