/*
 * Fetches drug details for the empirical-prescription screen, choosing the endpoint by user type,
 * and reports the result through a success callback and a failure callback.
 */
package com.dralerix.prescription.ui.prescription.empirical

import com.dralerix.common.bean.XDrugDetailsBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

/**
 * @Description: 经验方-详情界面数据类
 */
class EmpiricalPrescriptionDetailsViewModel : BaseViewModel() {

    fun getEmpiricalDetail(
        id: String,
        success: (XDrugDetailsBean) -> Unit,
        failure: (String) -> Unit
    ): Job = launchUI {
        launchFlow {
            // Doctors use getEmpiricalDetail; everyone else uses assEmpiricalDetail with the same
            // id.
            if (isLibTypeDoctor()) {
                RAPI.getEmpiricalDetail(id)
            } else {
                RAPI.assEmpiricalDetail(id)
            }
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // A success response with null data calls neither callback.
                it.data?.let { success.invoke(it) }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }

}
