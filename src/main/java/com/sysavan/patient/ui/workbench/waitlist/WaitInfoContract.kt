/*
 * Pairs an abstract presenter with the view callbacks for the pending prescription detail screen.
 * The presenter starts requests, such as loading a wait-info record by id or querying revisit
 * status. The view receives each outcome through a matching success or failure callback.
 */
package com.sysavan.patient.ui.workbench.waitlist

import com.fh.baselib.entity.ChatFriendsBean
import com.sysavan.patient.bean.CheckMedicineBean
import com.fh.baselib.entity.OrderConfirmBean
import com.fh.baselib.entity.WaitInfoBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class WaitInfoContract {

    abstract class AbsWaitInfoPresenter : BasePresenter<WaitInfoView>() {

        abstract fun getWaitInfo(id: String)

        abstract fun revisitPatients(app_token: String, pid: String)

    }

    interface WaitInfoView : BaseView {

        fun getTreatmentEvent(bean: WaitInfoBean)

        fun onCheckSuccess()

        fun onCheckFail(checkMedicineBean: CheckMedicineBean, id: String, groupId: String)

        /**
         * Along with the server's confirmation result, this gets back the record id, group id and
         * loaded WaitInfoBean, so the view has the record that was confirmed.
         */
        fun orderConfirmSuccess(id: String, hxgroupid: String?, waitInfoBean: WaitInfoBean, orderConfirmBean: OrderConfirmBean)

        fun orderConfirmFail(msg: String)

        fun finish()

        /**
         * 复诊状态
         */
        fun getRevisitPatientsSuccess(chatFriendsBean: ChatFriendsBean)
        fun getRevisitPatientsFailure(message: String)

    }

}
