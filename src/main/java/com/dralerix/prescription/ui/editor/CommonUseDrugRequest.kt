package com.dralerix.prescription.ui.editor

import com.dralerix.prescription.bean.CommonDrugFilterBody
import com.dralerix.prescription.net.RAPI_NO_APP
import kotlinx.coroutines.CoroutineScope

/**
 * 常用药品搜索-请求
 */
suspend fun commonUseDrugRequest(scope: CoroutineScope, body: CommonDrugFilterBody) =
    scope.RAPI_NO_APP.commonDrugList(body)
