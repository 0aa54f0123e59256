/*
 * Declares the contract for the program details screen. The view receives the loaded wait info,
 * the result of the medicine check, the order confirmation, and the result of the revisit request.
 * The presenter exposes the wait-info load and the revisit call as abstract methods.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.ChatFriendsBean
import com.sysavan.patient.bean.CheckMedicineBean
import com.fh.baselib.entity.OrderConfirmBean
import com.fh.baselib.entity.WaitInfoBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class ProgramDetailsContract {

    interface ProgramDetailsView : BaseView {
        fun getTreatmentEvent(bean: WaitInfoBean)
        /**
         * Carries the id and group id alongside the check result, so the view can still move on to
         * submission after showing the warnings.
         */
        fun onCheckFail(checkMedicineBean: CheckMedicineBean, id: String, groupId: String)
        fun orderConfirmSuccess(
            id: String,
            hxgroupid: String?,
            waitInfoBean: WaitInfoBean,
            orderConfirmBean: OrderConfirmBean
        )

        fun onCheckSuccess()
        fun getRevisitPatientsSuccess(data: ChatFriendsBean)
        fun getRevisitPatientsFailure(msg: String)
        fun finish()
    }

    abstract class ProgramDetailsPresenter : BasePresenter<ProgramDetailsView>() {

        abstract fun getWaitInfo(id: String)
        abstract fun revisitPatients(app_token: String, pid: String)
    }
}
