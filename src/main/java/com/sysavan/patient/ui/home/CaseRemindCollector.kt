/*
 * Handles the result of the request that reminds a patient to update case material, for the
 * `CaseRemindEvent` given at construction. A success with non-null data shows a toast and logs the
 * same text. A 403 posts a re-login message and calls AgainLogin with the code. Every non-success
 * code, 403 included, is then logged and reported to UMeng with the doctor name and the event's id
 * and type.
 */
package com.sysavan.patient.ui.home

import com.fh.baselib.event.CaseRemindEvent
import com.fh.baselib.manager.User
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

class CaseRemindCollector(val event: CaseRemindEvent) : FlowCollector<BaseResp<Any>> {

    override suspend fun emit(resp: BaseResp<Any>) {
        when {
            resp.code == HttpCode.SUCCESS -> {
                when {
                    resp.data != null -> {//code ==200
                        val value: Any = resp.data!!
                        toast("已提醒患者更新")
                        logi("已提醒患者更新")
                    }
                    resp.code != HttpCode.SUCCESS -> {
                        val msg = resp.message
                        val message = resp.message
                    }
                }
            }
            403 == resp.code -> {
                val hospitalToken = resp.code
                sendAgainLoginMsg(

                    "BaseResp-->code: " + resp.code + " " +
                            "\n msg: " + resp.message + ","+"token不存在或者失效"

                )
                AgainLogin.againLogin(hospitalToken)
            }
            resp.code != HttpCode.SUCCESS -> {
                val msg = resp.message
                val message = resp.message
            }
        }
        // This check is separate from the `when` above, so a 403 gets both the re-login and this
        // failure report. A success with null data passes neither branch and does nothing.
        if (resp.code != HttpCode.SUCCESS) {
            val msg = resp.message
            LogUtil.i("提醒患者上传资料接口回调失败")
            UMengBuriedPoint.umengPointInfo(XBaseApplication.appContext,UMengBuriedPoint.event_Case,"case","提醒患者更新接口请求失败，doctorName: ${User.zname} --id:${event.id} -- type:${event.type}" + " -->msg: " + msg)
        }
    }

}
