/*
 * Wraps the server calls behind a treatment plan screen: loading prescription details, confirming
 * or signing prescriptions, revisit reminders, consultation lookup and patient info. Each public
 * method starts a UI coroutine with launchUI, picks an RAPI request inside launchFlow, and
 * collects the response. The request chosen often depends on isLibTypeDoctor() and on flags passed
 * in. A SUCCESS code with non-null data reaches the success callback. A 403 code sends a relogin
 * message and calls AgainLogin.againLogin. Any non-SUCCESS code then reaches the failure callback
 * or show(). No state is kept between calls, so the methods need no call order.
 */
package com.dralerix.prescription.ui.prescription.treatmentplan

import com.dralerix.common.bean.CaInfoBean
import com.dralerix.common.bean.OrderBean
import com.dralerix.prescription.bean.PrescriptionDetailBean
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionOrderResponse
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.prescription.net.RAPI
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils
import com.fh.baselib.net.HttpCode

class TreatmentPlanViewModel : BaseViewModel() {

    /**
     * Loads prescription detail for prescription_order_id. When treatmentTodolist is true, doctors
     * use the reviewed endpoint and other roles use the prescription-list endpoint. When it is
     * false, both roles use getPrescriptionDetail.
     */
    fun getPrescriptionDetail(prescription_order_id: String,
                              treatmentTodolist: Boolean,
                              prescriptionId: String,
                              success: ((PrescriptionDetailBean) -> Unit),
                              failure: ((String) -> Unit)) = launchUI {
        val list = mutableListOf<String>()
        // An empty prescriptionId yields an empty list rather than a list holding an empty string.
        // Otherwise the list holds exactly that one id.
        if(!prescriptionId.isNullOrEmpty()) list.add(prescriptionId)
        launchFlow {
            if(isLibTypeDoctor()) {
                if(treatmentTodolist == true) {
                    RAPI.getPrescriptionDetailByReviewed(prescription_order_id,list)
                }else {
                    RAPI.getPrescriptionDetail(prescription_order_id,list)
                }
            }else {
                if(treatmentTodolist == true) {
                    RAPI.getPrescriptionDetailFromPrescriptionList(prescription_order_id,list)
                }else {
                    RAPI.getPrescriptionDetail(prescription_order_id,list)
                }
            }
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // With a SUCCESS code but null data, neither callback runs, because the failure
                // check below fires only on non-SUCCESS codes.
                it.data?.apply { success(this)}
                    ?: if (it.code != HttpCode.SUCCESS) it.message
            } else {
                // After a 403 triggers relogin, the check below still passes the message to
                // failure, so callers hear about it as well.
                if(403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else {
                    if (it.code != HttpCode.SUCCESS) it.message
                }
            }
            if (it.code != HttpCode.SUCCESS) failure(it.message)
        }
    }

    /**
     * 确认处方/待确认处方操作
     */
    fun confirmOrder(prescriptionStatus: Boolean,
                     orderId: String,
                     isSign: Boolean,
                     detailsBean: PrescriptionDetailBean,
                     success: ((PrescriptionOrderResponse) -> Unit),
                     failure: ((String) -> Unit)) = launchUI {
        // Only status values "1", "12" and "13" go on. Any other status reports failure with a
        // fixed message and returns before a body is built or a request is sent.
        if(detailsBean.status !in listOf("1","12","13")) {
            failure("处方状态异常无法操作")
            return@launchUI
        }
        // The JSON body is built once from detailsBean and isSign, and the submit branches below
        // share it.
        var reqBody = XUtils.createJson(XGsonUtil.GsonString(OrdonnanceUtil.prescriptionDetailsTransformPrescriptionRequestBean(detailsBean,isSign)))
        launchFlow {
            // Branch order matters: status "12" and "13" are checked before isIs_ai_hx. So an AI
            // prescription in either of those states still goes to waitUpdateDetail or
            // waitConfirm. Only status "1" reaches the AI or plain submit branches.
            if (detailsBean.status == "12"){
                RAPI.waitUpdateDetail(reqBody!!)
            }else if (detailsBean.status == "13"){
                // Passes 1 when signing and 2 when not. For example, isSign = false sends 2.
                RAPI.waitConfirm(detailsBean.id, if(!isSign) 2 else 1)
            }else if(detailsBean.isIs_ai_hx){
                umengPoint(UmengPointEventP.event_Ai_Doctor_Signature_Prescription, "treatment", "点击了治疗方案页面底部的去确认处方")
                if(isLibTypeDoctor()) {
                    RAPI.aiPrescriptionSubmit(reqBody!!)
                }else {
                    RAPI.assAiPrescriptionSubmit(reqBody!!)
                }
            }else {
                RAPI.updatePrescriptionOrder(reqBody!!)   // 普通处方流程
            }

        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                it.data?.apply { success(this)}
                    ?: if (it.code != HttpCode.SUCCESS) it.message
            } else {
                if(403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else {
                    if (it.code != HttpCode.SUCCESS) it.message
                }
            }
            if (it.code != HttpCode.SUCCESS) failure(it.message)
        }
    }

    //处方签
    fun caSign(
        success : ((CaInfoBean) -> Unit),
        failure: ((String) -> Unit)) = launchUI {
        // Fetches signing info through RAPI.sign(), which takes no arguments. Results are handled
        // the same way as in getPrescriptionDetail.
        launchFlow {
            RAPI.sign()
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                it.data?.apply { success(this)} ?: if (it.code != HttpCode.SUCCESS) it.message
            } else {
                if(403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else {
                    if (it.code != HttpCode.SUCCESS) it.message
                }
            }
            if (it.code != HttpCode.SUCCESS) failure(it.message)
        }
    }



    //复诊提醒
    fun revisitRecall(prescription_order_id: String,success: (() -> Unit)) = launchUI {
        // Sends a revisit reminder. The success callback takes no value, but it still runs only
        // when the response data is non-null.
        launchFlow {
            RAPI.revisitRecall(prescription_order_id)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                it.data?.apply { success()}?:if (it.code != HttpCode.SUCCESS) it.message
            } else {
                if(403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else {
                    if (it.code != HttpCode.SUCCESS) it.message
                }
            }
            // No failure callback is given, so error messages go to show() instead.
            if (it.code != HttpCode.SUCCESS) it.message.show()
        }
    }

    /**
     * 查询下单选择状态
     */
    fun findInquiring(patientId: String,docId: String , success: (Int) -> Unit) = launchUI {
        // Results are mapped to 2 or 1 below. docId is sent only on the non-doctor path, through
        // assFindInquiring.
        launchFlow {
            if(isLibTypeDoctor()) {
                RAPI.findInquiring(patientId)
            }else {
                RAPI.assFindInquiring(patientId, docId)
            }
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                //"{\"id\": 0}"
                it.data?.apply {
                    // Reads the id field as a string and falls back to "0" when it is absent. For
                    // example, {"id": 0} gives "0" and success(2), while an id such as 57 gives
                    // success(1).
                    var id = get("id")?.asString ?: "0"
                    logi("该患者下是否有问诊单:${id}")
                    success(if("0" == id) 2 else 1)
                }?:if (it.code != HttpCode.SUCCESS) it.message
            } else {
                if(403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else {
                    if (it.code != HttpCode.SUCCESS) it.message
                }
            }
            if (it.code != HttpCode.SUCCESS) it.message.show()
        }
    }

    /**
     * 查询该患者详情
     */
    fun doctorGetSinglePatientInfo(patient_id: String,
                                   user_info_id: String,
                                   success: ((OrderBean) -> Unit),
                                   failure: ((String) -> Unit)) = launchUI {
        // Unlike the other methods, launchFlow is called here with false. Results still follow the
        // shared callback rules.
        launchFlow(false) {
            RAPI.patientInfo(patient_id, user_info_id)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                it?.data?.apply { success(this) }?: if (it.code != HttpCode.SUCCESS) it.message
            } else {
                if(403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else {
                    if (it.code != HttpCode.SUCCESS) it.message
                }
            }
            if (it.code != HttpCode.SUCCESS) failure(it.message)
        }
    }

}
