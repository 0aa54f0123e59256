/*
 * Builds one ReloadRequestBean per prescription in an OrdonnanceResponse, posts the whole list as
 * JSON to RAPI.orderReload through the view model's launchFlow, and collects the response. A
 * successful code with non-null data goes to success. Any other code goes to failure with the
 * server message, after the re-login path when the code is 403. Both outcomes are logged with
 * PaasLogUtils.
 */
package com.dralerix.prescription.ui.prescription

import com.fh.baselib.manager.User
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.bean.ReloadRequestBean
import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils
import com.dralerix.xbaselib.utils.GsonUtil
import kotlinx.coroutines.CoroutineScope
import com.fh.baselib.net.HttpCode

/**
 * 开方页面重载药品信息：组装相应的ReloadRequestBean列表并请求重载接口.
 *
 * @receiver CoroutineScope 协程作用域
 */
suspend fun CoroutineScope.prescriptionOrderReload(
    viewModel: OrdonnanceViewModel, response: OrdonnanceResponse, doctorId: String,
    success: (List<OrdonnanceBean>) -> Unit, failure: (String) -> Unit
) {
    val reloadRequestList = ArrayList<ReloadRequestBean>()
    // When prescriptionList is null the loop is skipped, and the request is still sent with an
    // empty list.
    response.prescriptionList?.forEach {
        val item = ReloadRequestBean()
        // Each drug-derived field becomes null when the entry's drug is null, while
        // prescription_items, advice, cook and usage come from the entry itself.
        item.drugstore_id = it.drug?.drugstore_id
        item.drugstore_name = it.drug?.drugstore_name
        item.drug_process_id = it.drug?.drug_process_id
        item.drug_process_name = it.drug?.drug_process_name
        item.drug_type_id = it.drug?.drug_type_id
        item.drug_type_name = it.drug?.drug_type_name
        item.rate_max = it.drug?.rate_max
        item.rate_min = it.drug?.rate_min
        item.use_limit = it.drug?.use_limit
        item.had_auxiliary = it.drug?.had_auxiliary
        item.had_decoction = it.drug?.had_decoction
        item.prescription_items = it.prescription_items
        item.drugstore_remark = it.drug?.drugstore_remark
        item.advice_supply = it.advice_supply
        item.advice_taboo = it.advice_taboo
        item.advice_time = it.advice_time
        item.cook = it.cook
        item.usage = it.usage
        // When isLibTypeDoctor returns true the logged-in User.doctorId is used, otherwise the
        // doctorId parameter.
        item.doctor_id = if (item.isLibTypeDoctor()) User.doctorId else doctorId
        // Every item gets the same register order id, falling back to "0" when the detail or its
        // id is null.
        item.register_order_id = response.registerOrderDetail?.register_order_id ?: "0"
        reloadRequestList.add(item)
    }

    val flow = viewModel.launchFlow {
        // The body is serialized from the finished list, so the loop above must run first.
        val body = XUtils.createJson(XGsonUtil.GsonString(reloadRequestList))
        umengPoint(UmengPointEventP.R_PRESCRIPTION, "reload", "开方页面重载药品信息接口：$body")
        logi("接口请求body:$body")
        // The !! throws if createJson returns null.
        this.RAPI.orderReload(body!!)
    }
    flow.collect { resp ->
        if (resp.code == HttpCode.SUCCESS) {
            // A SUCCESS code with null data reaches neither success nor failure, so the caller
            // gets no callback.
            if (resp.data != null) {
                val data = resp.data!!
                PaasLogUtils.eventOrdonnance("event_ordonnance", "开方页面，更新药品信息接口，prescriptionOrder/reload,参数回调：${GsonUtil.GsonString(data)}")
                success(data)
            } else if (resp.code != HttpCode.SUCCESS) {
                resp.message
            }
        } else if (403 == resp.code) {
            // A 403 first sends the re-login message and starts AgainLogin, then still falls
            // through to failure below.
            sendAgainLoginMsg("BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
            AgainLogin.againLogin(resp.code)
        } else if (resp.code != HttpCode.SUCCESS) {
            resp.message
        }
        // Every non-success code ends here, including 403, so failure gets the raw server message.
        if (resp.code != HttpCode.SUCCESS) {
            val errorMsg = resp.message
            failure(errorMsg)
            PaasLogUtils.eventOrdonnance("event_ordonnance", "开方页面，更新药品信息接口，接口失败：${GsonUtil.GsonString(errorMsg)}")
        }
    }
}
