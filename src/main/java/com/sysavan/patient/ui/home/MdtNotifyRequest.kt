/*
 * Wraps the MDT notice call as a callable object. Its `BaseResp<MdtRoomInfoBean>` result is the
 * type that `MdtNotifyCollector` accepts.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.dralerix.common.bean.MdtRoomInfoBean
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.CoroutineScope

/** 请求 MDT 通知。 */
class MdtNotifyRequest(
    private val scope: CoroutineScope
) {
    /**
     * The `operator invoke` lets callers write `request()`. The stored scope is the receiver for
     * `API()`.
     */
    suspend operator fun invoke(): BaseResp<MdtRoomInfoBean> {
        return scope.API().getMdtNotify()
    }

}
