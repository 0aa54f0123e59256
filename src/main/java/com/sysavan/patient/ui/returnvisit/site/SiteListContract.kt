package com.sysavan.patient.ui.returnvisit.site

import com.sysavan.patient.bean.ConsigneeSiteResponse
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

/**
 * Groups the view and presenter types for the delivery address list.
 */
interface SiteListContract {

    interface SiteListView : BaseView {
        fun consigneeListSuccess(datas: ConsigneeSiteResponse)
        fun consigneeListFailure(error: String)
    }

    abstract class SiteListPresenter : BasePresenter<SiteListView>() {
        abstract fun consigneeList()
    }
}
