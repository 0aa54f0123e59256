/*
 * Saves an edited medical history for an emr record, choosing the endpoint by account type:
 * editHistory when isLibTypeDoctor is true, editAssHistory otherwise. The response is returned as
 * is.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.CoroutineScope

/**
 * 编辑病史
 */
suspend fun requestEditHistory(scope: CoroutineScope, emrId: String, history: String): BaseResp<Any> {
    return if (scope.isLibTypeDoctor()) {
        scope.RAPI.editHistory(emrId, history)
    } else {
        scope.RAPI.editAssHistory(emrId, history)
    }
}
