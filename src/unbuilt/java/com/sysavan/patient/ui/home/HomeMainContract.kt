/*
 * Declares the home screen's MVP contract. HomePresenter is a BasePresenter typed to HomeView and
 * declares the requests the screen can make; most of them take an event object. HomeView gets the
 * results back through its ...Success callbacks. Each abstract presenter method has to be
 * implemented by a concrete subclass.
 */
package com.sysavan.patient.ui.home

import com.fh.baselib.entity.TxVideoRoomNum
import com.fh.baselib.entity.order.CounselReplyBean
import com.fh.baselib.event.CaseRemindEvent
import com.fh.baselib.event.CounselReplyEvent
import com.fh.baselib.event.EndServiceEvent
import com.fh.baselib.event.PullMessageEvent
import com.fh.baselib.event.RemarkEvent
import com.fh.baselib.event.RemindInquiryEvent
import com.fh.baselib.event.RoomNumEvent
import com.fh.baselib.event.TxCheckNetworkEvent
import com.fh.baselib.event.UpdateStatusEvent
import com.fh.baselib.event.VideoRecordingScreenEvent
import com.fh.baselib.event.VideoStartEvent
import com.fh.baselib.event.WithdrawMessageEvent
import com.fh.baselib.event.YaotemptimesEvent
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView
import com.dralerix.xbaselib.upload.UploadBean
import com.hyphenate.chat.EMMessage
import com.dralerix.common.bean.MdtRoomInfoBean
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.VisitPatientBean
import com.dralerix.prescription.bean.HomeGuideBean
import com.dralerix.xbaselib.event.PatientInfoEvent

class HomeMainContract {

    interface HomeView : BaseView {
        fun checkGuideSuccess(bean: HomeGuideBean)

        fun uploadAppSuccess(uploadBean: UploadBean)

        /**
         * The reply bean may be null. hxgroupid and isEndService are delivered next to it and
         * match the pair taken by the getReplyOrder(String, Boolean) overload.
         */
        fun getCounselReplySuccess(
            t: CounselReplyBean?,
            hxgroupid: String,
            isEndService: Boolean
        )

        /**
         * Both arguments are nullable. message has the same EMMessage? type that
         * getReplyOrder(EMMessage?) accepts.
         */
        fun getReplyOrderSuccess(
            message: EMMessage?,
            orderBean: OrderBean?
        )

        /**
         * The list itself may be null, so implementations must handle null as well as an empty
         * list.
         */
        fun dialogVideoEndListSuccess(list: List<VisitPatientBean>?)

        fun getCaCheckSuccess(flag: String)

        fun getMdtNotifySuccess(bean: MdtRoomInfoBean)

        fun getRoomSizeSuccess(data: TxVideoRoomNum)

        /**
         * Only the group id comes back here, while the matching request endService takes a whole
         * EndServiceEvent.
         */
        fun endServiceSuccess(hxgroupid: String)

        /**
         * Receives the same UpdateStatusEvent type that updateStatus takes as input.
         */
        fun updateStatusSuccess(event: UpdateStatusEvent)
    }

    /**
     * The generic argument binds this presenter to HomeView, so its results can only reach the
     * HomeView callbacks.
     */
    abstract class HomePresenter : BasePresenter<HomeView>() {
        abstract fun uploadApp()
        abstract fun getCounselReply(event: CounselReplyEvent)
        /**
         * This overload and the next one are told apart by their parameters. A single argument,
         * even a null literal, resolves here, because the other overload needs two arguments.
         */
        abstract fun getReplyOrder(message: EMMessage?)
        abstract fun getReplyOrder(hxgroupid: String, isEndService: Boolean)
        abstract fun inquiryRemind(event: RemindInquiryEvent)
        abstract fun caseRemind(event: CaseRemindEvent)
        abstract fun chatHistory(event: PullMessageEvent)

        abstract fun endService(event: EndServiceEvent)

        //添加备注
        abstract fun updateRemark(event: RemarkEvent)
        abstract fun getCaCheck()

        //申请CA
        abstract fun caAgainPush()

        //状态改变
        abstract fun updateStatus(event: UpdateStatusEvent)

        abstract fun getPatientInfo(event: PatientInfoEvent)

        //撤回消息
        abstract fun updateMessage(event: WithdrawMessageEvent)
        abstract fun getMdtNotify()
        /**
         * The event is nullable, so implementations must cope with being called without one.
         */
        abstract fun getRoomSize(event: RoomNumEvent?)
        abstract fun dialogVideoEndList()
        abstract fun checkGuide()
        abstract fun txCheckNetworkEvent(event: TxCheckNetworkEvent)

        abstract fun videoStartEvent(event: VideoStartEvent)
        abstract fun yaotemptimes(event: YaotemptimesEvent)

        abstract fun videoRecordingScreen(event: VideoRecordingScreenEvent)


    }
}
