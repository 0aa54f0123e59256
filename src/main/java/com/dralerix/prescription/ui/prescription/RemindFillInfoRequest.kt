/*
 * Sends registerId and the fixed value "1" to the doctor or the assistant endpoint, chosen by
 * isLibTypeDoctor on the calling scope, and returns that endpoint's BaseResp.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.CoroutineScope

/**
 * 请求'提醒检查资料'接口。区分助理和医生请求
 *
 * @return BaseResp<Any> 接口请求返回
 */
internal suspend fun CoroutineScope.remindFillInfoRequest(registerId: String): BaseResp<Any> = if (this.isLibTypeDoctor()) {
    this.RAPI.remindFillInfo(registerId, "1")
} else {
    this.RAPI.remindFillInfoAss(registerId, "1")
}
