/*
 * Sends each response of the case-history flow to the success or failure callback, depending on
 * its code.
 */
package com.dralerix.mdt.ui.medical

import com.fh.baselib.entity.HistorycaseNew
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector

/**获取病历历史，流程块-接收业务数据（同 RevisitHistoryCollector）*/
internal class CaseHistoryCollector(
    private val success: (HistorycaseNew) -> Unit,
    private val failure: (Any?) -> Unit
) : FlowCollector<BaseResp<HistorycaseNew>> {
    override suspend fun emit(value: BaseResp<HistorycaseNew>) {
        // Code 0 with null data calls neither callback.
        if (0 == value.code && null != value.data) success(value.data!!)
        if (0 != value.code) failure(value.message)
    }
}
