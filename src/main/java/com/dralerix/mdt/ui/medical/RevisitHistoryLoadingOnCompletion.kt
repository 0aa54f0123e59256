/*
 * Ends the loading state once the revisit-history flow finishes.
 */
package com.dralerix.mdt.ui.medical

import com.fh.baselib.entity.HistorycaseNew
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector

/**复诊记录，流程块-请求结束*/
internal class RevisitHistoryLoadingOnCompletion(private val model: BaseViewModel, private val showLoading: Boolean) {
    /**
     * e is not read, so the state becomes 2 whether the flow completed normally, failed or was
     * cancelled.
     */
    suspend operator fun invoke(
        collector: FlowCollector<BaseResp<HistorycaseNew>>,
        e: Throwable?
    ) {
        // 2：加载结束
        if (showLoading) model.loadingStateFlow.value = 2
    }
}
