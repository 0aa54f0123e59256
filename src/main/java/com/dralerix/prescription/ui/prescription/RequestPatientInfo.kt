/*
 * Requests patient information by patient id and user info id through RAPI and returns the raw
 * response, which PatientInfoCollector can route to its callbacks.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.common.bean.OrderBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.CoroutineScope

/**
 * 请求患者信息
 */
suspend fun requestPatientInfo(
    scope: CoroutineScope,
    patientId: String,
    userInfoId: String,
): BaseResp<OrderBean> {
    return scope.RAPI.patientInfo(patientId, userInfoId)
}
