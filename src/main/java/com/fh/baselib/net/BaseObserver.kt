/*
 * Base RxJava observer that turns each BaseEntity response or stream error into a call to
 * onSuccess or an onFail hook. onNext branches on the body code: 200 delivers data to onSuccess,
 * three account codes go to onFail(entity), the token-lost code or 403 shows a toast and routes to
 * the login page, and any other code calls both onFail overloads. onError maps the exception type
 * to a Chinese message for onFail(String). Subclasses must implement onSuccess and may override
 * the onFail hooks, which do nothing by default.
 */
package com.fh.baselib.net

import android.util.Log
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.BaseApplication
import com.fh.baselib.net.entity.BaseEntity
import com.fh.baselib.utils.dy.CommonParam
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

abstract class BaseObserver<T> : Observer<BaseEntity<T>> {
    val TAG = "BaseObserver"
    private val SUCCESS_CODE = HttpCode.SUCCESS

    override fun onSubscribe(d: Disposable) {
        logd("onSubscribe")
    }

    override fun onNext(tBaseEntity: BaseEntity<T>) {
        logd("onNext")
        // Success is judged by the code inside the body against HttpCode.SUCCESS, not by the HTTP
        // status.
        if (SUCCESS_CODE == tBaseEntity.code) {
            val data = tBaseEntity.data
            // An Exception thrown by onSuccess is caught here, printed only in test builds and
            // reported to Bugly, so it does not reach onError.
            try {
                onSuccess(data)
            } catch (e: Exception) {
                if (CommonParam.IS_TEST) {
                    e.printStackTrace()
                }
                CrashReport.postCatchedException(e)
            }

        } else if ( 70054 == tBaseEntity.code
            || 70034 == tBaseEntity.code || 70055 == tBaseEntity.code
        ) {
            loge("账号未注册")
            onFail(tBaseEntity)
        } else {
            loge("onNext--Failure--code:" + tBaseEntity.code + "--Message:" + tBaseEntity.message)
            // Neither onFail hook runs for these codes; the subscriber only sees the navigation.
            if (tBaseEntity.code == CommonParam.TOKEN_LOST_EFFICACY_CODE || tBaseEntity.code == 403) {
                Toast.makeText(BaseApplication.appContext, "错误码：${tBaseEntity.code}\n错误消息：${tBaseEntity.message}\n跳转登陆页面", Toast.LENGTH_LONG).show()
                ARouter.getInstance().build("/login/login").navigation()
            } else {
                onFail(tBaseEntity.message)
                onFail(tBaseEntity)
            }
        }
    }

    override fun onError(e: Throwable) {
        var msg = ""
        val message = e.message
        loge("TAG--onError--$e\n$message")
        // Types are checked in order; an unmatched exception, or an HttpException code starting
        // with neither 4 nor 5, leaves msg as initialised before onFail.
        if (e is SocketTimeoutException) {
            msg = "网络超时"
        } else if (e is HttpException) {
            val handleCode = e.code()
            if (handleCode == 403) {
                msg = "服务器异常：访问被拒绝"
            } else if (handleCode == 404) {
                msg = "服务器异常：找不到路径"
            } else if (handleCode.toString().startsWith("4")) {
                msg = "客户端异常"
            } else if (handleCode.toString().startsWith("5")) {
                msg = "服务器异常"
            }
        } else if (e is ConnectException) {
            msg = "网络链接异常"
        } else if (e is SSLException) {
            msg = "证书异常"
        } else if (e is UnknownHostException) {
            msg = "服务器异常：找不到服务器"
        } else if (e is JSONException || e is MalformedJsonException) {
            msg = "服务器异常：非法JSON"
        } else if (e is UnknownServiceException) {
            msg = "服务器异常：未知服务器路径"
        } else if (e is JsonSyntaxException || e is JsonParseException || e is MalformedJsonException) {
            msg = "服务器异常：非法JSON"
        }
        onFail(msg)
    }

    override fun onComplete() {
        logd("TAG--onComplete")
    }

    fun logd(str: String) {
        Log.d(TAG, str)
    }

    fun loge(str: String) {
        Log.e(TAG, str)
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun onSuccess(t: T?)

    open fun onFail(msg : String){

    }

    open fun onFail(data: BaseEntity<T>){

    }
}
