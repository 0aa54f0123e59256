/*
 * Fetches an ended-visit list, a patient's registration details and a video room id through RAPI,
 * each wrapped in launchUI and launchFlow and returned as a Job. All three handle the response the
 * same way: a success code with non-null data passes the payload to the caller's callback, a 403
 * sends the re-login message and calls AgainLogin, and any non-success code shows the server
 * message. The callback is never called on failure or when success carries null data. startVideo
 * takes the same OrderBean type that getPatientInfo delivers.
 */
package com.dralerix.prescription.ui.video

import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.VisitPatientBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class VideoEndedViewModel: BaseViewModel(){

    /**
     * No loading indicator here, unlike the other two requests; the callback gets the inner data
     * list of the payload.
     */
    fun getEndList(reg_id:String,success:(List<VisitPatientBean>)->Unit): Job = launchUI {
        launchFlow(showLoading = false) {
            this.RAPI.videoEndList(reg_id)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success.invoke(it.data!!.data)
                }
            } else if (403 == it.code) {
                // token missing or expired: ask the user to log in again
                "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                AgainLogin.againLogin(it.code)
            }
            // This check is separate from the branch above, so a 403 both starts re-login and
            // shows its message.
            if (it.code != HttpCode.SUCCESS) {
                it.message.show()
            }
        }
    }


    //获取挂号的诊牌信息
    fun getPatientInfo(bean:VisitPatientBean,success:(OrderBean)->Unit): Job = launchUI {
        launchFlow(showLoading = true) {
            this.RAPI.patientInfo(bean.patient_id,bean.user_info_id)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success.invoke(it.data!!)
                }
            } else if (403 == it.code) {
                // token missing or expired: ask the user to log in again
                "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                AgainLogin.againLogin(it.code)
            }
            if (it.code != HttpCode.SUCCESS) {
                it.message.show()
            }
        }
    }

    //开通视频问诊
    fun startVideo(bean:OrderBean,success:(String)->Unit): Job = launchUI {
        launchFlow(showLoading = true) {
            this.RAPI.startVideo(bean.patient_id,bean.id)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    // Only roomId is read from the payload and passed on.
                    val roomId = it.data!!.get("roomId").asString
                    success.invoke(roomId)
                }
            } else if (403 == it.code) {
                // token missing or expired: ask the user to log in again
                "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                AgainLogin.againLogin(it.code)
            }
            if (it.code != HttpCode.SUCCESS) {
                it.message.show()
            }
        }
    }

}
