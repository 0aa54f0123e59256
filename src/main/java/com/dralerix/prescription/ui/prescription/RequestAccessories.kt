/*
 * Fetches the accessories for a pharmacy, dosage form and decoction method through the scope's
 * RAPI. It returns the raw BaseResp, which AccessoriesCollector can interpret.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.CoroutineScope

/**
 * 根据药房、剂型、煎制方式获取辅料
 */
suspend fun requestAccessories(
    scope: CoroutineScope,
    drugstoreId: String,
    drugTypeId:String,
    drugProcessId: String,
): BaseResp<List<XDrugBean>> {
    return scope.RAPI.getAccessories(drugstoreId, drugTypeId,drugProcessId)
}
