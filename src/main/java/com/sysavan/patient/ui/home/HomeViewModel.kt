/*
 * Connects home-screen events and screen callbacks to backend requests, each started in its own
 * coroutine through launchUI from BaseViewModel. Most methods follow one pattern: a request is
 * wrapped in launchFlow and its result goes to a matching collector, which receives the caller's
 * success or failure lambdas or the originating event. Two jobs are kept in fields so that a new
 * counsel-reply call cancels the previous one before starting. A few methods hand the coroutine
 * scope to a helper instead of building a flow themselves.
 */
package com.sysavan.patient.ui.home

import android.app.Activity
import com.fh.baselib.entity.TxVideoRoomNum
import com.fh.baselib.event.CaseRemindEvent
import com.fh.baselib.event.CounselReplyEvent
import com.fh.baselib.event.FirstSendMsgEvent
import com.fh.baselib.event.PullMessageEvent
import com.fh.baselib.event.RemindInquiryEvent
import com.fh.baselib.event.RoomNumEvent
import com.fh.baselib.event.TxCheckNetworkEvent
import com.fh.baselib.event.VideoRecordingScreenEvent
import com.fh.baselib.event.VideoStartEvent
import com.fh.baselib.event.WithdrawMessageEvent
import com.fh.baselib.event.YaotemptimesEvent
import com.hyphenate.chat.EMMessage
import com.dralerix.common.bean.CounselReplyBean
import com.dralerix.common.bean.MdtRoomInfoBean
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.RemarkEvent
import com.dralerix.common.bean.VisitPatientBean
import com.dralerix.prescription.bean.HomeGuideBean
import com.dralerix.xbaselib.event.PatientInfoEvent
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.upload.UploadBean
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class HomeViewModel : BaseViewModel() {
    /**
     * Holds the running getCounselReply coroutine so that the next getCounselReply call can cancel
     * it first.
     */
    private var orderListJob: Job? = null
    /**
     * Holds the running getReplyOrderCounsel coroutine for the same cancel-before-restart
     * handling.
     */
    private var counselReplyJob: Job? = null

    fun uploadApp(success: (UploadBean) -> Unit, failure: (String?) -> Unit) = launchUI {
        launchFlow {
        // The launchUI coroutine scope is passed in explicitly, because inside launchFlow the bare
        // this refers to a different receiver.
        uploadAppRequest(this@launchUI)
        }.collect (UploadAppCollector(success, failure))
    }


    fun chatHistory(event: PullMessageEvent) = launchUI {
        var typeBoo = false
        // The BooleanRef is seeded with typeBoo's value of false, so the collector starts from
        // false. Writes the collector makes to the ref are not copied back into typeBoo.
        launchFlow { chatHistoryRequest(this@launchUI, event) }.collect(
            ChatHistoryCollector(
                Ref.BooleanRef().apply { element = typeBoo }, event
            )
        )
    }


    fun getCounselReply(
        event: CounselReplyEvent,
    ) {
        // Cancelling before relaunching means that, with rapid calls, only the newest request's
        // result reaches CounselReplyCollector. An earlier in-flight request is stopped rather
        // than left to finish late.
        orderListJob?.cancel()
        orderListJob = null

        orderListJob = launchUI {
            launchFlow {
                // The request object is built from the event and then invoked as a function; the
                // value it returns is the value the flow emits.
                CounselReplyRequest(event)()
            }.collect(
                CounselReplyCollector
            )
        }
    }

    //更新备注信息
    fun updateRemark(
        event: RemarkEvent
    ) = launchUI {
        launchFlow {
            updateRemarkRequest(this@launchUI, event)
        }.collect(
            UpdateRemarkCollector(event)
        )
    }

    //首次进聊天室 发送一条消息
    fun firstSendMsg(
        event: FirstSendMsgEvent,
        success: () -> Unit
    ) = launchUI {
        // The handler is given this ViewModel and the current coroutine scope, so the work runs
        // inside this launchUI coroutine and no flow is collected here.
        FirstSendMsgHandler(event, this@HomeViewModel).handle(this)
    }

    //录屏
    fun videoRecordingScreen(
        event: VideoRecordingScreenEvent
    ) = launchUI {
        // Delegates to a helper that takes the scope directly, unlike the launchFlow and collect
        // pattern used elsewhere.
        videoRecordingScreenLaunch(this, event)
    }

    //视频开始时间
    fun videoStartEvent(
        event: VideoStartEvent
    ) = launchUI {
        launchFlow {
            this@launchUI.videoStartRequest(event)
        }.collect(
            VideoStartCollector
        )
    }

    fun txCheckNetworkEvent(
        event: TxCheckNetworkEvent
    ) = launchUI {
        launchFlow {
            txCheckNetworkRequest(this@launchUI, event)
        }.collect(
            TxCheckNetworkCollector
        )
    }

    fun yaotemptimes(
        event: YaotemptimesEvent
    ) = launchUI {
        // Like videoRecordingScreen, this passes the scope to a helper instead of collecting a
        // flow here.
        yaotemptimesLaunch(this, event)
    }

    //更新消息状态--撤回
    fun updateMessage(event: WithdrawMessageEvent) =
        launchUI {
            launchFlow {
                updateMessageRequest(this@launchUI, event)
            }.collect(
                UpdateMessageCollector
            )
        }

    //更新CA提示
    fun caseRemind(event: CaseRemindEvent) =
        launchUI {
            launchFlow {
                caseRemindRequest(this@launchUI, event)
            }.collect(
                CaseRemindCollector(event)
            )
        }

    //查看CA文件
    fun getCaCheck(success: (String) -> Unit, failure: (String) -> Unit) = launchUI {
        launchFlow {
            // CaCheckCollector gets both callbacks, so it decides whether the result is reported
            // through success or failure.
            CaCheckRequest(this@launchUI)()
        }.collect(
            CaCheckCollector(success, failure)
        )
    }

    fun getRoomSize(event: RoomNumEvent, success: (TxVideoRoomNum) -> Unit) = launchUI {
        launchFlow {
            RoomSizeRequest(this@launchUI, event)()
        }.collect(
            RoomSizeCollector(success)
        )
    }

    //CA推送重新登录
    fun caAgainPush(activity: Activity) = launchUI {
        launchFlow {
            // caAgainPushCollector receives the Activity, so the result can be acted on in the
            // context of that screen.
            caAgainPushRequest(this@launchUI)
        }.collect(
            CaAgainPushCollector(activity)
        )
    }
    //更新问诊提醒
    fun inquiryRemind(event: RemindInquiryEvent) = launchUI {
        launchFlow {
            inquiryRemindRequest(this@launchUI, event)
        }.collect(
            InquiryRemindCollector
        )
    }

    fun getMdtNotify(success: (MdtRoomInfoBean) -> Unit) = launchUI {
        launchFlow{
            MdtNotifyRequest(this@launchUI)()
        }.collect(
            MdtNotifyCollector(success)
        )
    }

    fun getPatientInfo(event: PatientInfoEvent) = launchUI {
        launchFlow{
            PatientInfoRequest(this@launchUI, event)()
        }.collect(
            PatientInfoCollector
        )
    }


    //查询指定的订单
    fun getReplyOrder(message: EMMessage, success: (OrderBean) -> Unit) =
        launchUI {
            launchFlow(false) {
                // The call to launchFlow passes an explicit false, unlike every other call in this
                // class.
                ReplyOrderRequest(message, this@launchUI)()
            }.collect(
                ReplyOrderCollector(success)
            )
        }

    fun getReplyOrderCounsel(
        hxgroupid: String,
        isEndService: Boolean,
        success: (CounselReplyBean, String, Boolean) -> Unit,
    ) {
        // Each new call cancels the previous counsel lookup, so success fires only for the latest
        // group id requested.
        counselReplyJob?.cancel()
        counselReplyJob = null

        counselReplyJob = launchUI {
            launchFlow {
                ReplyOrderCounselRequest(hxgroupid)()
            }.collect(
                ReplyOrderCounselCollector(success, hxgroupid, isEndService)
            )

        }
    }

    fun checkGuide(success: (HomeGuideBean) -> Unit) = launchUI {
        launchFlow{
            checkGuideRequest(this@launchUI)
        }.collect(
            HomeGuideCollector(success)
        )
    }

    fun dialogVideoEndList(success: (List<VisitPatientBean>) -> Unit) = launchUI {
        launchFlow{
            DialogVideoEndListRequest(this@launchUI)()
        }.collect(
            DialogVideoEndListCollector(success)
        )
    }
}
