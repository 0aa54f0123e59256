/*
 * Sends three network requests for doctor search and forwards each result to the attached view.
 * They are doctors by disease id with a page and filters, doctors by name, and a list of hot
 * doctor strings. Every request is chained through bindToLife and MyRxScheduler.ioMain before a
 * BaseObserver subscribes, and the observer's overrides call the matching view method. Because
 * view is accessed with a safe call, a result that arrives while no view is attached is dropped.
 */
package com.sysavan.patient.ui.returnvisit.search

import com.sysavan.patient.bean.ListByDiseResponse
import com.sysavan.patient.bean.ScienceAttentionResponse
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class SearchDoctorPresenter : SearchDoctorContract.SearchDoctorPresenter() {
    override fun doctorByDise(
        diseasid: String,
        pageIndex: Int,
        content: String,
        status: String
    ) {
        // All four arguments are passed to the service in the order given, without changes.
        DyServiceFactory.service
            .listbydise(diseasid, pageIndex, content, status)
            .compose(bindToLife)
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<ListByDiseResponse>() {
                override fun onSuccess(listByDiseResponse: ListByDiseResponse?) {
                    // !! throws on a null success body, so the view never receives null here.
                    view?.doctorByDiseSuccess(listByDiseResponse!!)
                }

                override fun onFail(msg: String) {
                    // The base failure handling runs first, and then the view is handed the same
                    // message.
                    super.onFail(msg)
                    view?.doctorByDiseFailure(msg);
                }
            })
    }

    override fun searchbyname(page: Int, content: String) {

        // Unlike doctorByDise, this request sends the stored token from CommonUtil.getToken()
        // ahead of the page and the search text.
        DyServiceFactory.service
            .searchbyname(CommonUtil.getToken(), page, content)
            .compose(bindToLife)
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<ScienceAttentionResponse>() {
                override fun onSuccess(ophthalmologyResponse: ScienceAttentionResponse?) {
                    view?.searchbynameSuccess(ophthalmologyResponse!!);
                }

                override fun onFail(msg: String) {
                    super.onFail(msg)
                    view?.searchbynameFailure(msg);
                }
            })

    }

    /**
     * Only onSuccess is overridden, so a failure goes to BaseObserver's own handling and the view
     * gets no failure callback.
     */
    override fun hotDoctor() {
        DyServiceFactory.service
            .hotDoctor()
            .compose(bindToLife)
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<List<String>>(){
                override fun onSuccess(t: List<String>?) {
                    // Unlike the other two requests, a null list is passed to the view as it is,
                    // without !!.
                    view?.hotDoctorSuccess(t)
                }
            })
    }
}
