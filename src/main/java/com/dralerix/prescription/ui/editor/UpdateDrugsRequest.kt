/*
 * Prepares an edited drug bean in place, serializes it to JSON, logs it and reports it to
 * analytics and the view model's event log, then posts it through RAPI and returns the response
 * unchanged.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.net.BaseResp
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils

import kotlinx.coroutines.CoroutineScope

import okhttp3.RequestBody

//上传药品编辑的数据，更新药品编辑以及报错的显示
suspend fun updateDrugsRequest(
    requestBean: DrugStateStoreBean,
    scope: CoroutineScope, doctorId: String,
    model: HerbalViewModel
): BaseResp<DrugStateStoreBean> {
    //进行参数整理
    requestBean.old_drug_process_id = requestBean.drug_process_id
    requestBean.old_drug_type_id = requestBean.drug_type_id
    // doctor_id is sent only when the scope is not the lib doctor type. Otherwise it is set to
    // null, overwriting any value the bean already held.
    requestBean.doctor_id = if (!scope.isLibTypeDoctor()) doctorId else null

    val json = XGsonUtil.GsonString(requestBean)
    val body: RequestBody = XUtils.createJson(json)
    "接口请求body:$json".logi()
    scope.umengPoint(
        UmengPointEventP.R_EDITOR_DRUG,"编辑器Reload药品信息",
        "编辑器Reload接口请求参数："+json)
    model.eventOrdonnance("重新加载药品信息，请求参数："+json)
    //上传医嘱修改
    return scope.RAPI.confirmDrugStateStore(body)
}
