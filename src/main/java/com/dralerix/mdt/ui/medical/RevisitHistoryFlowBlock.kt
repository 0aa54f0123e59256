/*
 * Sends the revisit-history request with the user's token and doctor id plus the owner's pid and
 * fuzhen_id, and emits the response.
 */
package com.dralerix.mdt.ui.medical

import com.fh.baselib.entity.HistorycaseNew
import com.fh.baselib.manager.User
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**复诊记录，流程块-业务请求*/
internal class RevisitHistoryFlowBlock(
    private val owner: RevisitHistoryCoroutine,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResp<HistorycaseNew>>) {
        val result = scope.getMAPI().getRevisitHistory(
            User.token,
            owner.pid,
            owner.fuzhen_id,
            User.doctorId
        )
        // Emits once per invoke. If the request throws, emit is never reached and the error
        // propagates to the flow's catch.
        collector.emit(result)
    }
}
