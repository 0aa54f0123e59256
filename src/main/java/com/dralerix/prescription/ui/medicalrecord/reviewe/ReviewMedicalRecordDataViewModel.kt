/*
 * Wraps five RAPI requests for the medical-record review screen as coroutine jobs that report back
 * through caller-supplied success and failure lambdas. Each method runs inside launchUI, builds a
 * flow with launchFlow around a single RAPI request, and collects the response, branching on its
 * code. HttpCode.SUCCESS with non-null data goes to success. A 403 sends the re-login message and
 * calls AgainLogin. Any code other than SUCCESS ends in failure with the response message. The
 * methods share no state, so they can be called in any order, and each returns its Job so the
 * caller can cancel it.
 */
package com.dralerix.prescription.ui.medicalrecord.reviewe

import com.dralerix.common.bean.CaInfoBean
import com.dralerix.prescription.bean.ErmDetailBean
import com.dralerix.prescription.bean.ErmPatientInfoBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

/**
 * 病历页面
 */
class ReviewMedicalRecordDataViewModel : BaseViewModel() {

    /**
     * Sends a reminder for the given register_id and type, choosing the endpoint by the current
     * library type; success receives the response data untyped, as Any.
     */
    fun remindFillInfo(
        register_id: String,
        type: String,
        success: ((Any) -> Unit),
        failure: ((String) -> Unit)
    ): Job = launchUI {
        launchFlow {
            // A doctor build calls RAPI.remindFillInfo, and any other type calls
            // RAPI.remindFillInfoAss, both with the same two arguments in the same order.
            if (isLibTypeDoctor()) {
                RAPI.remindFillInfo(
                    register_id, type
                )
            } else {
                RAPI.remindFillInfoAss(
                    register_id, type
                )
            }
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // When the code is SUCCESS but data is null, the else-if below can never match
                // because the code was just checked as SUCCESS, so neither success nor failure is
                // called for that response.
                if (it.data != null) {
                    success(it.data!!)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                    it.message
                }
            } else if (403 == it.code) {
                // A 403 is treated as a missing or expired token: the message carrying the code
                // and server text is sent first, then AgainLogin.againLogin receives the same
                // code.
                sendAgainLoginMsg(
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                )
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
                it.message
                it.message
            }
            // This check runs after the branches above, so a 403 also reaches failure once the
            // re-login steps are done; for example, code 403 with message m runs
            // sendAgainLoginMsg, then againLogin(403), then failure(m).
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }

    /**
     * Loads patient info for one medical record id, using the same response handling as
     * remindFillInfo, with the data typed as ErmPatientInfoBean.
     */
    fun getErmPatientInfo(
        emrId: String,
        success: ((ErmPatientInfoBean) -> Unit),
        failure: ((String) -> Unit)
    ): Job = launchUI {
        launchFlow {
            RAPI.getErmPatientInfo(emrId)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success(it.data!!)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                    it.message
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg(
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                )
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
                it.message
                it.message
            }
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }

    /**
     * Fetches record detail by passing all four ids to RAPI.getEmrDetail in the order declared
     * here, so swapping arguments at the call site sends the wrong ids; success gets an
     * ErmDetailBean.
     */
    fun getEmrDetail(
        pid: String, emrId: String, prescriptionOrderId: String,
        registerOrderId: String,
        success: ((ErmDetailBean) -> Unit),
        failure: ((String) -> Unit)
    ): Job = launchUI {
        launchFlow {
            RAPI.getEmrDetail(pid, emrId, prescriptionOrderId, registerOrderId)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success(it.data!!)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                    it.message
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg(
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                )
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
                it.message
                it.message
            }
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }

    /**
     * Submits a review decision for emrId with an integer status; success gets the raw data as
     * Any, so a successful response with null data calls neither callback.
     */
    fun emrExamine(
        emrId: String,
        status: Int,
        success: ((Any) -> Unit),
        failure: ((String) -> Unit)
    ): Job = launchUI {
        launchFlow {
            RAPI.emrExamine(emrId, status)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success(it.data!!)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                    it.message
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg(
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                )
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
                it.message
                it.message
            }
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }

    /**
     * Requests CA signing info with no arguments; success gets a CaInfoBean, and failures follow
     * the same 403 and message rules as the other methods.
     */
    fun caSign(
        success: ((CaInfoBean) -> Unit),
        failure: ((String) -> Unit)
    ): Job = launchUI {
        launchFlow {
            RAPI.sign()
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success(it.data!!)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                    it.message
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg(
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                )
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
                it.message
                it.message
            }
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }
}
