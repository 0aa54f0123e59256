/*
 * Extension helpers for activities. launchflow wraps one suspending call that returns a BaseResp
 * into a Flow, and isLibTypeDoctor reads the shared XCommonConfig.libType setting.
 */
package com.dralerix.xbaselib.ext

import com.dralerix.common.config.XCommonConfig
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

fun <T> BaseMVVMActivity<*, *>.launchflow(block: suspend () -> BaseResp<T>): Flow<BaseResp<T>> {
    return flow<BaseResp<T>> {
        // block runs only when the flow is collected, once for each collection.
        emit(block())
    }.onStart {
    }.onCompletion {
    }
}

fun Any.isLibTypeDoctor():Boolean{
    return XCommonConfig.libType == 0
}
