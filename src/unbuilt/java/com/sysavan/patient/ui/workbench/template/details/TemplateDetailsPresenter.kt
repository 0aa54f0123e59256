/*
 * Drives the template details screen through three independent requests on
 * DyServiceFactory.service, each bound to the presenter lifecycle and scheduled with
 * MyRxScheduler.ioMain(mContext, true). getTemplateDetails forwards only a non-null TempBean, and
 * getTempType forwards only a non-empty type list. saveAsTemplate serializes the drug list and
 * posts it inside a SaveDrugBean. Server errors go to the matching failure callback.
 */
package com.sysavan.patient.ui.workbench.template.details

import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.rx.MyRxScheduler
import com.dralerix.common.bean.DrugStateBean
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils

import okhttp3.RequestBody

class TemplateDetailsPresenter : TemplateDetailsContract.TemplateDetailsPresenter() {

    override fun getTemplateDetails(id: String) {
        DyServiceFactory.service.getTempDetails(id)
                .compose(bindToLife())
                .compose(MyRxScheduler.ioMain(mContext, true))
                .subscribe(object : BaseObserver<TempBean>() {
                    override fun onSuccess(t: TempBean?) {
                        t?.let {
                            view?.getTemplateDetailsSuccess(it)
                        }
                    }

                    override fun onFail(msg: String) {
                        view?.getTemplateDetailsFailure(msg)
                    }
                })
    }

    override fun saveAsTemplate(tempId: String, tempName: String, processId: String, processName: String, drugsList: MutableList<DrugsBean>) {
        // The drugs are serialized first and stored as a string in content, so the posted JSON
        // holds the drug list as an embedded JSON string rather than a nested array.
        val gsonString = GsonUtil.GsonString(drugsList)
        val obj = SaveDrugBean()
        obj.id = tempId
        obj.name = tempName
        obj.content = gsonString
        obj.drug_process_id = processId
        obj.drug_process_name = processName
        val json2 = XGsonUtil.GsonString(obj)
        val json: RequestBody = XUtils.createJson(json2)
        DyServiceFactory.service.saveTemp(json)
                .compose(bindToLife())
                .compose(MyRxScheduler.ioMain(mContext, true))
                .subscribe(object : BaseObserver<Any>() {
                    // Any response body counts as success, including null.
                    override fun onSuccess(t: Any?) {
                        view?.saveAsTemplateSuccess()
                    }

                    override fun onFail(msg: String) {
                        view?.saveAsTemplateFailure(msg)
                    }
                })
    }

    override fun getTempType() {
        DyServiceFactory.service.getTempType()
                .compose(bindToLife())
                .compose(MyRxScheduler.ioMain(mContext, true))
                .subscribe(object : BaseObserver<List<DrugStateBean>>() {
                    override fun onSuccess(it: List<DrugStateBean>?) {
                        // For a null or empty list, neither callback fires and the view is not
                        // notified.
                        if (!it.isNullOrEmpty()) {
                            view?.getTempTypeSuccess(it)
                        }
                    }

                    override fun onFail(msg: String) {
                        view?.getTempTypeFailure(msg)
                    }
                })
    }

    /**
     * Request body that saveAsTemplate posts to saveTemp; doctor_id and classic are never set in
     * this class, so they stay null.
     */
    class SaveDrugBean {
        var id: String? = null
        var name: String? = null
        var drug_process_id: String? = null
        var drug_process_name: String? = null
        var doctor_id: String? = null
        var classic: String? = null
        var content: String? = null
    }

}
