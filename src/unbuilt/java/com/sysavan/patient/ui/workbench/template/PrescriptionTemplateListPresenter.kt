/*
 * Presenter that builds the paged template query and the template deletion request for
 * PrescriptionTemplateList, then relays the results to its view. Both requests are bound to the
 * view's lifecycle through bindToLife and run via MyRxScheduler.ioMain. Results go back through
 * PrescriptionTemplateListView methods and are dropped when view is null.
 */
package com.sysavan.patient.ui.workbench.template

import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.bean.TempList
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.mvp.BaseListPresenter
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.entity.BaseEntity
import com.fh.baselib.utils.rx.MyRxScheduler
import com.google.gson.JsonArray
import com.dralerix.common.bean.TemplateRequestBodyBean
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils

class PrescriptionTemplateListPresenter: BaseListPresenter<PrescriptionTemplateListView>()  {

    /**
     * Sends every field as a string, with a fixed page size of 20 and "0" used when the process id
     * is null. For example, page 2 with classic 1 and no id sends current_page "2", classic "1"
     * and drug_process_id "0".
     */
    fun yaoTempByType(pageIndex:Int,classicType:Int,drugProcessId:String?){
        val b = TemplateRequestBodyBean()
        b.classic = classicType.toString()
        b.current_page = pageIndex.toString()
        b.drug_process_id = drugProcessId?:"0"
        b.per_page="20"

        val body = XUtils.createJson(XGsonUtil.GsonString(b))

        DyServiceFactory.service.getYaoTemp(body)
            .compose(bindToLife)
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<TempList>() {
                override fun onSuccess(t: TempList?) {
                    // A null response body produces no view callback at all.
                    t?.let {
                        view?.onSucess(it.data as MutableList<Any>,t.has_more_pages)
                    }
                }

                override fun onFail(data: BaseEntity<TempList>) {
                    super.onFail(data)
                    view?.onFail(data.message)
                }
        })
    }

    /**
     * The returned array is ignored; on success the same bean is passed back so the fragment can
     * remove it from its list.
     */
    fun delete(b:TempBean){
        DyServiceFactory.service.deleteTemp(b.id.toString())
            .compose(bindToLife)
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<JsonArray>() {
                override fun onSuccess(t: JsonArray?) {
                    view?.deleteSuccess(b)
                }

                // Failures reach the view only through this onError override.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.deleteFail()
                }
            })
    }
}
