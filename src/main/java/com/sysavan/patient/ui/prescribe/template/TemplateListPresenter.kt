package com.sysavan.patient.ui.prescribe.template

import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.manager.User
import com.fh.baselib.mvp.BaseListPresenter
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TemplateListPresenter: BaseListPresenter<TemplateListView>() {
    fun yaoTemp(pageIndex: Int,classic:Int){
    }

    fun yaoHistory(pid: Int,pageIndex: Int){
        // pageIndex is forwarded unchanged, and the third argument is 0 on every call.
        requestData(DyServiceFactory.service.historyao(User.getToken(),pageIndex,0,pid)
                .compose(getBindToLife())
                .compose(MyRxScheduler.ioMain()))
    }

    fun delete(bean: TempBean){
        // The bean is handed back on success so the fragment can remove that same item from its
        // list.
        // deleteTemp is a suspend call of the service, so it runs in a coroutine on the main thread
        // (Retrofit moves the request itself off it).
        GlobalScope.launch(Dispatchers.Main) {
            val deleted = try {
                DyServiceFactory.service.deleteTemp(bean.id.toString()).isSuccess()
            } catch (e: Exception) {
                false
            }
            if (deleted) view?.deleteSuccess(bean) else view?.deleteFail()
        }
    }
}
