/*
 * Turns a revisit-history response into a call of the owner's success or failure callback.
 */
package com.dralerix.mdt.ui.medical

import com.fh.baselib.entity.HistorycaseNew
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector

/**获取就诊记录，流程块-接收业务数据*/
internal class RevisitHistoryCollector(private val owner: RevisitHistoryCoroutine) :
    FlowCollector<BaseResp<HistorycaseNew>> {
    override suspend fun emit(value: BaseResp<HistorycaseNew>) {
        when {
            // Code 0 with data calls success, and code 0 with null data calls nothing. Code 3
            // calls failure with the message, which may be null.
            0 == value.code && null != value.data -> owner.success(value.data!!)
            0 != value.code -> value.message ?: ""
            else -> value.message ?: ""
        }
        when (value.code) {
            0 -> {}
            else -> owner.failure(value.message)
        }
    }
}
