/*
 * Builds a SaveDrugBean from the template name, content and process fields, serializes it to JSON
 * with XGsonUtil and XUtils.createJson, and posts it to the doctor endpoint saveTemp or the
 * assistant endpoint assSaveTemp depending on isLibTypeDoctor. The response is returned unchanged
 * for the caller to interpret.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.net.BaseResp
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

/**
 * Saves a prescription template, as doctor or as assistant on behalf of a doctor.
 */
internal suspend fun requestSaveTemp(
    model: OrdonnanceViewModel,
    scope: CoroutineScope,
    tempName:String,
    contentStr:String,
    processId:String,
    processName:String,
    doctorId:String
): BaseResp<Any> {

    val bean = model.SaveDrugBean()
    bean.name = tempName
    bean.content = contentStr
    bean.drug_process_id= processId
    bean.drug_process_name = processName
    val body: RequestBody?
    return if (scope.isLibTypeDoctor()) {
        body = XUtils.createJson(
            XGsonUtil.GsonString(bean)
        )
        scope.RAPI.saveTemp(body!!)
    } else {
        // Only the assistant request carries doctorId and classic "0"; the doctor request leaves
        // both unset.
        bean.doctor_id = doctorId
        bean.classic = "0"
        body= XUtils.createJson(
            XGsonUtil.GsonString(bean)
        )
        scope.RAPI.assSaveTemp(body!!)
    }

}
