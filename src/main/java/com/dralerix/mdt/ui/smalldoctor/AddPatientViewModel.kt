/*
 * Wraps two network calls, an ID-card lookup and adding a patient, and reports each result to the
 * caller through a success or failure callback. Each call runs launchFlow inside launchUI,
 * collects the response and branches on its code. A 403 response starts the re-login path before
 * failure is reported.
 */
package com.dralerix.mdt.ui.smalldoctor

import com.dralerix.common.bean.PatientDetailBean
import com.dralerix.mdt.bean.IdCardInfoBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class AddPatientViewModel: BaseViewModel() {
    /**
     * The success callback runs only when the code is SUCCESS and data is non-null. A SUCCESS
     * response with null data calls neither callback, so a caller that waits for one of them gets
     * no reply.
     */
    fun getIdCardInfo(idCard: String, success: (info: IdCardInfoBean) -> Unit,
                      failure: (msg:String) -> Unit) =
        launchUI {
            launchFlow { getMAPI().getIdCardInfo(idCard) }.collect {
                if (it.code==HttpCode.SUCCESS) {
                    if (it.data != null){
                        success(it.data!!)
                    }else if (it.code != HttpCode.SUCCESS){
                        it.message
                    }
                } else if (403 == it.code) {
                    // On a 403, the re-login message is broadcast first and then the code is
                    // handed to AgainLogin. The check below still calls failure afterwards.
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS){
                    it.message
                }
                // This runs for every code other than SUCCESS, 403 included, so the caller learns
                // of the failure even after re-login has been started.
                if (it.code!= HttpCode.SUCCESS){
                    failure(it.message)
                }
            }
        }


    /**
     * Passes the eight form fields to the API in this order. The response is handled just as in
     * getIdCardInfo, including the case where neither callback runs.
     */
    fun confirmAddPatient(
        realname: String,
        sex: String,
        telphone: String,
        idcard: String,
        relation: String,
        default: String,
        guardian_name: String,
        guardian_phone: String,
        success: (info: PatientDetailBean) -> Unit,
        failure: (msg:String) -> Unit
    ) = launchUI {
            launchFlow {
                getMAPI().confirmAddPatient(realname, sex, telphone, idcard, relation, default, guardian_name, guardian_phone)
            }.collect {
                if (it.code==HttpCode.SUCCESS) {
                    if (it.data != null){
                        success(it.data!!)
                    }else if (it.code != HttpCode.SUCCESS){
                        it.message
                    }
                } else if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS){
                    it.message
                }
                if (it.code!= HttpCode.SUCCESS){
                    failure(it.message)
                }
            }
        }
}
