/*
 * Declares the presenter and view pair for template search. yaoTemp requests one page of templates
 * by name and classic type, and the view receives the page with the same isLoadMore flag echoed
 * back.
 */
package com.sysavan.patient.ui.workbench.template

import com.sysavan.patient.bean.TempList
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

interface SearchTemplateContract {

    abstract class SearchTemplatePresenter : BasePresenter<SearchTemplateView>() {

        abstract fun yaoTemp(name: String, classic: Int, pageIndex: Int, isLoadMore: Boolean)

        abstract fun yaoTempTimes(id: List<Long>)

    }

    interface SearchTemplateView : BaseView {

        fun searchYaoTempSuccess(bean: TempList, isLoadMore: Boolean)

        fun searchYaoTempFailed(message: String)

    }

}
