/*
 * Logs the sub-drug id, then calls checkStandardTips when the scope's isLibTypeDoctor is true and
 * checkStandardTipsAss otherwise, returning that call's result as the expression body.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import kotlinx.coroutines.CoroutineScope

suspend fun checkStandardTipsRequest(model: HerbalViewModel, subDrugId: String, scope: CoroutineScope) =
    if (scope.isLibTypeDoctor()) {
        model.eventOrdonnance("编辑器药品颗粒药品检索弹框接口请求参数：$subDrugId")
        scope.RAPI.checkStandardTips(subDrugId)
    } else {
        model.eventOrdonnance("编辑器药品颗粒药品检索弹框接口请求参数：$subDrugId")
        scope.RAPI.checkStandardTipsAss(subDrugId)
    }
