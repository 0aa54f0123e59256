/*
 * Fetches a consultation schedule and creates a consultation order through the API, exposing each
 * as a callback-based view-model call. Each call runs its request in launchFlow inside launchUI
 * and handles the collected response the same way. A success code with data goes to success, 403
 * starts the re-login path, and any non-success code then also goes to failure with the server
 * message.
 */
package com.dralerix.mdt.ui.smalldoctor

import com.dralerix.mdt.bean.ComposingBean
import com.dralerix.mdt.bean.MdtOrderResponseBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class RegistrationViewModel:BaseViewModel() {


    /**
     * 获取会诊排班
     */
    fun getMdtComposing(
        ctId: String,
        patientId: String,
        classId: String,
        success: (cl: ComposingBean) -> Unit,
        failure: (String) -> Unit
    ) =
        launchUI {
            // The request runs inside launchFlow, and collect handles each response it emits.
            launchFlow {
                getMAPI().getMdtComposing(ctId, patientId, classId)
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    // A success code with null data calls neither callback, so the caller gets no
                    // answer at all.
                    if (it.data != null) {
                        success(it.data!!)
                    }
                } else if (403 == it.code) {
                    //表明token不存在或者失效
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    // Code 403 goes through re-login here and then still reaches failure below, so
                    // the caller gets both.
                    AgainLogin.againLogin(it.code)
                }

                // This check is separate from the chain above, so failure fires for 403 and for
                // every other non-success code, such as 500.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }


    /**
     * 创建会诊单
     * @param patient_id 就诊人id
     * @param consultation_id           专家
     * @param consultation_class_id     会诊班次
     * @param consultation_class_time_id    时间id
     * @param xlPay 支付方式
     * @param consultation_type        咨询方式
     */
    fun createMdtOrder(
        patient_id: String,
        consultation_id: String,
        consultation_class_id: String,
        consultation_class_time_id: String,
        xlPay: String,
        consultation_type: String,
        success: (cl: MdtOrderResponseBean) -> Unit,
        failure: (String) -> Unit
    ) =
        launchUI {
            launchFlow {
                // Arguments go in the same order as this method's parameters.
                getMAPI().createMdtOrder(
                    patient_id,
                    consultation_id,
                    consultation_class_id,
                    consultation_class_time_id,
                    xlPay,
                    consultation_type
                )
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        // Only non-null data reaches success, as in the schedule call.
                        success(it.data!!)
                    }
                } else if (403 == it.code) {
                    //表明token不存在或者失效
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }

                if (it.code != HttpCode.SUCCESS) {
                    // Every non-success code, 403 included, passes its message to failure.
                    failure(it.message)
                }
            }
        }


}
