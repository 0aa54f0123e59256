/*
 * Gives view models one way to run requests and report progress. launchFlow wraps a suspending
 * call that returns a BaseResp in a cold Flow, runs it on the IO dispatcher, and moves
 * loadingStateFlow to 1, 2 or 4 as the call starts, completes or fails. Nothing runs until the
 * returned flow is collected. Pages watch the state flow to show or hide their loading dialog.
 * Exceptions never reach the collector; apiException turns them into toast text.
 */
package com.dralerix.xbaselib.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.net.BaseResp
import com.google.gson.JsonParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import javax.net.ssl.SSLException

/**
 * 基类ViewModel：请求在 viewModelScope 里跑，加载状态交给页面（BaseMVVMActivity/Fragment 据此显示加载框）
 */
open class BaseViewModel : ViewModel() {

    /**
     * 加载状态：0 未开始，1 加载中，2 加载结束，4 请求异常。
     * The page shows its loading dialog on 1 and hides it on 2 and 4.
     */
    val loadingStateFlow = MutableStateFlow(0)

    /**
     * 在主线程协程里执行；ViewModel 清除时一起取消
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /**
     * 把一次接口请求包成 Flow：请求在 IO 线程执行，showLoading 时开始置 1、结束置 2；
     * 抛出的异常（断网、超时、服务器错误、坏 JSON）提示给用户并置 4，此时收集方收不到回复。
     * code 不是 200 的回复照常发给收集方，由它按 code 处理（提示 message、403 重新登录）。
     */
    fun <T> launchFlow(showLoading: Boolean = true, block: suspend () -> BaseResp<T>): Flow<BaseResp<T>> =
        flow { emit(block()) }
            .onStart { if (showLoading) loadingStateFlow.value = 1 }
            .onCompletion { if (showLoading) loadingStateFlow.value = 2 }
            .flowOn(Dispatchers.IO)
            .catch {
                // catch sits after flowOn, so it runs in the collector's context, not on IO.
                toast(apiException(it))
                // onCompletion above runs first even on failure, so a failed request goes 1, then
                // 2, then 4. A StateFlow collector may see only the final 4.
                loadingStateFlow.value = 4
                loge("接口：catch:${it.message}")
            }

    /**
     * 异常转成给用户看的提示
     */
    fun apiException(e: Throwable): String = when (e) {
        is SocketTimeoutException -> "网络超时"
        is HttpException -> when {
            // The checks run top to bottom, so 403 and 404 get their own text before the 400..499
            // range takes the rest. For example, 401 gives "客户端异常", 503 gives "服务器异常", and codes
            // below 400 fall to else.
            e.code() == 403 -> "服务器异常：访问被拒绝"
            e.code() == 404 -> "服务器异常：找不到路径"
            e.code() in 400..499 -> "客户端异常"
            e.code() >= 500 -> "服务器异常"
            else -> "网络请求异常：${e.code()}"
        }
        is ConnectException -> "网络链接异常"
        is SSLException -> "证书异常"
        is UnknownHostException -> "服务器异常：找不到服务器"
        is UnknownServiceException -> "服务器异常：未知服务器路径"
        is JSONException, is JsonParseException -> "服务器异常：非法JSON"
        else -> e.message ?: "未知异常"
    }
}
