/*
 * Runs the login screen's network calls and passes each result to the view. Each method builds a
 * new API(this) request, and its response block splits into a yes branch for success and a no
 * branch for failure. The service hotline is cached both in CommonParam and in preferences. Login
 * results are also logged as analytics events. Because view is nullable, callbacks are skipped
 * when no view is attached.
 */
package com.sysavan.patient.ui.login

import com.sysavan.patient.utils.API
import com.sysavan.patient.utils.SPUtils
import com.sysavan.patient.utils.no
import com.sysavan.patient.utils.response
import com.sysavan.patient.utils.yes
import com.fh.baselib.BaseApplication
import com.fh.baselib.utils.dy.CommonParam
import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.xbaselib.utils.GsonUtil

class LoginPresenter : LoginContract.LoginPresenter(){

    /**
     * Stores hot_line under the key "ServicePhone" as well as in the global constant; a missing
     * key leaves both unchanged, and failures are ignored.
     */
    override fun hotline() {
        API(this).getServicePhone().response{
            it.yes {
                it["hot_line"]?.asString?.let {
                    CommonParam.DEFAULT_SERVCIE_PHONE_NUM = it
                    SPUtils.putString(BaseApplication.appContext,"ServicePhone",it)
                }
            }
            it.no {

            }
        }
    }

    override fun privacyAgreement() {
        API(this).getPrivacyAgreement().response {
            it.yes {
                // Only a value of 1 maps to true; if the key is missing, the view is not called.
                it["doctor_login_agreement_read"]?.let {
                    view?.privacyAgreementSuccess(it.asInt == 1)
                }
            }
            it.no {

            }
        }
    }

    override fun sendCode(phone: String) {
        API(this).sendCode(phone).response {
            it.yes {
                view?.sendCodeSuccess()
            }
            it.no {
                // The failure value goes to the view unchanged.
                view?.sendCodeFailure(it)
            }
        }
    }

    /**
     * loginType picks the endpoint, and code is sent as the password in password mode; any other
     * loginType makes no request and triggers no callback.
     */
    override fun loginByCode(phone: String, code: String, loginType: Int) {
        if (loginType == CommonParam.LOGIN_CODE) {
            API(this).loginByCode(phone, code).response {
                it.yes {
                    view?.loginByCodeSuccess(it)
                    PaasLogUtils.event("event_login", "login", "登录成功", "验证码登录成功")
                }
                it.no {
                    view?.loginByCodeFailure(it)
                    PaasLogUtils.event("event_login_fail", "login", "登录失败", "验证码登录失败,失败回调参数为：$it")
                }
            }
        }else if (loginType == CommonParam.LOGIN_PASSWORD){
            API(this).loginByPassword(phone, code).response {
                it.yes {
                    // Password login reuses the code-login callbacks, so the view can't tell the
                    // two modes apart.
                    view?.loginByCodeSuccess(it)
                    PaasLogUtils.event("event_login", "login", "登录成功", "密码登录成功")
                }
                it.no {
                    view?.loginByCodeFailure(it)
                    // The failure event includes the failure value in its description.
                    PaasLogUtils.event("event_login_fail", "login", "登录失败", "密码登录失败,失败回调参数为：$it")
                }
            }
        }

    }
}
