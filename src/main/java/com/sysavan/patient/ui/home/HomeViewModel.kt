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

/**
 * Each call starts its own coroutine through launchUI and returns the Job, which callers may
 * cancel; every flow is built on a fresh repository.
 */
class HomeViewModel : BaseViewModel() {
    /**
     * Holds the running counsel-reply request from getCounselReply, so a new call can cancel the
     * old one.
     */
    private var orderListJob: Job? = null
    /**
     * Holds the running request from getReplyOrderCounsel; same cancel-before-start rule as
     * orderListJob.
     */
    private var counselReplyJob: Job? = null

    fun uploadApp(success: (UploadBean) -> Unit, failure: (String) -> Unit) = launchUI {
        launchFlow {
        uploadAppFlow(AppRepository())
        }.collect (uploadAppCollector(success, failure))
    }


    fun chatHistory(event: PullMessageEvent) = launchUI {
        // Always false here; the collector gets the value, so nothing it does can change this
        // variable.
        var typeBoo = false
        launchFlow { chatHistoryFlow(HomeRepository(), event) }.collect(
            chatHistoryCollector(
                typeBoo, event
            )
        )
    }


    fun getCounselReply(
        event: CounselReplyEvent,
    ) {
        // Cancel the earlier request first, so a slow old reply cannot reach its collector after a
        // newer one has started.
        orderListJob?.cancel()
        orderListJob = null

        // Store the new Job so the next call can cancel it; only the most recent request stays
        // live.
        orderListJob = launchUI {
            launchFlow {
                getCounselReplyFlow(HomeRepository(), event)
            }.collect(
                getCounselReplyCollector()
            )
        }
    }

    //更新备注信息
    fun updateRemark(
        event: RemarkEvent
    ) = launchUI {
        launchFlow {
            updateRemarkFlow(HomeRepository(), event)
        }.collect(
            updateRemarkCollector(event)
        )
    }

    //首次进聊天室 发送一条消息
    fun firstSendMsg(
        event: FirstSendMsgEvent,
        success: () -> Unit
    ) = launchUI {
        firstSendMsgWork(event)
    }

    //录屏
    fun videoRecordingScreen(
        event: VideoRecordingScreenEvent
    ) = launchUI {
        videoRecordingScreenWork(event)
    }

    //视频开始时间
    fun videoStartEvent(
        event: VideoStartEvent
    ) = launchUI {
        launchFlow {
            videoStartEventFlow(HomeRepository(), event)
        }.collect(
            videoStartEventCollector()
        )
    }

    fun txCheckNetworkEvent(
        event: TxCheckNetworkEvent
    ) = launchUI {
        launchFlow {
            txCheckNetworkEventFlow(HomeRepository(), event)
        }.collect(
            txCheckNetworkEventCollector()
        )
    }

    fun yaotemptimes(
        event: YaotemptimesEvent
    ) = launchUI {
        yaotemptimesWork(event)
    }

    //更新消息状态--撤回
    fun updateMessage(event: WithdrawMessageEvent) =
        launchUI {
            launchFlow {
                updateMessageFlow(HomeRepository(), event)
            }.collect(
                updateMessageCollector()
            )
        }

    //更新CA提示
    fun caseRemind(event: CaseRemindEvent) =
        launchUI {
            launchFlow {
                caseRemindFlow(HomeRepository(), event)
            }.collect(
                caseRemindCollector(event)
            )
        }

    //查看CA文件
    fun getCaCheck(success: (String) -> Unit, failure: (String) -> Unit) = launchUI {
        launchFlow {
            getCaCheckFlow(HomeRepository())
        }.collect(
            getCaCheckCollector(success, failure)
        )
    }

    fun getRoomSize(event: RoomNumEvent, success: (TxVideoRoomNum) -> Unit) = launchUI {
        launchFlow {
            getRoomSizeFlow(HomeRepository(), event)
        }.collect(
            getRoomSizeCollector(success)
        )
    }

    //CA推送重新登录
    fun caAgainPush(activity: Activity) = launchUI {
        launchFlow {
            caAgainPushFlow(HomeRepository())
        }.collect(
            caAgainPushCollector(activity)
        )
    }
    //更新问诊提醒
    fun inquiryRemind(event: RemindInquiryEvent) = launchUI {
        launchFlow {
            inquiryRemindFlow(HomeRepository(), event)
        }.collect(
            inquiryRemindCollector()
        )
    }

    fun getMdtNotify(success: (MdtRoomInfoBean) -> Unit) = launchUI {
        launchFlow{
            getMdtNotifyFlow(HomeRepository())
        }.collect(
            getMdtNotifyCollector(success)
        )
    }

    fun getPatientInfo(event: PatientInfoEvent) = launchUI {
        launchFlow{
            getPatientInfoFlow(HomeRepository(), event)
        }.collect(
            getPatientInfoCollector()
        )
    }


    //查询指定的订单
    fun getReplyOrder(message: EMMessage, success: (OrderBean) -> Unit) =
        launchUI {
            // The only call here that passes false to launchFlow; the others use its default.
            launchFlow(false) {
                getReplyOrderFlow (HomeRepository(), message)
            }.collect(
                getReplyOrderCollector(success)
            )
        }

    fun getReplyOrderCounsel(
        hxgroupid: String,
        isEndService: Boolean,
        success: (CounselReplyBean, String, Boolean) -> Unit,
    ) {
        // Cancel any earlier lookup, so a result for a previous hxgroupid cannot reach success
        // after a newer call.
        counselReplyJob?.cancel()
        counselReplyJob = null

        // Only the latest call's hxgroupid and isEndService get to success, because they go to the
        // collector with this request.
        counselReplyJob = launchUI {
            launchFlow {
                getReplyOrderCounselFlow (HomeRepository(), hxgroupid)
            }.collect(
                getReplyOrderCounselCollector(success, hxgroupid, isEndService)
            )

        }
    }

    fun checkGuide(success: (HomeGuideBean) -> Unit) = launchUI {
        launchFlow{
            checkGuideFlow(HomeRepository())
        }.collect(
            checkGuideCollector(success)
        )
    }

    fun dialogVideoEndList(success: (List<VisitPatientBean>) -> Unit) = launchUI {
        launchFlow{
            dialogVideoEndListFlow(HomeRepository())
        }.collect(
            dialogVideoEndListCollector(success)
        )
    }
}
