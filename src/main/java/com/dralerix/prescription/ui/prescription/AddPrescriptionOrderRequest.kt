/*
 * Builds the JSON body for saving a prescription order, logs it locally, to analytics and to the
 * PaaS event log, then calls one RAPI endpoint and returns its response unchanged. The body is
 * serialized once, after doctor_id is set, so every branch sends the same payload. The endpoint is
 * chosen first by prescriptionType, then by isModify, isRejected and isAiDiagnosis, with the lib
 * type choosing between doctor and assistant variants.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.common.config.XCommonConfig
import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.prescription.bean.PrescriptionOrderRequest
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionOrderResponse
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.net.BaseResp
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.addPrescriptionOrderRequest(
    prescriptionOrderRequest: PrescriptionOrderRequest,
    doctorId: String?,
    prescriptionType: Int,
    isModify: Boolean,
    isRejected: Boolean,
    isAiDiagnosis: Boolean
): BaseResp<PrescriptionOrderResponse> {

    // doctor_id is cleared when isLibTypeDoctor() is true and taken from doctorId otherwise; it
    // must be set before serialization below to reach the body.
    prescriptionOrderRequest.doctor_id = if (isLibTypeDoctor()) {
        null
    } else {
        doctorId
    }
    val body = XUtils.createJson(XGsonUtil.GsonString(prescriptionOrderRequest))

    logi("接口请求body:$body")
    umengPoint(
        UmengPointEventP.R_PRESCRIPTION,
        "add",
        "开方页面提交或修改处方参数：$body"
    )
    PaasLogUtils.eventOrdonnance(
        "event_ordonnance",
        "开方页面，开方页面提交或修改处方参数：$body"
    )

    // Types 7, 10 and 15 go to the AI submit endpoints whatever the flags are; for example, type
    // 10 with isModify true still calls aiPrescriptionSubmit or assAiPrescriptionSubmit.
    return when (prescriptionType) {
        // 这几种类型走 AI 处方提交接口
        7, 10, 15 -> {
            if (isLibTypeDoctor()) {
                RAPI.aiPrescriptionSubmit(body!!)
            } else {
                RAPI.assAiPrescriptionSubmit(body!!)
            }
        }
        else -> {
            // For other types, a new order uses addPrescriptionOrder and a rejected modification
            // uses saveSelectDetail when libType is 0, else waitUpdateDetail; an AI diagnosis
            // modification uses the AI endpoints, and any other modification uses
            // updatePrescriptionOrder.
            if (isModify) {
                if (isRejected) {
                    umengPoint(
                        UmengPointEventP.R_PRESCRIPTION,
                        "add",
                        "开方页面药师驳回处方修改和医生确认"
                    )
                    //修改药师驳回处方
                    if(XCommonConfig.libType==0){
                        RAPI.saveSelectDetail(body!!)
                    } else {
                        RAPI.waitUpdateDetail(body!!)
                    }


                } else {
                    if (isAiDiagnosis) {
                        if (isLibTypeDoctor()) {
                            RAPI.aiPrescriptionSubmit(body!!)
                        } else {
                            RAPI.assAiPrescriptionSubmit(body!!)
                        }
                    } else {
                        //修改处方
                        RAPI.updatePrescriptionOrder(body!!)
                    }

                }
            } else {
                RAPI.addPrescriptionOrder(body!!)

            }
        }
    }

}
