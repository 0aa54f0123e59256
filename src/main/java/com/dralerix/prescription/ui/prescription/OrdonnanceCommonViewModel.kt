/*
 * Calls three prescription endpoints and reports each outcome through the success and failure
 * callbacks the caller passes in. Each method starts a coroutine with launchUI, makes the request
 * inside launchFlow, and handles the response in collect. A success code with non-null data goes
 * to success. A 403 sends a re-login message and calls AgainLogin. Any code other than success
 * goes to failure. The first two methods serialize a request bean to JSON, the third passes its
 * two ids as they are, and no state is kept between calls.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.common.bean.ListUnionProcessDrugsRequestBean
import com.dralerix.common.bean.ListUnionProcessRequestBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.prescription.bean.DecoctionBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class OrdonnanceCommonViewModel : BaseViewModel() {

    /**
     * 接口:获取处方笺状态、处方笺统筹流程
     */
    fun getDrugStateStore(
        doctorId: String,
        drugList: List<XDrugBean>,
        register_order_id: String?,
        success: (data: MutableList<DrugStateStoreBean>) -> Unit,
        failure: (msg: String?) -> Unit
    ) = launchUI {
        launchFlow {
            val bean = ListUnionProcessRequestBean().apply {
                // doctor_id is sent only when isLibTypeDoctor() is false; otherwise it stays null
                // in the body.
                this.doctor_id = if (isLibTypeDoctor()) null else doctorId
                this.register_order_id = register_order_id
                // Each drug is reduced to its drug_id and show_name, so no other field of
                // XDrugBean reaches the request.
                val drugs = drugList.map {
                    ListUnionProcessDrugsRequestBean(it.drug_id, it.show_name)
                }
                this.drugs = drugs
            }
            val json = XUtils.createJson(XGsonUtil.GsonString(bean))
            // The !! throws inside the flow if createJson returns null.
            RAPI.switchDrugStateStore(json!!)
        }.collect { resp ->
            if (resp.code == HttpCode.SUCCESS) {
                // A success code with null data calls neither success nor failure, so the caller
                // gets no callback at all.
                if (resp.data != null) {
                    success(resp.data!!.toMutableList())
                }
            } else if (403 == resp.code) {
                "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效".sendAgainLoginMsg()
                AgainLogin.againLogin(resp.code)
            }
            // This check stands apart from the if/else above, so a 403 runs the re-login steps and
            // then also calls failure.
            if (resp.code != HttpCode.SUCCESS) {
                failure(resp.message)
            }
        }
    }

    /**
     * 接口:代配中心配方统筹(确认接口)
     */
    fun confirmStateStore(
        doctorId: String?,
        prescriptionNumber: Int,
        requestBean: DrugStateStoreBean,
        clearDrug: Boolean,
        clearAuxiliary: Boolean,
        success: (data: DrugStateStoreBean) -> Unit,
        failure: (msg: String?) -> Unit
    ): Job = launchUI {
        launchFlow {
            // The lists are cleared on the caller's own requestBean, so the caller still sees them
            // empty after the call. Nothing is cleared when prescription_items is null.
            if (clearDrug) {
                requestBean.prescription_items?.drugList = mutableListOf()
            }
            if (clearAuxiliary) {
                requestBean.prescription_items?.auxiliaryList = mutableListOf()
            }
            // Any doctor_id already on the bean is overwritten: it becomes doctorId when libType
            // is 1 and null for any other value.
            requestBean.doctor_id = if (XCommonConfig.libType == 1) doctorId else null
            val json = XUtils.createJson(XGsonUtil.GsonString(requestBean))
            "接口请求body:$json".logi()
            RAPI.confirmDrugStateStore(json!!)
        }.collect { resp ->
            if (resp.code == HttpCode.SUCCESS) {
                if (resp.data != null) {
                    success(resp.data!!)
                }
            } else if (403 == resp.code) {
                "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效".sendAgainLoginMsg()
                AgainLogin.againLogin(resp.code)
            }
            // As in getDrugStateStore, a 403 calls both the re-login steps and failure.
            if (resp.code != HttpCode.SUCCESS) {
                failure(resp.message)
            }
        }
    }

    /**
     * 接口:煎法列表
     */
    fun getDecoction(
        drugTypeId: String,
        drugStoreId: String,
        success: (data: MutableList<DecoctionBean>) -> Unit,
        failure: (msg: String?) -> Unit
    ) = launchUI {
        launchFlow(false) {
            RAPI.getDecoction(drugTypeId, drugStoreId)
        }.collect { resp ->
            if (resp.code == HttpCode.SUCCESS) {
                if (resp.data != null) {
                    success(resp.data!!.toMutableList())
                }
            } else if (403 == resp.code) {
                "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效".sendAgainLoginMsg()
                AgainLogin.againLogin(resp.code)
            }
            // As in the two methods above, a success code with null data calls no callback, and a
            // 403 also reaches failure.
            if (resp.code != HttpCode.SUCCESS) {
                failure(resp.message)
            }
        }
    }

}
