/*
 * Wraps four patient-record requests (revisit history, case history, clinic data and a
 * case-history list) in the same coroutine flow pipeline, one per method. Each method runs its API
 * request on the IO dispatcher inside launchUI and reports progress through loadingStateFlow: 1 on
 * start, 2 on completion and 4 on an exception. The response's data goes to the caller's success
 * lambda and its message goes to the failure lambda. All four methods write to the same
 * loadingStateFlow, so overlapping calls overwrite each other's loading value.
 */
package com.dralerix.mdt.ui.medical

import com.fh.baselib.entity.CasehisBean
import com.fh.baselib.entity.HistorycaseNew
import com.fh.baselib.manager.User
import com.dralerix.mdt.bean.ClinicBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Holds no fields of its own, and each call builds a fresh flow, so repeated calls send repeated
 * requests.
 */
class MedicalRecordsViewModel : BaseViewModel() {

    //查询复诊信息
    fun getRevisitHistory(
        pid:String,
        fuzhen_id:String,
        success: (HistorycaseNew) -> Unit,
        failure: (String) -> Unit
    ) =
        launchUI {
            flow {
                // The request runs only once collection starts, and because of the flowOn below it
                // runs on Dispatchers.IO rather than in the launchUI context.
                emit(getMAPI().getRevisitCasehistory(token = User.getToken(), fuzhen_id = fuzhen_id, for_all = 0, pid = pid, doctor_id = ""))//就会在协程中运行了
            }
                .onStart {
                    loadingStateFlow.value = 1
                }.onCompletion {
                    // On an exception this hook still runs before catch. A timeout therefore moves
                    // the state 1 → 2 → 4, while a normal reply moves it 1 → 2.
                    loadingStateFlow.value = 2
                }.flowOn(Dispatchers.IO)
                .catch {
                    apiException(it).toast()
                    loadingStateFlow.value = 4
                    ("接口：catch:${it.message}").loge()
                }
                .collect {
                    // A code of 0 with null data calls neither callback, so the caller gets no
                    // answer in that case.
                    if (it.code == 0) {
                        if (it.data != null) {
                            success(it.data!!)
                        }
                    }
                    // Here the server message is toasted as well as passed to failure; the other
                    // three methods only pass it on.
                    if (it.code != 0) {
                        it.message.toast()
                        failure(it.message)
                    }
                }
        }


    //查询病例信息
    fun getCasehistory(
        pid:String,
        success: (HistorycaseNew) -> Unit,
        failure: (String) -> Unit
    ) =
        launchUI {
            // Same pipeline as getRevisitHistory but with no revisit id, and it yields the same
            // HistorycaseNew type.
            flow {
                emit(
                    getMAPI()
                        .getCasehistory(
                            token = User.getToken(),
                            for_all = 0,
                            pid = pid,
                        )
                )
            }
                .onStart {
                    loadingStateFlow.value = 1
                }.onCompletion {
                    loadingStateFlow.value = 2
                }.flowOn(Dispatchers.IO)
                .catch {
                    apiException(it).toast()
                    loadingStateFlow.value = 4
                    ("接口：catch:${it.message}").loge()
                }
                .collect {
                    if (it.code == 0) {
                        if (it.data != null) {
                            success(it.data!!)
                        }
                    }
                    if (it.code != 0) {
                        failure(it.message)
                    }
                }
        }


    /**
     * The callbacks come before the ids here, so positional callers must pass success, failure,
     * hostId, patientId. The ids reach the API after the token in that order.
     */
    fun getClinic(
        success: ((ClinicBean) -> Unit),
        failure: (String) -> Unit,
        hostId: String,
        patientId: String
    ) =
        launchUI {
            flow {
                emit(getMAPI().getClinic(User.getToken(), hostId, patientId))
            }
                .onStart {
                    loadingStateFlow.value = 1
                }.onCompletion {
                    loadingStateFlow.value = 2
                }.flowOn(Dispatchers.IO)
                .catch {
                    apiException(it).toast()
                    loadingStateFlow.value = 4
                    ("接口：catch:${it.message}").loge()
                }
                .collect {
                    if (it.code == 0) {
                        if (it.data != null) {
                            success(it.data!!)
                        }
                    }
                    if (it.code != 0) {
                        failure(it.message)
                    }
                }
        }


    /**
     * A code of 0 with an empty list still reaches success, while null data reaches neither
     * callback.
     */
    fun getCasehis(
        pid:String,
        success: (List<CasehisBean>) -> Unit,
        failure: (String) -> Unit
    ) =
        launchUI {
            flow {
                emit(
                    getMAPI()
                        .getCasehis(token = User.getToken(),pid=pid)
                )
            }
                .onStart {
                    loadingStateFlow.value = 1
                }.onCompletion {
                    loadingStateFlow.value = 2
                }.flowOn(Dispatchers.IO)
                .catch {
                    apiException(it).toast()
                    loadingStateFlow.value = 4
                    ("接口：catch:${it.message}").loge()
                }
                .collect {
                    // Collection runs back in the launchUI context, not on IO, because flowOn only
                    // affects the stages above it.
                    if (it.code == 0) {
                        if (it.data != null) {
                            success(it.data!!)
                        }
                    }
                    if (it.code != 0) {
                        failure(it.message)
                    }
                }
        }
}
