/*
 * Fetches patient information for the ids carried by a `PatientInfoEvent`. The result is the type
 * that `PatientInfoCollector` consumes.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.dralerix.common.bean.OrderBean
import com.dralerix.xbaselib.event.PatientInfoEvent
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.CoroutineScope

/** 根据患者id获取患者信息。 */
class PatientInfoRequest(
    private val scope: CoroutineScope,
    private val event: PatientInfoEvent
) {
    /**
     * The event's `patient_id` and `user_info_id` are passed in that order.
     */
    suspend operator fun invoke(): BaseResp<OrderBean> {
        return scope.API().getPatientInfo(
            event.patient_id,
            event.user_info_id
        )
    }
}
