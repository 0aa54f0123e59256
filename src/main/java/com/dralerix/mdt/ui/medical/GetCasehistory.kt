/*
 * Fetches a patient's case history for pid with the current user token, writes loading states to
 * the view model's loadingStateFlow and hands the response to a CaseHistoryCollector built from
 * the success and failure callbacks.
 */
package com.dralerix.mdt.ui.medical

import com.fh.baselib.entity.HistorycaseNew
import com.fh.baselib.manager.User
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.getCasehistory(
    model: BaseViewModel,
    pid: String,
    success: (HistorycaseNew) -> Unit,
    failure: (Any?) -> Unit
) {
    // The request runs only when collect below starts this cold flow, once per call.
    flow<BaseResp<HistorycaseNew>> {
        emit(
            getMAPI().getCasehistory(
                User.token,
                pid
            )
        )
    }
            .onStart { model.loadingStateFlow.value = 1 }
            .onCompletion { model.loadingStateFlow.value = 2 }
            .flowOn(Dispatchers.IO)
            .catch {
                // flowOn moves the request, onStart and onCompletion to Dispatchers.IO, while this
                // handler runs in the caller's context.
                toast(model.apiException(it))
                // On an error, onCompletion upstream has already set 2, so a failed call ends the
                // sequence 1, 2, 4.
                model.loadingStateFlow.value = 4
                loge("接口：catch:${it.message}")
            }.collect(
                CaseHistoryCollector(
                    success, failure
                )
            )
}
