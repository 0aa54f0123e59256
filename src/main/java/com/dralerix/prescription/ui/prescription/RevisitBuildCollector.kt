/*
 * Handles the response of the revisit-build request and routes it to the success or failure
 * callback. On a success code with a body, it logs and reports the call, attaches a new
 * DrugStateStoreBean to each prescription entry, and passes a result to success. For type 1 that
 * result may be an object from model.getcacheData, with fresh patient fields copied in; other
 * types pass the server body on unchanged. Any other code calls failure with the server message,
 * and a 403 first starts the re-login flow. A success code with a null body calls neither
 * callback.
 */
package com.dralerix.prescription.ui.prescription

import android.app.Activity

import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import com.dralerix.xbaselib.utils.GsonUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

internal class RevisitBuildCollector<T>(private val scope: CoroutineScope, private val type: Int, private val model: OrdonnanceViewModel, private val mContext: Activity, private val success: (OrdonnanceResponse) -> Unit, private val failure: (String) -> Unit) : FlowCollector<BaseResp<OrdonnanceResponse>> {
    override suspend fun emit(resp: BaseResp<OrdonnanceResponse>) {
        with(resp) {
            // Only HttpCode.SUCCESS reaches the body handling. Every other code, 403 included,
            // also reaches the failure block after this with-block.
            if (code == HttpCode.SUCCESS) {
                if (data != null) {
                    // Inside run, this is the response body, so success(this) hands over the
                    // server object itself.
                    data!!.run {
                        logi("开方页面信息请求成功")
                        scope.umengPoint(
                            UmengPointEventP.R_PRESCRIPTION,
                            "revisit_build",
                            "开方页面历史信息接口成功：$this"
                        )
                        PaasLogUtils.eventOrdonnance(
                            "event_ordonnance",
                            "开方页面信息接口调用成功，接口回调数据：${GsonUtil.GsonString(this)}"
                        )
                        // Builds one fresh bean per entry from that entry's store, process, type,
                        // remark and usage fields, and stores it in drug. A null prescriptionList
                        // skips this step.
                        this.prescriptionList?.forEach {
                            val drugStateStoreBean = DrugStateStoreBean()
                            drugStateStoreBean.drugstore_id = it.drugstore_id
                            drugStateStoreBean.drugstore_name = it.drugstore_name
                            drugStateStoreBean.drug_process_id = it.drug_process_id
                            drugStateStoreBean.drug_process_name = it.drug_process_name
                            drugStateStoreBean.drug_type_id = it.drug_type_id
                            drugStateStoreBean.drug_type_name = it.drug_type_name
                            drugStateStoreBean.drugstore_remark = it.drugstore_remark
                            drugStateStoreBean.usage = it.usage
                            it.drug = drugStateStoreBean
                        }

                        // Only type 1 consults the cache. For example, type 0 or 15 takes the else
                        // branch and delivers the server body directly.
                        when (type) {
                            1 -> {
                                // Prefer cached prescription data, refreshed with the patient info from the response
                                if (model.getcacheData(this, mContext, type) == null) {
                                    success(this)
                                    scope.umengPoint(
                                        UmengPointEventP.R_PRESCRIPTION,
                                        "revisit_build_http",
                                        "开方页面历史信息接口成功：$this"
                                    )
                                    PaasLogUtils.eventOrdonnance(
                                        "event_ordonnance",
                                        "开方页面信息接口回调页面的数据为接口数据"
                                    )
                                } else {
                                    // getcacheData is called a second time to obtain the object,
                                    // and the !! relies on it again returning non-null as in the
                                    // check above. The server's medical history, patient, register
                                    // order and allergy fields replace the cached ones.
                                    val revisData = model.getcacheData(this, mContext, type)!!
                                    revisData.new_medical_history = this.new_medical_history
                                    revisData.patientDetail = this.patientDetail
                                    revisData.registerOrderDetail = this.registerOrderDetail
                                    revisData.is_allergic_history = this.is_allergic_history
                                    revisData.allergic_history = this.allergic_history
                                    // inspection is copied only when the server sent a non-empty
                                    // value, so a null or empty one keeps the cached inspection.
                                    // Both branches deliver revisData and differ only in the log
                                    // text.
                                    if (!inspection.isNullOrEmpty()) {
                                        revisData.inspection = this.inspection
                                        success(revisData)
                                        PaasLogUtils.eventOrdonnance(
                                            "event_ordonnance",
                                            "开方页面信息接口回调页面的数据为缓存数据"
                                        )
                                    } else {
                                        success(revisData)
                                        PaasLogUtils.eventOrdonnance(
                                            "event_ordonnance",
                                            "开方页面信息接口回调页面的数据为缓存数据，inspection参数为null"
                                        )
                                    }
                                    scope.umengPoint(
                                        UmengPointEventP.R_PRESCRIPTION,
                                        "revisit_build_cache",
                                        "开方页面历史信息接口成功：$revisData"
                                    )
                                }
                            }
                            else -> {
                                success(this)
                                scope.umengPoint(
                                    UmengPointEventP.R_PRESCRIPTION,
                                    "revisit_build_quick",
                                    "开方页面历史信息接口成功：$this"
                                )
                                PaasLogUtils.eventOrdonnance(
                                    "event_ordonnance",
                                    "开方页面信息接口回调页面的数据为接口数据"
                                )
                            }
                        }
                    }
                }
            } else if (403 == code) {
                // A 403 code broadcasts the token message and triggers AgainLogin with the code.
                // The failure callback still runs below.
                sendAgainLoginMsg("BaseResp-->code: $code \n msg: $message,token不存在或者失效")
                AgainLogin.againLogin(code)
            }
        }

        val message = resp.message
        // Runs for every non-success code after the handling above. The caller's failure callback
        // receives the server message, and the error is logged and reported.
        if (resp.code != HttpCode.SUCCESS) {
            loge("开方页面信息请求失败")
            failure(message)
            PaasLogUtils.eventOrdonnance(
                "event_ordonnance",
                "开方页面历史信息接口失败:$message"
            )
            scope.umengPoint(
                UmengPointEventP.R_PRESCRIPTION,
                "revisit_build_error",
                "开方页面历史信息接口失败：$message"
            )
        }
    }
}
