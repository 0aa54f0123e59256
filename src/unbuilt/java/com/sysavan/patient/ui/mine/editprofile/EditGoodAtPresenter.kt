/*
 * Loads the disease list and saves the chosen disease ids through DyServiceFactory.service. Both
 * calls run the same Rx chain: bound with getBindToLife, scheduled with MyRxScheduler.ioMain, then
 * handled by a BaseObserver that forwards success or failure to the matching view callback.
 */
package com.sysavan.patient.ui.mine.editprofile

import com.sysavan.patient.bean.DiseaseBean
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class EditGoodAtPresenter : EditGoodAtContract.EditGoodAtPresenter() {
    override fun allDiseases() {
        DyServiceFactory.service
            .allDiseases(2)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(
                object : BaseObserver<List<DiseaseBean>>() {
                    override fun onSuccess(t: List<DiseaseBean>?) {
                        // t!! throws if a success carries a null list, and view?. drops the result
                        // when no view is attached.
                        view?.allDiseasesSuccess(t!!)
                    }

                    override fun onFail(msg: String) {
                        // The base failure handling runs before the view hears the message.
                        super.onFail(msg)
                        view?.allDiseasesFailure(msg)
                    }

                })
    }

    override fun editGoodat(diseaseId: String) {
        val map = mutableMapOf<String, String>()
        map["type"] = "2"
        map["diseaseIds"] = diseaseId
        DyServiceFactory.service
            .editGoodat(map)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(
                object : BaseObserver<List<String>>() {
                    override fun onSuccess(t: List<String>?) {
                        // As in allDiseases, a null list here throws instead of reaching the view.
                        view?.editGoodatSuccess(t!!)
                    }

                    override fun onFail(msg: String) {
                        super.onFail(msg)
                        view?.editGoodatFailure(msg)
                    }

                })
    }


}
