/*
 * Logs the patient and user-info ids through the view model's eventOrdonnance, then returns
 * whatever RAPI.patientInfo gives for them. The run block only groups both steps into one
 * expression body.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.prescription.net.RAPI
import kotlinx.coroutines.CoroutineScope

//+----------------------------------------------------------------------------
// 获取患者信息接口
suspend fun doctorGetSinglePatientInfoRequest(
    model: HerbalViewModel,
    patientId: String,
    userInfoId: String,
    scope: CoroutineScope
) =
    run {
        model.eventOrdonnance(
            "编辑器回到对话框，医生调用获取患者信息接口：pId:$patientId---" +
                    "userInfoId:$userInfoId--"
        )
        scope.RAPI.patientInfo(patientId, userInfoId)
    }
