package com.sysavan.patient.ui.prescribe.template

import com.sysavan.patient.bean.TempBean
import com.fh.baselib.mvp.BaseListView

/**
 * The template list (TemplateListFragment): pages of templates or history prescriptions, and the
 * outcome of deleting one.
 */
interface TemplateListView : BaseListView {
    fun deleteSuccess(bean: TempBean)
    fun deleteFail()
}
