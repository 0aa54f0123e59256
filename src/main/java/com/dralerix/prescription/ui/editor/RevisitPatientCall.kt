/*
 * Passes a message with all four ids to model.eventOrdonnance, then returns whatever
 * scope.RAPI.getRevisitPatient returns for them.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.prescription.net.RAPI
import kotlinx.coroutines.CoroutineScope

/**
 * 获取复诊患者信息
 * */

internal suspend fun revisitPatientCall(
    model: HerbalViewModel,
    patientId: String,
    doctorId: String,
    userInfoId: String,
    groupId: String,
    scope: CoroutineScope,
) = run {
    model.eventOrdonnance("编辑器回到对话框，调用获取患者信息接口：pId:$patientId--doctorId:$doctorId--userInfoId:$userInfoId--groupId:$groupId")
    // run returns this call's result, so the logging above always happens first.
    scope.RAPI.getRevisitPatient(
        patientId,
        doctorId,
        userInfoId,
        groupId,
    )
}
