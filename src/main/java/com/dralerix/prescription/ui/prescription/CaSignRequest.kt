/*
 * Requests the CA signature through RAPI.sign and returns its BaseResp unchanged.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.common.bean.CaInfoBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.CoroutineScope

/**
 * CA 签名
 */
internal suspend fun CoroutineScope.caSignRequest(): BaseResp<CaInfoBean> {
    return RAPI.sign()
}
