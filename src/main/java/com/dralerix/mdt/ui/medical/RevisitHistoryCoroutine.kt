/*
 * Loads the revisit history for a patient and revisit id by chaining small blocks into one flow.
 * RevisitHistoryFlowBlock sends the request, and the loading blocks set loadingStateFlow.
 * RevisitHistoryErrorHandler receives upstream errors, and RevisitHistoryCollector routes the
 * response to the callbacks.
 */
package com.dralerix.mdt.ui.medical

import com.fh.baselib.entity.HistorycaseNew
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**获取复诊记录*/
fun MedicalRecordsViewModel.getRevisitHistory(
    pid: String,
    fuzhen_id: String,
    success: (HistorycaseNew) -> Unit,
    failure: (msg: String?) -> Unit
) {
    launchUI {
        RevisitHistoryCoroutine(this@getRevisitHistory, pid, fuzhen_id, success, failure).run(this)
    }
}

internal class RevisitHistoryCoroutine(
    private val model: BaseViewModel,
    val pid: String,
    val fuzhen_id: String,
    val success: (HistorycaseNew) -> Unit,
    val failure: (msg: String?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Implementing the suspend function type lets an instance be passed wherever a suspend
     * (CoroutineScope) -> Unit block is expected. Invoking it runs the same flow as run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // The flow builder's receiver is passed in as the collector, so the block's single emit
        // becomes the flow's only value. showLoading is true in both loading blocks, so the state
        // goes 1 then 2.
        flow<BaseResp<HistorycaseNew>> { RevisitHistoryFlowBlock(this@RevisitHistoryCoroutine, scope)(this) }
            .onStart { RevisitHistoryLoadingOnStart(model, true)(this) }
            .onCompletion { e -> RevisitHistoryLoadingOnCompletion(model, true)(this, e) }
            .flowOn(Dispatchers.IO)
            // catch sits below flowOn, so it catches the request's, onStart's and onCompletion's
            // errors, but not errors thrown inside the collector.
            .catch { e -> RevisitHistoryErrorHandler(model)(this, e) }
            .collect(RevisitHistoryCollector(this))
    }
}
