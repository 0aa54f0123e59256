/*
 * Sends edit and delete requests for medical-advice templates through RAPI_NO_APP and reports the
 * result through callbacks and toasts. Each method runs inside launchUI, makes one request inside
 * launchFlow and collects its response. A success code with non-null data calls the caller's
 * success callback. A 403 starts the re-login flow. Any non-success code, 403 included, also shows
 * a failure toast.
 */
package com.dralerix.prescription.ui.prescription.medicaladvice.select

import com.dralerix.prescription.bean.CreateMedicineAdviceBean
import com.dralerix.prescription.net.RAPI_NO_APP
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils
import com.fh.baselib.net.HttpCode

class SelectMedicalAdviceViewModel : BaseViewModel() {
    /**
     * 修改医嘱
     */
    fun updateMedicalAdviceTemplate(
        title: String,
        content: String,
        id: String,
        doctorId: String?,
        success: () -> Unit
    ) = launchUI {
        launchFlow {
            val body = XUtils.createJson(
                XGsonUtil.GsonString(
                    if (isLibTypeDoctor()) {
                        // In this branch doctor_id keeps the bean's default, so the doctorId
                        // argument is not used; the other branch sends doctorId even when it is
                        // null.
                        CreateMedicineAdviceBean(
                            title = title,
                            content = content,
                            id = id
                        )
                    } else {
                        CreateMedicineAdviceBean(
                            title = title,
                            content = content,
                            id = id,
                            doctor_id = doctorId
                        )
                    }
                )
            )
            RAPI_NO_APP.updateMedicalAdviceTemplate(body!!)
        }.collect { resp ->
            if (resp.code == HttpCode.SUCCESS) {
                // A success code with null data does nothing: no callback and no toast.
                if (resp.data != null) {
                    logi("创建医嘱模版成功")
                    success()
                    // The toast comes after success(), so it appears after whatever the callback
                    // does synchronously.
                    toast("保存成功")
                }
            } else if (403 == resp.code) {
                // token missing or expired: ask the user to log in again
                sendAgainLoginMsg("BaseResp-->code: " + resp.code + " \n msg: " + resp.message + ",token不存在或者失效")
                AgainLogin.againLogin(resp.code)
            }
            // This is a separate check rather than an else, so a 403 gets both the re-login
            // handling above and this failure toast.
            if (resp.code != HttpCode.SUCCESS) {
                toast("保存失败，请重试")
            }
        }
    }

    /**
     * 删除单个医嘱
     */
    fun deleteOneMedicalAdviceTemplate(id: String, success: () -> Unit) = launchUI {
        launchFlow {
            RAPI_NO_APP.deleteOneMedicalAdviceTemplate(id = id)
        }.collect { resp ->
            if (resp.code == HttpCode.SUCCESS) {
                // On success this path calls the callback but shows no toast; success with null
                // data is ignored.
                if (resp.data != null) {
                    logi("删除单个医嘱成功")
                    success()
                }
            } else if (403 == resp.code) {
                // token missing or expired: ask the user to log in again
                sendAgainLoginMsg("BaseResp-->code: " + resp.code + " \n msg: " + resp.message + ",token不存在或者失效")
                AgainLogin.againLogin(resp.code)
            }
            if (resp.code != HttpCode.SUCCESS) {
                // Unlike the update path, the failure toast shows the server's message text.
                toast(resp.message)
            }
        }
    }
}
