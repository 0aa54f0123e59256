/*
 * Builds template search requests and reports the results to SearchTemplateView. yaoTemp packs the
 * name, classic type and page index as strings into a TemplateRequestBodyBean, sends it as a JSON
 * body, and passes isLoadMore unchanged to the callback. yaoTempTimes posts a list of ids and
 * ignores the outcome. Both requests pass false to MyRxScheduler.ioMain, where the other
 * presenters pass true.
 */
package com.sysavan.patient.ui.workbench.template

import com.sysavan.patient.bean.TempList
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.entity.BaseEntity
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.rx.MyRxScheduler
import com.dralerix.common.bean.TemplateRequestBodyBean
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils

import okhttp3.RequestBody

class SearchTemplatePresenter : SearchTemplateContract.SearchTemplatePresenter() {

    override fun yaoTemp(nameStr: String, classicType: Int, pageIndex: Int, isLoadMore: Boolean) {
        val obj = TemplateRequestBodyBean()
        obj.name = nameStr
        // Numbers are sent as strings; for example, classicType 2 and pageIndex 1 become "2" and
        // "1".
        obj.classic = classicType.toString()
        obj.current_page = pageIndex.toString()
        // drug_process_id is fixed at "0" for every search.
        obj.drug_process_id = "0"
        val gsonString = XGsonUtil.GsonString(obj)
        val createJson: RequestBody = XUtils.createJson(gsonString)
        DyServiceFactory.service.getYaoTemp(createJson)
                .compose(bindToLife())
                .compose(MyRxScheduler.ioMain(mContext, false))
                .subscribe(object : BaseObserver<TempList>() {
                    override fun onSuccess(t: TempList?) {
                        // A null page is dropped without calling either view callback.
                        t?.let {
                            view?.searchYaoTempSuccess(it, isLoadMore)
                        }
                    }

                    override fun onFail(msg: String) {
                        view?.searchYaoTempFailed(msg)
                    }

                    // Failures carried as a BaseEntity get a fixed retry message instead of the
                    // server text, while the string overload forwards its message.
                    override fun onFail(error: BaseEntity<TempList?>) {
                        view?.searchYaoTempFailed("加载失败，请重试")
                    }

                })
    }

    override fun yaoTempTimes(id: List<Long>) {
        // The id list is sent as a Gson JSON array string together with the user's token; for
        // example, ids 3 and 7 become "[3,7]".
        DyServiceFactory.service.yaotemptimes(User.token, GsonUtil.GsonString(id))
                .compose(bindToLife())
                .compose(MyRxScheduler.ioMain(mContext, false))
                .subscribe(object : BaseObserver<Void>() {
                    // Both callbacks are empty, so neither success nor failure changes the view.
                    override fun onSuccess(t: Void?) {
                    }

                    override fun onFail(data: BaseEntity<Void?>) {
                    }
                })
    }
}
