/*
 * Fetches the delivery address list: consigneeList sends the stored token, ties the call to the
 * view's life with getBindToLife, schedules it with MyRxScheduler.ioMain, and passes the result or
 * the error text to the view.
 */
package com.sysavan.patient.ui.returnvisit.site

import com.sysavan.patient.bean.ConsigneeSiteResponse
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class SiteListPresenter : SiteListContract.SiteListPresenter() {

    override fun consigneeList() {
        DyServiceFactory.service.consigneeList(CommonUtil.getToken()).compose(getBindToLife()).compose(MyRxScheduler.ioMain(mContext, true))
                .subscribe(object : BaseObserver<ConsigneeSiteResponse>() {
                    override fun onSuccess(t: ConsigneeSiteResponse?) {
                        // A null response reaches neither view method.
                        t?.let {
                            view?.consigneeListSuccess(it)
                        }
                    }

                    override fun onFail(msg: String) {
                        // The base failure handling runs before the view hears of it.
                        super.onFail(msg)
                        view?.consigneeListFailure(msg)
                    }
                })
    }
}
