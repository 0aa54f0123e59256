package com.dralerix.mdt.ui.medical

import com.fh.baselib.entity.HistorycaseNew
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class RevisitHistoryCoroutine(val viewModel: MedicalRecordsViewModel, val pid: String?, val fuzhenId: String?, val success: Function1<HistorycaseNew, Unit>?, val failure: Function1<String, Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn puts the request, onStart and onCompletion on IO. catch sits below flowOn, so it
        // catches their errors, but not errors thrown inside the collector.
        val flow = flow(RevisitHistoryFlow(this, scope))
            .onStart(RevisitHistoryStart(viewModel, true))
            .onCompletion(RevisitHistoryCompletion(viewModel, true))
            .flowOn(Dispatchers.IO)
            .catch(RevisitHistoryErrorHandler(viewModel))

        val collector: FlowCollector<BaseResp<HistorycaseNew>> =
            RevisitHistoryCollector(this)

        flow.collect(collector)
    }
}
