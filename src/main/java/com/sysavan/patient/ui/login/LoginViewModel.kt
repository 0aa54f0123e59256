/*
 * Runs the login screen's network calls: reading the service hotline, sending a verification code,
 * logging in by code or password, and reading a privacy-agreement flag. The first three start
 * inside launchUI, wrap the API request in launchFlow and branch on the numeric code of each
 * collected reply. A 200 reply with data goes to the caller's lambda, while 403 is treated as a
 * missing or expired token and passed to sendAgainLoginMsg and AgainLogin.againLogin. Results
 * reach the screen only through the callbacks, except the hotline number, which is written to
 * CommonParam and SPUtils. The view model keeps no state of its own.
 */
package com.sysavan.patient.ui.login

import com.sysavan.patient.bean.SendCodeResponse
import com.sysavan.patient.bean.login.LoginData
import com.sysavan.patient.utils.API
import com.sysavan.patient.utils.no
import com.sysavan.patient.utils.response
import com.sysavan.patient.utils.yes
import com.fh.baselib.BaseApplication
import com.fh.baselib.net.ApiCode
import com.fh.baselib.utils.dy.CommonParam
import com.dralerix.common.config.EncryptionConfig
import com.dralerix.common.config.PlatformConfig
import com.dralerix.common.utils.AES
import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.XUtils

import com.sysavan.patient.utils.SPUtils

import java.util.ArrayList
import kotlinx.coroutines.flow.collect

import org.json.JSONObject
import com.fh.baselib.net.HttpCode

class LoginViewModel : BaseViewModel() {
    //联系客服
    fun hotline() = launchUI {
        launchFlow {
            API().getServicePhone()
        }.collect {
            when (it.code) {
                200 -> {
                    it.data?.let {
                        // If the reply has no hot_line field, nothing is stored and the earlier
                        // number stays in use.
                        val phoneNum = it.get("hot_line")?.asString
                        phoneNum?.let {
                            // 服务热线号保存
                            CommonParam.DEFAULT_SERVCIE_PHONE_NUM = phoneNum
                            // Writing to SPUtils under "ServicePhone" keeps the number beyond the
                            // in-memory CommonParam value.
                            SPUtils.putString(BaseApplication.appContext, "ServicePhone", it)
                        }
                    } ?: run {
                        if (it.code != HttpCode.SUCCESS) {
                        }
                    }
                }
                else -> {
                    if (403 == it.code) {
                        sendAgainLoginMsg(
                            "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                        )
                        // The reply code is passed on so AgainLogin can act on the 403 itself.
                        AgainLogin.againLogin(it.code)
                    } else if (it.code != HttpCode.SUCCESS) {
                    }
                }
            }
        }
    }

    fun sendCode(
        phone: String,
        success: (ArrayList<SendCodeResponse>) -> Unit,
        failure: (msg: String) -> Unit
    ) = launchUI {
        launchFlow {
            API().sendCode(phone)
        }.collect { baseReps ->
            when (baseReps.code) {
                200 -> {
                    val codes = baseReps.data
                    // A 200 reply with no data calls failure with the server message.
                    if (codes != null) {
                        success(codes)
                    } else {
                        if (baseReps.code != HttpCode.SUCCESS) {
                        }
                        failure(baseReps.message)
                    }
                }
                else -> {
                    if (403 == baseReps.code) {
                        sendAgainLoginMsg(
                            "BaseResp-->code: ${baseReps.code} \n msg: ${baseReps.message},token不存在或者失效"
                        )
                        AgainLogin.againLogin(baseReps.code)
                    } else if (baseReps.code != HttpCode.SUCCESS) {
                    }
                }
            }
            // This check runs after the branch above, so a reply that is not HttpCode.SUCCESS also
            // reaches failure here, even after the 403 branch has started a re-login.
            if (baseReps.code != HttpCode.SUCCESS) {
                failure(baseReps.message)
            }
        }
    }

    /**
     * 验证码或密码登录
     */
    fun loginByCode(phone: String, code: String, loginType: Int, onSuccess: (LoginData) -> Unit, onFailure: (msg: String) -> Unit) =
        launchUI {
            // The same code parameter carries either the SMS code or the password: a LOGIN_CODE
            // login sends {"mobile","code","platform"}, and any other type sends "password" in
            // place of "code".
            val jsonObject = JSONObject()
            jsonObject.put("mobile", phone)
            if (loginType == CommonParam.LOGIN_CODE) {
                jsonObject.put("code", code)
            } else {
                jsonObject.put("password", code)
            }
            jsonObject.put("platform", PlatformConfig.platformType)
            var body = XUtils.createJson(jsonObject.toString())
            // In business mode the plain JSON is AES-encrypted and sent as {"cipher_text": ...},
            // replacing the body built just above, so both endpoints receive the wrapped form.
            if (EncryptionConfig.IS_BUSINESS) {
                val dataObject = JSONObject()
                dataObject.put("cipher_text", AES.encrypt(jsonObject.toString()))
                body = XUtils.createJson(dataObject.toString())
            }
            launchFlow {
                // The endpoint is chosen by the same loginType test that chose the field name, so
                // the body and the endpoint always match.
                val loginApi = if (loginType == CommonParam.LOGIN_CODE) {
                    API().loginByCode(body)
                } else {
                    API().loginByPassword(body)
                }
                loginApi
            }.collect {
                when (it.code) {
                    200 -> {
                        // onSuccess runs before the success event is logged, and a 200 reply
                        // without data reaches neither callback.
                        it.data?.let {data ->
                            onSuccess(data)
                            PaasLogUtils.event(
                                "event_login",
                                "login",
                                "登录成功",
                                if (loginType == CommonParam.LOGIN_CODE)
                                    "验证码"
                                else
                                    "密码登录成功"
                            )
                        } ?: run {
                            if (it.code != HttpCode.SUCCESS) {
                            }
                        }
                    }
                    else -> {
                        if (403 == it.code) {
                            sendAgainLoginMsg(
                                "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                            )
                            AgainLogin.againLogin(it.code)
                        } else if (it.code != HttpCode.SUCCESS) {
                        }
                    }
                }
                if (it.code != HttpCode.SUCCESS) {
                    val message = it.message
                    // 优先使用错误码对应的提示，没有时用服务端返回的信息
                    onFailure(if (ApiCode.errorMsg(it.code).isEmpty()) message else ApiCode.errorMsg(it.code))
                    // For a password login the failure event records the whole reply text, while a
                    // code login records only the login type.
                    PaasLogUtils.event(
                        "event_login_fail",
                        "login",
                        "登录失败",
                        if (loginType == CommonParam.LOGIN_CODE)
                            "验证码"
                        else
                            "密码验证码登录失败,失败回调参数为：$it"
                    )
                }
            }
        }

    /**
     * 查询隐私协议开关
     */
    fun privacyAgreement(success: (Boolean) -> Unit) {
        // success gets true only when doctor_login_agreement_read equals 1; if the field is
        // missing, success is never called, and a failed request does nothing.
        response(API().getPrivacyAgreement()) { task ->
            task.yes {
                it.get("doctor_login_agreement_read")?.let {
                    success.invoke(it.asInt == 1)
                }
            }
            task.no {

            }
        }
    }
}
