/*
 * Declares the presenter and view pair for template search. The presenter offers a name search, a
 * paged template query with a load-more flag, a content update and a call taking a list of ids.
 * The view receives search results, parsed drug lists or failure messages.
 */
package com.sysavan.patient.ui.prescribe.template

import com.sysavan.patient.bean.SearchTempBean
import com.sysavan.patient.bean.TempList
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView
import java.util.ArrayList

class SearchTemplateContract {

    abstract class SearchTemplatePresenter : BasePresenter<SearchTemplateView>() {
        abstract fun searchTemp(name: String)
        abstract fun yaoTemp(name: String,pageIndex:Int,isLoadMore:Boolean)
        abstract fun updateContent(content: String)
        abstract fun yaotemptimes(id: List<Long>)
    }


    interface SearchTemplateView : BaseView {
        fun searchTempSuccess(t: List<SearchTempBean.DataBean>)
        fun searchTempFailure(msg:String)
        fun updateContentSuccess(pics: ArrayList<DrugsBean>)
        fun searchYaotempSuccess(t: TempList,isLoadMore:Boolean)
        fun searchYaotempFailed(msg:String)
    }
}
