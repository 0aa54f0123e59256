/*
 * Sends two template requests through API() inside launchUI and collects each launchFlow response,
 * branching on its code. A success code is handled per request. A 403 code sends a re-login
 * message and calls AgainLogin. yaoTempTimes only writes log lines. getTempType reports through
 * success and failure callbacks, and on success it puts a selected "全部" entry ahead of the
 * server's types.
 */
package com.sysavan.patient.ui.workbench.template

import com.sysavan.patient.utils.API
import com.fh.baselib.manager.User
import com.fh.baselib.utils.GsonUtil
import com.dralerix.common.bean.DrugStateBean
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class QuoteTemplateViewModel : BaseViewModel() {
    /**yaotemptimes 模板使用频次接口调用*/
    fun yaoTempTimes(id: List<Long>) =
        launchUI {
            val request = launchFlow {
                // GsonUtil turns the id list into a JSON string, which is sent along with the
                // current User.token.
                val dict = GsonUtil.GsonString(id)
                API()
                    .yaotemptimes(
                        User.token, dict!!
                    )
            }
            // Each response is split three ways: a success code only logs, 403 starts the re-login
            // path, and any other code only reaches the error log below.
            request.collect { resp ->
                if (resp?.code == HttpCode.SUCCESS) {
                    resp.data?.let {
                        logi("模板使用频次接口回调成功")
                    } ?: run {
                        if (resp?.code != HttpCode.SUCCESS) {
                            resp?.message ?: ""
                            resp?.message ?: ""
                        }
                    }
                } else if (403 == resp.code) {
                    ("BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效").sendAgainLoginMsg()
                    AgainLogin.againLogin(resp.code)
                } else {
                    if (resp?.code != HttpCode.SUCCESS) {
                        resp?.message ?: ""
                        resp?.message ?: ""
                    }
                }
                // This runs after the branches for every non-success code, so a 403 is logged as a
                // failure too.
                if (resp?.code != HttpCode.SUCCESS) {
                    resp?.message ?: ""
                    loge("模板使用频次接口回调失败")
                }
            }

        }

    /** Loads the template types, with an "all" entry selected at the head of the list. */
    fun getTempType(success: (MutableList<DrugStateBean>?) -> Unit, failure: (msg: String?) -> Unit) =
        launchUI {
            val request = launchFlow {
                API()
                    .getTempType(
                    )
            }
            request.collect { resp ->
                if (resp?.code == HttpCode.SUCCESS) {
                    resp.data?.let { tempList ->
                        val resultList = mutableListOf<DrugStateBean>()
                        // This extra head entry has an empty id and is marked selected, so three
                        // server types become a list of four with index 0 selected.
                        val bean = DrugStateBean()
                        bean.drug_process_id = ""
                        bean.drug_process_name = "全部"
                        bean.selected = true
                        resultList.add(bean)
                        resultList.addAll(tempList)
                        success.invoke(resultList)
                    } ?: run {
                        // A success code with null data fails here only, because the check below
                        // skips success codes, so failure fires once.
                        failure.invoke(resp.message)
                        if (resp?.code != HttpCode.SUCCESS) {
                            resp?.message ?: ""
                            resp?.message ?: ""
                        }
                    }
                } else if (403 == resp.code) {
                    ("BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效").sendAgainLoginMsg()
                    AgainLogin.againLogin(resp.code)
                } else {
                    if (resp?.code != HttpCode.SUCCESS) {
                        resp?.message ?: ""
                        resp?.message ?: ""
                    }
                }
                // This catches 403 and every other non-success code, so a 403 also calls failure
                // with the server message.
                if (resp?.code != HttpCode.SUCCESS) {
                    failure.invoke(resp?.message)
                }
            }
        }
}
