package com.dralerix.prescription.ui.editor

import com.dralerix.prescription.bean.SearchDrugFilterBodyBean
import com.dralerix.prescription.net.RAPI
import kotlinx.coroutines.CoroutineScope

/**
 * 搜索中药数据
 */

internal suspend fun drugSearchCall(
    scope: CoroutineScope,
    bean: SearchDrugFilterBodyBean,
) = scope.RAPI.subDrugSearch(
    bean
)
