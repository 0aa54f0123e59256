/*
 * Requests the granule conversion coefficients for a doctor id through RAPI and returns the
 * response unchanged, for AssDosageDetailCollector to store.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.prescription.bean.GranuleDosageBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.CoroutineScope

/**
 * 获取颗粒药品转换系数
 */
suspend fun requestAssDosageDetail(scope: CoroutineScope, doctorId: String): BaseResp<GranuleDosageBean> {
    return scope.RAPI.assDosageDetail(doctorId)
}
