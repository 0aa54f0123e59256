/*
 * Loads prescription templates one page at a time and deletes a single template, reporting each
 * result through success and failure callbacks. Both methods collect a request flow and read the
 * reply the same way. A success code hands the data to success. Code 403 sends a re-login message
 * and calls AgainLogin. Any code other than success also calls failure with the server message.
 */
package com.sysavan.patient.ui.workbench.template

import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.utils.API
import com.google.gson.JsonArray
import com.dralerix.common.bean.TemplateRequestBodyBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils
import com.fh.baselib.net.HttpCode
import kotlinx.coroutines.flow.onEmpty

class PrescriptionTemplateListViewModel : BaseViewModel() {

    /**
     * 按类型分页获取处方模板列表，每页 20 条
     */
    fun yaoTempByType(
        pageIndex: Int, classicType: Int, drugProcessId: String?,
        success: (List<TempBean>?, has_more_pages: Boolean) -> Unit,
        failure: (String) -> Unit,
    ) = launchUI {
        launchFlow {
            API().getYaoTemp(XUtils.createJson(XGsonUtil.GsonString(TemplateRequestBodyBean().apply {
                classic = classicType.toString()
                current_page = pageIndex.toString()
                // A null process id is sent as "0". For example, pageIndex 2 and classicType 1
                // give current_page "2", classic "1" and per_page "20".
                drug_process_id = drugProcessId ?: "0"
                per_page = "20"
            }))!!)
        }.onEmpty {
            // A thrown failure ends the flow without a reply; no message, the request has shown it.
            failure("")
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // If a successful reply has null data, neither callback is called.
                it.data?.let { data ->
                    success(data.data, data.has_more_pages)
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: " + it.code + " \n msg: " + it.message + ",token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
            // A 403 reply also reaches this branch, so failure runs after the re-login handling.
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }

    fun delete(
        b: TempBean,
        success: (data: JsonArray) -> Unit,
        failure: (String) -> Unit
    )= launchUI {
        // This flow has no onEmpty branch, so a request that emits nothing calls neither callback.
        launchFlow {
            API().deleteTemp(b.id.toString())
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                        it.data?.let { data ->
                            success(data)
                        }

            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: " + it.code + " \n msg: " + it.message + ",token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }
}
