/*
 * Picks one prescription-building endpoint for a patient, calls it and returns its response
 * unchanged. XCommonConfig.libType chooses the endpoint family: 0 uses the plain calls, and any
 * other value uses variants that also send doctorId. Within each family, type selects the
 * endpoint. For types other than 0, 1, 10 and 15, the two flags decide.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.config.XCommonConfig
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.CoroutineScope

/**
 * Expression body: the selected when branch's value is the return value. registerOrderId is sent
 * only for type 15, and doctorId only when libType is not 0.
 */
internal suspend fun revisitBuildRequest(prescriptionId: String, type: Int, scope: CoroutineScope, patient_id: String, registerOrderId: String, prescription_order_id: String, is_quick: String, consultation_id: String, isPrescriptionAgain: Boolean, isModifyPrescription: Boolean, doctorId: String): BaseResp<OrdonnanceResponse> =
    if (XCommonConfig.libType == 0) {
        // Types 0 and 1 make identical calls, and every revisitBuild call passes the same trailing
        // 0.
        when (type) {
            0 -> {
                // listOf(prescriptionId).filterNot { it.isEmpty() } turns "" into an empty list
                // and "P1" into ["P1"], so an empty id sends no element.
                scope.RAPI.revisitBuild(
                    prescription_order_id,
                    patient_id,
                    is_quick,
                    consultation_id,
                    listOf(prescriptionId).filterNot { it.isEmpty() },
                    0
                )
            }

            1 -> {
                scope.RAPI.revisitBuild(
                    prescription_order_id,
                    patient_id,
                    is_quick,
                    consultation_id,
                    listOf(prescriptionId).filterNot { it.isEmpty() },
                    0
                )
            }

            // Types 10 and 15 use the ai endpoint, which takes no order, quick or consultation
            // ids. Type 10 sends an empty register order id, while type 15 sends registerOrderId.
            10 -> {
                scope.RAPI
                    .aiRevisitBuild("", patient_id, listOf(prescriptionId).filterNot { it.isEmpty() })
            }

            15 -> {
                scope.RAPI
                    .aiRevisitBuild(registerOrderId, patient_id, listOf(prescriptionId).filterNot { it.isEmpty() })
            }

            else -> {
                // isPrescriptionAgain is checked first, so when both flags are true the standard
                // call wins. Only isModifyPrescription alone reaches the reviewed endpoint.
                if (isPrescriptionAgain) {
                    scope.RAPI.revisitBuild(
                        prescription_order_id,
                        patient_id,
                        is_quick,
                        consultation_id,
                        listOf(prescriptionId).filterNot { it.isEmpty() },
                        0
                    )
                } else {
                    if (isModifyPrescription) {
                        // Unlike revisitBuild, this call takes no trailing 0 argument.
                        scope.RAPI.revisitBuildByReviewed(
                            prescription_order_id,
                            patient_id,
                            is_quick,
                            consultation_id,
                            listOf(prescriptionId).filterNot { it.isEmpty() }
                        )
                    } else {
                        scope.RAPI.revisitBuild(
                            prescription_order_id,
                            patient_id,
                            is_quick,
                            consultation_id,
                            listOf(prescriptionId).filterNot { it.isEmpty() },
                            0
                        )
                    }
                }
            }
        }
    } else {
        // Same branching as the libType 0 family, with each call also carrying doctorId.
        when (type) {
            0 -> {
                scope.RAPI.revisitBuildAss(
                    prescription_order_id,
                    patient_id,
                    is_quick,
                    doctorId,
                    consultation_id,
                    listOf(prescriptionId).filterNot { it.isEmpty() },
                    0
                )
            }

            1 -> {
                scope.RAPI.revisitBuildAss(
                    prescription_order_id,
                    patient_id,
                    is_quick,
                    doctorId,
                    consultation_id,
                    listOf(prescriptionId).filterNot { it.isEmpty() },
                    0
                )
            }

            10 -> {
                scope.RAPI.assAiRevisitBuild(
                    "",
                    patient_id,
                    doctorId,
                    listOf(prescriptionId).filterNot { it.isEmpty() }
                )
            }

            15 -> {
                scope.RAPI.assAiRevisitBuild(
                    registerOrderId,
                    patient_id,
                    doctorId,
                    listOf(prescriptionId).filterNot { it.isEmpty() })
            }

            else -> {
                // Same precedence as above: isPrescriptionAgain is tested before
                // isModifyPrescription.
                if (isPrescriptionAgain) {
                    scope.RAPI.revisitBuildAss(
                        prescription_order_id,
                        patient_id,
                        is_quick,
                        doctorId,
                        consultation_id,
                        listOf(prescriptionId).filterNot { it.isEmpty() },
                        0
                    )
                } else {
                    if (isModifyPrescription) {
                        // The modify-only case maps here to revisitBuildAssFromPrescriptionList,
                        // the counterpart of revisitBuildByReviewed in the other family.
                        scope.RAPI.revisitBuildAssFromPrescriptionList(
                            prescription_order_id,
                            patient_id,
                            is_quick,
                            doctorId,
                            consultation_id,
                            listOf(prescriptionId).filterNot { it.isEmpty() }
                        )
                    } else {
                        scope.RAPI.revisitBuildAss(
                            prescription_order_id,
                            patient_id,
                            is_quick,
                            doctorId,
                            consultation_id,
                            listOf(prescriptionId).filterNot { it.isEmpty() },
                            0
                        )
                    }
                }
            }
        }
    }
