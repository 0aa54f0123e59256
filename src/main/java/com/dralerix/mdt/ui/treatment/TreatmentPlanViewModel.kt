/*
 * Loads treatment-plan data through getMAPI and hands results to caller-supplied callbacks. Each
 * request is a flow run inside launchUI whose API call runs on Dispatchers.IO. loadingStateFlow
 * becomes 1 at start and 2 on completion, or ends at 4 after an exception. Code 0 with data goes
 * to success; any non-zero code goes to failure.
 */
package com.dralerix.mdt.ui.treatment

import com.dralerix.mdt.bean.MdtWaitInfoBean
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

class TreatmentPlanViewModel : BaseViewModel() {

    /**
     * Returns the Job from launchUI so the caller can keep or cancel the request.
     */
    fun getPlanDetail(id: String, success: (MdtWaitInfoBean) -> Unit, failure: (String) -> Unit): Job = launchUI {
        flow {
            emit(getMAPI().getPlanDetail(id))
        }
            .onStart { loadingStateFlow.value = 1 }
            .onCompletion { loadingStateFlow.value = 2 }
            .flowOn(Dispatchers.IO)
            .catch {
                toast(apiException(it))
                // onCompletion sits upstream of catch, so on an exception the state first becomes
                // 2 and is then overwritten with 4 here.
                loadingStateFlow.value = 4
                loge("接口：catch:" + it.message)
            }.collect {
                if (it.code == 0){
                    if (it.data != null) {
                        success((it.data)!!)
                    } else if(it.code!=0){
                        it.message
                    }
                }else if(it.code!=0){
                    it.message
                }
                // Runs for every non-zero code; with code 0 and null data neither callback is
                // called.
                if(it.code!=0){
                    failure(it.message)
                }
            }
    }

    /**
     * Same pipeline as getPlanDetail, keyed by three ids instead of one.
     */
    fun getYforderInfo(team_id: String, fuzhen_id: String, patient_id: String, success: (MdtWaitInfoBean) -> Unit, failure: (String) -> Unit): Job = launchUI {
        flow {
            emit(getMAPI().getYforderInfo(team_id,fuzhen_id,patient_id))
        }
            .onStart { loadingStateFlow.value = 1 }
            .onCompletion { loadingStateFlow.value = 2 }
            .flowOn(Dispatchers.IO)
            .catch {
                toast(apiException(it))
                loadingStateFlow.value = 4
                loge("接口：catch:" + it.message)
            }.collect {
                if (it.code == 0){
                    if (it.data != null) {
                        success((it.data)!!)
                    } else if(it.code!=0){
                        it.message
                    }
                }else if(it.code!=0){
                    it.message
                }
                if(it.code!=0){
                    failure(it.message)
                }
            }
    }
}
