/*
 * Builds the save request: sets doctor_id on requestBean, serializes it to a JSON body, logs the
 * body twice, and returns the result of scope.RAPI.drugsSave.
 */
package com.dralerix.prescription.ui.editor

import com.fh.baselib.manager.User
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.net.BaseResp
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 编辑器右上角保存按钮，保存药品
 * */

internal suspend fun saveDrugsCall(
    requestBean: DrugStateStoreBean,
    scope: CoroutineScope,
    doctorId: String,
    model: HerbalViewModel
): BaseResp<List<PrescriptionErrMsgBean>> = run {

    // 医生端使用当前登录医生的id，否则使用传入的doctorId
    requestBean.doctor_id = if (!scope.isLibTypeDoctor()) doctorId else User.doctorId

    // doctor_id must be set before this line, since the body is built from the bean's current
    // fields.
    val body = XUtils.createJson(XGsonUtil.GsonString(requestBean))
    scope.logi("接口请求body:$body")
    model.eventOrdonnance("编辑器右上角保存按钮接口参数：$body")
    // The !! throws NullPointerException if createJson returned null.
    scope.RAPI.drugsSave(body!!)
}
