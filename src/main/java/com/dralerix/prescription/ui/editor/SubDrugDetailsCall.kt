package com.dralerix.prescription.ui.editor

import com.dralerix.prescription.net.RAPI
import kotlinx.coroutines.CoroutineScope

/**
 * 搜索常用中药详细信息
 * */

internal suspend fun subDrugDetailsCall(
    scope: CoroutineScope,
    subDrugId: String,
    drugProcessId: String,
) = scope.RAPI.subDrugInfo(
    subDrugId, drugProcessId
)
