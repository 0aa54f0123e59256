/*
 * Fetches clinic information for a host and patient and hands it to callbacks. getClinic launches
 * a GetClinicCoroutine, whose run builds a one-shot flow. The request runs on Dispatchers.IO. The
 * view model's loadingStateFlow is set to 1 on start and 2 on completion. Any upstream error is
 * shown as a toast, sets the state to 4 and is logged.
 */
package com.dralerix.mdt.ui.medical

import com.fh.baselib.manager.User
import com.dralerix.mdt.bean.ClinicBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**获取门诊信息*/
fun MedicalRecordsViewModel.getClinic(
    hostId: String,
    patientId: String,
    success: (ClinicBean) -> Unit,
    failure: (msg: String?) -> Unit = {}
) {
    launchUI {
        GetClinicCoroutine(this@getClinic, hostId = hostId, patientId = patientId, success, failure).run(this)
    }
}

/** The block ClinicCollector and consultationInfoFlow work for. */
typealias GetClinicBlock = GetClinicCoroutine

class GetClinicCoroutine(
    val model: BaseViewModel,
    val hostId: String,
    val patientId: String,
    val success: (ClinicBean) -> Unit,
    val failure: (msg: String?) -> Unit
) {
    /* 加载状态：1 加载中，2 加载结束，4 出错 */
    suspend fun run(scope: CoroutineScope) {
        // Emits exactly one response. The request, onStart and onCompletion sit above flowOn, so
        // they run on IO. On a failed request onCompletion sets 2 first and catch then sets 4, so
        // the state ends at 4.
        flow { emit(scope.getMAPI().getClinic(User.token, hostId, patientId)) }
            .onStart { model.loadingStateFlow.value = 1 }
            .onCompletion { model.loadingStateFlow.value = 2 }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                model.apiException(e).toast()
                model.loadingStateFlow.value = 4
                "接口：catch:${e.message}".loge()
            }.collect { value ->
                if (0 == value.code && null != value.data) {
                    // A code of 0 with null data calls neither callback. Exceptions thrown by
                    // success or failure escape catch, since they are thrown downstream of it.
                    success(value.data!!)
                }
                if (0 != value.code) {
                    failure(value.message)
                }
            }
    }
}
