/*
 * Fetches medical-record data for a patient screen and hands each result to caller-supplied
 * lambdas. Every method starts work through launchUI, builds the request inside launchFlow, and
 * collects the responses with the same outcome rule. Most methods choose the doctor endpoint or
 * its Ass counterpart through isLibTypeDoctor. A SUCCESS code with non-null data goes to success.
 * A 403 sends the relogin message and calls AgainLogin before the failure step, and any
 * non-SUCCESS code ends in that failure step.
 */
package com.dralerix.prescription.ui.medicalrecord.data

import com.dralerix.prescription.bean.ErmDetailBean
import com.dralerix.prescription.bean.HistoryEmrDetailBean
import com.dralerix.prescription.bean.MdtPatientInfoBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

/**
 * Holds no fields of its own, so results reach the screen only through the callbacks passed to
 * each method.
 */
class MedicalRecordsViewModel : BaseViewModel() {

    /**
     * Loads one record detail. Only the Ass branch sends doctorId, so on the doctor branch its
     * value is not used.
     */
    fun getEmrDetail(pid: String, emrId: String, prescriptionOrderId: String, registerOrderId: String, doctorId: String, success: (ErmDetailBean) -> Unit, failure: (msg: String) -> Unit) =
        launchUI {
            launchFlow {
                // The role check picks one of two endpoints. getEmrDetail and the other four fetch
                // methods all follow this pattern.
                if (isLibTypeDoctor()) {
                    RAPI.getEmrDetail(pid, emrId, prescriptionOrderId, registerOrderId)
                } else {
                    RAPI.getAssEmrdetail(
                        pid,
                        emrId,
                        prescriptionOrderId,
                        registerOrderId,
                        doctorId
                    )
                }
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    // A SUCCESS response with null data calls neither callback, because the
                    // failure check below also requires a non-SUCCESS code.
                    if (it.data != null) {
                        success.invoke(it.data!!)
                    } else if (it.code != HttpCode.SUCCESS) {
                        it.message
                    }
                } else if (403 == it.code) {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    // After AgainLogin receives the 403 code, control falls through to the check
                    // below, so a 403 also reaches failure.
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
                // Worked case: code 403 with message m runs the relogin steps and then failure(m).
                // Any other non-SUCCESS code with message m goes straight to failure(m).
                if (it.code != HttpCode.SUCCESS) {
                    failure.invoke(it.message)
                }
            }
        }

    /**
     * Sends a reminder for register_id with the given type. success receives the data typed as
     * Any, so callers cast it themselves.
     */
    fun remindFillInfo(register_id: String, type: String, success: (Any) -> Unit, failure: (msg: String) -> Unit) =
        launchUI {
            launchFlow {
                if (isLibTypeDoctor()) {
                    RAPI.remindFillInfo(register_id, type)
                } else {
                    RAPI.remindFillInfoAss(
                        register_id,
                        type
                    )
                }
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        success.invoke(it.data!!)
                    } else if (it.code != HttpCode.SUCCESS) {
                        it.message
                    }
                } else if (403 == it.code) {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
                if (it.code != HttpCode.SUCCESS) {
                    failure.invoke(it.message)
                }
            }
        }

    /**
     * Fetches past records for the patient given by pid, name and ID-card number under doctorId.
     * Both branches pass the four arguments in the same order.
     */
    fun getHistoryEmrDetail(

        doctorId: String,
        pid: String,
        patientName: String,
        patientIdcard: String,
        success: (List<HistoryEmrDetailBean>) -> Unit,
        failure: (msg: String) -> Unit
    ) =
        launchUI {
            launchFlow {
                if (isLibTypeDoctor()) {
                    RAPI.getHistoryEmrDetail(
                        doctorId,
                        pid,
                        patientName,
                        patientIdcard
                    )
                } else {
                    RAPI.getAssHistoryEmrDetail(
                        doctorId,
                        pid,
                        patientName,
                        patientIdcard
                    )
                }
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        success.invoke(it.data!!)
                    } else if (it.code != HttpCode.SUCCESS) {
                        it.message
                    }
                } else if (403 == it.code) {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
                if (it.code != HttpCode.SUCCESS) {
                    failure.invoke(it.message)
                }
            }
        }

    /**
     * Loads the patient profile for pid, using the same outcome handling as getEmrDetail.
     */
    fun getPatientInfo(pid: String, success: (MdtPatientInfoBean) -> Unit, failure: (msg: String) -> Unit) =
        launchUI {
            launchFlow {
                if (isLibTypeDoctor()) {
                    RAPI.getPatientInfo(pid)
                } else {
                    RAPI.getAssPatientInfo(pid)
                }
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        success.invoke(it.data!!)
                    } else if (it.code != HttpCode.SUCCESS) {
                        it.message
                    }
                } else if (403 == it.code) {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
                if (it.code != HttpCode.SUCCESS) {
                    failure.invoke(it.message)
                }
            }
        }

    /**
     * Same shape as getHistoryEmrDetail, with consultation_id added to both endpoint calls.
     */
    fun getMdtHistoryEmrDetail(

        doctorId: String,
        pid: String,
        patientName: String,
        patientIdcard: String,
        consultation_id: String,
        success: (List<HistoryEmrDetailBean>) -> Unit,
        failure: (msg: String) -> Unit
    ) =
        launchUI {
            launchFlow {
                if (isLibTypeDoctor()) {
                    RAPI.getMdtHistoryEmrDetail(
                        doctorId,
                        pid,
                        patientName,
                        patientIdcard,
                        consultation_id
                    )
                } else {
                    // This call passes consultation_id fourth and patientIdcard fifth, while the
                    // doctor call above passes them in the opposite order.
                    RAPI.getAssMdtHistoryEmrDetail(
                        doctorId,
                        pid,
                        patientName,
                        consultation_id,
                        patientIdcard
                    )
                }
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        success.invoke(it.data!!)
                    } else if (it.code != HttpCode.SUCCESS) {
                        it.message
                    }
                } else if (403 == it.code) {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
                if (it.code != HttpCode.SUCCESS) {
                    failure.invoke(it.message)
                }
            }
        }

    /**
     * Starts a video session for patient_id and reg_id through one endpoint, with no role check,
     * and passes only the room id to success.
     */
    fun startVideo(patient_id: String, reg_id: String, success: (roomId: String) -> Unit) = launchUI {
        launchFlow(true) {
            RAPI.startVideo(patient_id, reg_id)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    // The response data is read as a keyed object, and its roomId entry is
                    // converted to a string.
                    success.invoke(it.data!!.get("roomId").asString)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
            } else if (403 == it.code) {
                "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
                it.message
            }
            // There is no failure callback here, so any non-SUCCESS code, including a 403 after
            // the relogin steps, is shown with show instead.
            if (it.code != HttpCode.SUCCESS) {
                show(it.message)
            }
        }
    }

}
