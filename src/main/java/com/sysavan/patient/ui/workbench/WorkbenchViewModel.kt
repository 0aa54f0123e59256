package com.sysavan.patient.ui.workbench

import com.sysavan.patient.bean.DoctorAiStatusBean
import com.sysavan.patient.bean.StatisticsBean
import com.sysavan.patient.net.APIX
import com.hx.chat.ChatHelper
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.dralerix.common.bean.VisitPatientListBean
import com.dralerix.prescription.bean.QuickInquiryNoticeBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.prescription.ui.prescription.AssDosageDetailCollector
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import java.util.HashMap
import com.fh.baselib.net.HttpCode

/**
 * 工作台: the day's visit list, the per-day counts of the calendar, the statistics, the quick-inquiry notice, the AI
 * consult status and the granule conversion ratios.
 */
class WorkbenchViewModel : BaseViewModel() {

    /** Code 200 with data -> success; 403 -> re-login; any other code -> failure with the server's message. */
    private fun <T> BaseResp<T>.handle(success: (T) -> Unit, failure: (String) -> Unit) {
        if (code == HttpCode.SUCCESS) {
            data?.let { success(it) }
        } else if (403 == code) {
            "BaseResp-->code: $code \n msg: $message,token不存在或者失效".sendAgainLoginMsg()
            AgainLogin.againLogin(code)
        }
        if (code != HttpCode.SUCCESS) {
            failure(message)
        }
    }

    /** 统计数据 */
    fun statisticsData(success: (StatisticsBean) -> Unit, failure: (String) -> Unit) = launchUI {
        launchFlow(false) { APIX.statisticsData() }.collect { it.handle(success, failure) }
    }

    /** 某天的就诊列表, filtered by service type (inquiry_method) and inquiry status; null sends no filter. */
    fun getDiagnosisData(
        date: String, serviceType: String?, inquiryType: String?,
        success: (VisitPatientListBean) -> Unit, failure: (String) -> Unit
    ) = launchUI {
        launchFlow(false) { APIX.diagnosisData(date, null, serviceType, inquiryType) }
            .collect { it.handle(success, failure) }
    }

    /** 每天的就诊人数 (date -> count): the days the calendar enables. */
    fun dateNumPeople(success: (HashMap<String, String>) -> Unit) = launchUI {
        launchFlow { APIX.dateNumPeople() }.collect { it.handle(success) {} }
    }

    /** 患者信息: the order of the visit's group is kept for the chat before it opens. */
    fun getPaitentInfo(
        patientId: String, userInfoId: String, doctorPatientId: String,
        success: () -> Unit, failure: (String) -> Unit
    ) = launchUI {
        launchFlow { APIX.patientInfo(patientId, userInfoId) }.collect {
            it.handle({ order ->
                ChatHelper.getInstance().saveOrderBean(order)
                success()
            }, failure)
        }
    }

    /** 颗粒药品转换系数, kept in XUser for the prescription screens. */
    fun getDosageDetail() = launchUI {
        launchFlow(false) { RAPI.getDosageDetail() }.collect(AssDosageDetailCollector {})
    }

    /** 快问提醒 */
    fun getQuickInquiryNoticeData(success: (QuickInquiryNoticeBean) -> Unit) = launchUI {
        launchFlow(false) { RAPI.getQuickInquiryNotice() }.collect { it.handle(success) {} }
    }

    /** 医生AI开关状态 and the AI prescriptions waiting for the doctor */
    fun getDoctorAiOpenStatus(success: (DoctorAiStatusBean) -> Unit) = launchUI {
        launchFlow(false) { APIX.getDoctorAiOpenStatus() }.collect { it.handle(success) {} }
    }

    /** The visit's group conversation (its unread count). */
    fun getConversion(conversionId: String): EMConversation =
        EMClient.getInstance().chatManager()
            .getConversation(conversionId, EMConversation.EMConversationType.GroupChat, true)
}
