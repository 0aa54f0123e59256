package com.sysavan.patient.ui.prescribe.template

import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.manager.User
import com.fh.baselib.mvp.BaseListPresenter
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler
import com.google.gson.JsonArray

class TemplateListPresenter: BaseListPresenter<TemplateListView>() {
    fun yaoTemp(pageIndex: Int,classic:Int){
    }

    fun yaoHistory(pid: Int,pageIndex: Int){
        // pageIndex is forwarded unchanged, and the third argument is 0 on every call.
        requestData(DyServiceFactory.getService().historyao(User.getToken(),pageIndex,0,pid)
                .compose(getBindToLife())
                .compose(MyRxScheduler.ioMain()))
    }

    fun delete(bean: TempBean){
        // The bean is handed back on success so the fragment can remove that same item from its
        // list.
        DyServiceFactory.getService().deleteTemp(bean.id.toString())
                .compose(getBindToLife())
                .compose(MyRxScheduler.ioMain())
                .subscribe(object : BaseObserver<JsonArray>(){
                    override fun onError(e: Throwable) {
                        // The base handling runs first, and only then does the view get
                        // deleteFail.
                        super.onError(e)
                        view?.deleteFail()
                    }
                    override fun onSuccess(t: JsonArray?) {
                        view?.deleteSuccess(bean)
                    }
                })
    }
}
