package com.dralerix.prescription.ui.editor

import com.dralerix.prescription.net.RAPI
import kotlinx.coroutines.CoroutineScope

//获取常用剂量用法
suspend fun commonDoseUsageRequest(scope: CoroutineScope) =
    scope.RAPI.commonDosageList()
