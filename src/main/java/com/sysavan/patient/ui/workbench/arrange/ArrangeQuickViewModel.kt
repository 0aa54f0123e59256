/*
 * Wraps the quick-scheduling API calls for a doctor's arrangement screen, with each call reporting
 * back only through the callbacks its caller passes in. Every method starts a coroutine with
 * launchUI, makes one APIX request inside launchFlow and collects the response. Most of them then
 * check the response code the same way: on success with non-null data they call the success
 * callback, and on code 403 they send a re-login message and then call AgainLogin. The class keeps
 * no state of its own, so the methods can be called in any order.
 */
package com.sysavan.patient.ui.workbench.arrange

import com.sysavan.patient.bean.ArrangeQuickBean
import com.sysavan.patient.net.APIX
import com.dralerix.prescription.bean.ArrangeQuickSettingBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class ArrangeQuickViewModel : BaseViewModel() {
    /**
     * 获取时间跨度范围内的时间段信息
     */
    fun getArrangeList(
        day: String,
        action: String,
        reload: String,
        success: (List<ArrangeQuickBean>) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow(true) {
            // getArrangeOneDay calls the same endpoint, but with fixed arguments in place of
            // action, the third value and reload.
            APIX.getArrangeQuickList(day, action, "21", reload)
        }.collect {
            // Success needs both a success code and non-null data; a successful response with null
            // data calls neither callback.
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success.invoke(it.data!!)
                } else {
                    it.message
                }
            } else if (
                403 == it.code
            ) {
                // The re-login message carries the response code and message and is sent before
                // AgainLogin.againLogin runs.
                sendAgainLoginMsg(
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                )
                AgainLogin.againLogin(it.code)
            } else {
                it.message
            }
            // This check is separate from the branch above, so a 403 also reaches failure after
            // the re-login steps, as does any other code that is not a success.
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }

    /**
     * 获取某一天的时间段信息
     */
    fun getArrangeOneDay(day: String, success: (List<ArrangeQuickBean>) -> Unit) = launchUI {
        // There is no failure callback here, so codes other than success and 403 end without any
        // notice to the caller.
        launchFlow(false) {
            APIX.getArrangeQuickList(day, "after", "1", "1")
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success.invoke(it.data!!)
                } else {
                    it.message
                }
            } else if (
                403 == it.code
            ) {
                sendAgainLoginMsg(
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                )
                AgainLogin.againLogin(it.code)
            } else {
                it.message
            }
        }
    }

    /**
     * 获取医生的排班日期
     */
    fun getDocArrangeDay(success: (List<String>) -> Unit) = launchUI {
        // The success callback gets the day list exactly as returned; a null list calls nothing.
        launchFlow(false) { APIX.getDocArrangeDay() }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success.invoke(it.data!!)
                } else {
                    it.message
                }
            } else if (
                403 == it.code
            ) {
                sendAgainLoginMsg(
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                )
                AgainLogin.againLogin(it.code)
            } else {
                it.message
            }
        }
    }

    /**
     * 获取快捷排班设置信息
     */
    fun getQuickSettingInfo(success: (ArrangeQuickSettingBean) -> Unit) = launchUI {
        // If the code succeeds but data is null, no settings object is delivered and nothing else
        // happens.
        launchFlow(false) { APIX.getQuickSettingInfo() }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success.invoke(it.data!!)
                } else {
                    it.message
                }
            } else if (
                403 == it.code
            ) {
                sendAgainLoginMsg(
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                )
                AgainLogin.againLogin(it.code)
            } else {
                it.message
            }
        }
    }

    /**
     * 设置患者展示状态，结果不处理
     */
    fun setPatientShow(state: Int) = launchUI {
        // The empty collect ignores the response, so no callback, toast or re-login handling
        // follows, even on 403.
        launchFlow(false) { APIX.setPatientShow(state) }.collect { }
    }

    /**
     * 复制排班
     */
    fun copyArrange(day: String, success: () -> Unit) = launchUI {
        launchFlow(false) { APIX.copyArrange(day) }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // Data must be non-null before success fires, even though the callback takes no
                // value.
                if (it.data != null) {
                    success.invoke()
                } else {
                    it.message
                }
            } else if (
                403 == it.code
            ) {
                sendAgainLoginMsg(
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                )
                AgainLogin.againLogin(it.code)
            } else {
                it.message
            }
            // Every code that is not a success is shown as a toast, including a 403 that has
            // already started re-login.
            if (it.code != HttpCode.SUCCESS) {
                toast(it.message)
            }
        }
    }

    /**
     * 软停全天
     */
    fun classAllSwitch(classesId: String, isStop: String, success: () -> Unit) = launchUI {
        launchFlow(false) {
            APIX.classAllSwitch(
                classesId,
                isStop
            )
        }.collect {
            // Follows the same success, 403 and toast steps as copyArrange, applied to a whole
            // day.
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success.invoke()
                } else {
                    it.message
                }
            } else if (
                403 == it.code
            ) {
                sendAgainLoginMsg(
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                )
                AgainLogin.againLogin(it.code)
            } else {
                it.message
            }
            if (it.code != HttpCode.SUCCESS) {
                toast(it.message)
            }
        }
    }

    /**
     * 软停时段
     */
    fun classTimeSwitch(classesTimeId: String, isStop: String, failure: (String) -> Unit) =
        launchUI {
            launchFlow(false) {
                APIX.classTimeSwitch(
                    classesTimeId,
                    isStop
                )
            }.collect {
                // Only failures are reported here, with no special handling for 403; a successful
                // switch calls nothing back.
                if (it.code != HttpCode.SUCCESS) {
                    failure.invoke(it.message)
                }
            }
        }
}
