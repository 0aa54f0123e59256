/*
 * Stores the granule drug conversion coefficients returned for a doctor in XUser, then signals the
 * caller through a callback that takes no arguments. The callback fires only when a 200 response
 * carries data, and only after all four values are saved. A 403 sends a re-login message and
 * starts re-login. Any code other than HttpCode.SUCCESS is logged and shown as a toast with a
 * fixed failure text, not the server's message.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.prescription.bean.GranuleDosageBean
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * 颗粒药品转换系数，流结果收集
 */
class AssDosageDetailCollector(private val success: () -> Unit) :
    FlowCollector<BaseResp<GranuleDosageBean>> {
    override suspend fun emit(resp: BaseResp<GranuleDosageBean>) {
        resp.apply {
            when (code) {
                200 -> {
                    if (data != null) {
                        data?.let {
                            logi("获取药品转换系数成功")
                            // The toxic, diarrhea and ordinary ratios and the status are all saved
                            // before success runs, so code inside the callback can read the new
                            // values from XUser.
                            XUser.saveDrugToxicConversionFraction(it.toxic_ratio)
                            XUser.saveDrugDiarrheaConversionFraction(it.diarrhea_ratio)
                            XUser.saveDrugNormalConversionFraction(it.ordinary_ratio)
                            XUser.saveDrugConversionStatus(it.status)
                            success.invoke()
                        }
                    } else if (code != HttpCode.SUCCESS) {
                        message
                    }
                }

                403 -> {
                    sendAgainLoginMsg("BaseResp-->code: $code \n msg: ${message},token不存在或者失效")
                    AgainLogin.againLogin(code)
                }

                else -> {
                    message
                }
            }
            // This check runs after the when for every code, so a 403 can also show the failure
            // toast.
            if (code != HttpCode.SUCCESS) {
                message
                logi("获取药品转换系数失败")
                toast("获取药品转换系数失败")
            }
        }
    }
}
