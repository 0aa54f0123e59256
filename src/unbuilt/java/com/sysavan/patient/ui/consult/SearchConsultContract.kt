/*
 * Declares the MVP pair for searching consultations: a presenter that loads a page by nickname,
 * optionally showing a loading indicator, and a view told of the CounselReplyBean result or a
 * failure message.
 */
package com.sysavan.patient.ui.consult

import com.fh.baselib.entity.order.CounselReplyBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

interface SearchConsultContract {

    interface SearchConsultView : BaseView {

        fun getConsultSuccess(data: CounselReplyBean)

        fun getConsultFailure(msg: String)

    }

    abstract class SearchConsultPresenter : BasePresenter<SearchConsultView>() {
        abstract fun getConsult(
            nickName: String,
            pageIndex: Int,
            isShowLoading: Boolean,
        )
    }
}
