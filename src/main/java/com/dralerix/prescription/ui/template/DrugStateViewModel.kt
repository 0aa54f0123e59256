/*
 * Requests the process types through RAPI and returns them through success and failure callbacks.
 * On code 200 the list is returned with a "全部" entry placed first, which has an empty
 * drug_process_id and starts selected. Code 403 sends a re-login message and calls AgainLogin.
 */
package com.dralerix.prescription.ui.template

import com.dralerix.common.bean.DrugStateBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class DrugStateViewModel : BaseViewModel() {

    fun getTempType(success: (data: List<DrugStateBean>) -> Unit, failure: (msg: String) -> Unit) = launchUI {
        launchFlow { RAPI.getTempType() }
            .collect {
                when (it.code) {
                    200 -> {
                        // If data is null, success is not called and no list is returned.
                        it.data?.run {
                            // 列表首项为“全部”，默认选中
                            val list = ArrayList<DrugStateBean>()
                            val bean = DrugStateBean().apply {
                                drug_process_id = ""
                                drug_process_name = "全部"
                                selected = true
                            }
                            list.add(bean)
                            list.addAll(this)
                            success(list)
                        }
                    }
                    403 -> {
                        val msg = "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                        sendAgainLoginMsg(msg)
                        AgainLogin.againLogin(it.code)
                    }
                    else -> {
                        it.message
                        it.message
                    }
                }
                when {
                    // This check runs after the when above, whatever branch ran there, and passes
                    // the response message to failure for every code other than HttpCode.SUCCESS.
                    it.code != HttpCode.SUCCESS -> failure(it.message)
                }
            }
    }
}
