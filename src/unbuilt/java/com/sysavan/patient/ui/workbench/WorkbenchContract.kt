/*
 * Declares the workbench screen's view and presenter pair. The presenter has four request methods:
 * statistics, message notifications, advertising and doctor type. The view gets a success or
 * failure callback for each of the first three, but only a success callback for doctor type.
 */
package com.sysavan.patient.ui.workbench

import com.sysavan.patient.bean.AdvertisingBean
import com.sysavan.patient.bean.MessageNotificationBean
import com.sysavan.patient.bean.StatisticsBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

interface WorkbenchContract{

    interface WorkbenchContractView : BaseView {

        //统计接口成功
        fun statisticsSuccess(data: StatisticsBean)

        //统计接口失败
        fun statisticsFailure(msg: String?)

        //消息通知成功
        fun messageNotificationSuccess(data: List<MessageNotificationBean>)

        //消息通知失败
        fun messageNotificationFailure(msg: String?)

        //广告接口成功
        fun advertisingSuccess(data: List<AdvertisingBean>)

        //广告接口失败
        fun advertisingFailure(msg: String?)

        /**
         * Receives only the doctor type string, and no failure counterpart exists, so an
         * unsuccessful lookup produces no view call.
         */
        fun getDoctortypeSuccess(doctor_type:String)
    }

    abstract class WorkbenchContractPresenter : BasePresenter<WorkbenchContractView>() {

        //统计接口
        abstract fun statistics(  )

        //消息通知接口
        abstract fun messageNotification(  )

        //广告接口
        abstract fun advertising(  )

        abstract fun getDoctortype()

    }
}
