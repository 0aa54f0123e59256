/*
 * Builds a cold flow that, on each collection, requests consultation info for hostId and patientId
 * and emits that single response.
 */
package com.dralerix.mdt.ui.medical

import com.dralerix.mdt.bean.ClinicBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

fun GetClinicBlock.consultationInfoFlow(
    scope: CoroutineScope
) = flow<BaseResp<ClinicBean>> {
    emit(scope.getMAPI().getConsultationInfo(hostId, patientId))
}
