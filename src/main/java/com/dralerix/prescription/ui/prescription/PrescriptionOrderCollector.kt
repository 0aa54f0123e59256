/*
 * Turns the response of a prescription submit or modify into callbacks and analytics. On SUCCESS
 * with data it calls success, logs the order and sends an analytics event chosen by
 * prescriptionType. It then sends a summary event with the request's flag and patient id, the type
 * from the model, and the order's id and creation time. A 403 triggers relogin, and every
 * non-SUCCESS code with a message calls failure with the whole response and sends a fail event.
 * The request and model are only read, to fill these event texts.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.prescription.bean.PrescriptionOrderRequest
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionOrderResponse
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

internal class PrescriptionOrderCollector(
    private val success: (PrescriptionOrderResponse) -> Unit,
    private val prescriptionType: Int,
    private val scope: CoroutineScope,
    private val prescriptionOrderRequest: PrescriptionOrderRequest,
    private val model: OrdonnanceViewModel,
    private val failure: (BaseResp<*>) -> Unit,
) :
    FlowCollector<BaseResp<PrescriptionOrderResponse>> {
    override suspend fun emit(value: BaseResp<PrescriptionOrderResponse>) {
        if (value.code == HttpCode.SUCCESS) {
            value.data?.let {
                success(it)
                PaasLogUtils.eventOrdonnance(
                    "event_ordonnance",
                    "开方页面，开方页面提交或修改处方成功：$it"
                )
                // Types 15 and 10 get their own event names; every other type, including 7, falls
                // through to the assistant-modification event.
                when (prescriptionType) {
                    15 //点击了IM 聊天窗口治疗方案卡片中的 AI方案确认处方
                    -> {
                        scope.umengPoint(
                            UmengPointEventP.event_Ai_Doctor_Signature_Prescription,
                            "PlanCardToConfirmPrescription",
                            "点击了开方页面底部的按钮——IM 聊天页面治疗方案卡片进入的该页面"
                        )
                    }

                    10 //点击了IM 聊天窗口中的 AI开处方
                    -> {
                        scope.umengPoint(
                            UmengPointEventP.event_Ai_Doctor_Signature_Prescription,
                            "toConfirmPrescription",
                            "点击了开方页面底部的按钮-IM聊天窗口底部进入的该页面"
                        )
                    }

                    else -> {
                        scope.umengPoint(
                            UmengPointEventP.event_Ai_Doctor_Signature_Prescription,
                            "assModifyToConfirmPrescription",
                            "点击了开方页面底部的按钮—确认医助修改的处方"
                        )
                    }
                }

                // A flag of 1 is labelled online prescribing and any other value quick
                // prescribing; model.getPrescriptionType supplies the type shown in the text.
                scope.umengPoint(
                    UmengPointEventP.R_PRESCRIPTION,
                    "success",
                    "开方成功：开方类型-->${
                        if (prescriptionOrderRequest.flag == 1) {
                            "在线开方"
                        } else {
                            "快速开方"
                        }
                    }----患者id:${prescriptionOrderRequest.baseInfo.patient_id}----处方type:${model.getPrescriptionType(prescriptionType)}----处方id:${it.order_id}" +
                            "----处方create time:${it.createTime}"
                )

            }
        } else if (403 == value.code) {
            // On 403 the token is treated as missing or expired: the relogin message is sent and
            // AgainLogin runs, and the failure branch below still follows.
            val errorMassage = "BaseResp-->code: ${value.code} \n msg: ${value.message},token不存在或者失效"
            errorMassage.sendAgainLoginMsg()
            value.code?.let {
                AgainLogin.againLogin(it)
            }
        }
        // This is a separate if rather than an else, so 403 also reports failure; a null message
        // skips both the failure callback and the fail events.
        if (value.code != HttpCode.SUCCESS) {
            value.message?.let {
                // failure receives the whole BaseResp rather than only the message, so the caller
                // can also read the code.
                failure(value)
                PaasLogUtils.eventOrdonnance(
                    "event_ordonnance",
                    "开方页面，开方页面提交或修改处方失败：${value}"
                )
                // The flag test is written here as != 1, but it yields the same labels as the
                // success event.
                scope.umengPoint(
                    UmengPointEventP.R_PRESCRIPTION,
                    "fail",
                    "开方失败：开方类型-->${if (prescriptionOrderRequest.flag != 1) {
                        "快速开方"
                    } else {
                        "在线开方"
                    }}----患者id:${prescriptionOrderRequest.baseInfo.patient_id}----失败信息：${value.code}  $it"
                )
            }
        }
    }
}
