/*
 * Presenter for the quote-template screen: it sends the server a list of template ids and fetches
 * the template type list shown to the user. Both requests are bound to the view's lifecycle
 * through bindToLife, run via MyRxScheduler.ioMain, and report to the contract's view only when a
 * view is present.
 */
package com.sysavan.patient.ui.workbench.template

import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.rx.MyRxScheduler
import com.google.gson.JsonArray
import com.dralerix.common.bean.DrugStateBean

class QuoteTemplatePresenter : QuoteTemplateContract.QuoteTemplatePresenter() {

    /**
     * Serializes the ids into a JSON string and sends it along with User.getToken(). The response
     * body is ignored.
     */
    override fun yaoTempTimes(id: List<Long>) {
        val json = GsonUtil.GsonString(id);
        DyServiceFactory.service.yaotemptimes(User.getToken(), json)
            .compose(bindToLife)
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<JsonArray>() {
                override fun onSuccess(t: JsonArray?) {
                }
            })
    }

    override fun getTempType() {
        DyServiceFactory.service.getTempType()
                .compose(bindToLife)
                .compose(MyRxScheduler.ioMain(mContext, true))
                .subscribe(object : BaseObserver<List<DrugStateBean>>() {
                    override fun onSuccess(types: List<DrugStateBean>?) {
                        // Adds a leading "全部" entry with an empty process id, marked as selected,
                        // so the list always starts with it. When types is null, the view receives
                        // only this entry.
                        val list= arrayListOf<DrugStateBean>()
                        val  bean = DrugStateBean()
                        bean.drug_process_id = ""
                        bean.isSelected = true
                        bean.drug_process_name = "全部"
                        list.add(bean)
                        types?.let { list.addAll(it) }
                        view?.getTempTypeSuccess(list)
                    }

                    // The failure message is passed straight to the view.
                    override fun onFail(msg: String) {
                        view?.getTempTypeFailure(msg)
                    }

                })
    }

}
