/*
 * Fetches one page of counsel replies filtered by nickname and hands the result to the view.
 */
package com.sysavan.patient.ui.consult

import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.entity.order.CounselReplyBean
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class SearchConsultPresenter : SearchConsultContract.SearchConsultPresenter() {
    override fun getConsult(nickname: String, pageIndex: Int, isShowLoading: Boolean) {
        // The request is composed with bindToLife and then MyRxScheduler.ioMain, which receives
        // mContext together with isShowLoading.
        DyServiceFactory.service.counselReplyList(nickname,pageIndex).compose(bindToLife).
                compose(MyRxScheduler.ioMain(mContext, isShowLoading)).
                subscribe(object :BaseObserver<CounselReplyBean>(){
                    override fun onSuccess(t: CounselReplyBean?) {
                        // A null body is ignored, so neither view callback fires. Both callbacks
                        // are also skipped when view is null.
                        t?.let {
                            view?.getConsultSuccess(it)
                        }
                    }

                    override fun onFail(msg: String) {
                        view?.getConsultFailure(msg)
                    }
                })
    }

}
