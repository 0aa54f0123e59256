/*
 * Requests the counsel reply for one group id. It calls `DyServiceFactory.service` directly
 * instead of `scope.API()`. The result matches what `ReplyOrderCounselCollector` accepts.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.net.DyServiceFactory
import com.dralerix.common.bean.CounselReplyBean
import com.dralerix.xbaselib.net.BaseResp

/** 按群组id请求咨询回复。 */
class ReplyOrderCounselRequest(
    private val hxgroupid: String
) {
    /**
     * The single group id is wrapped in a one-element array.
     */
    suspend operator fun invoke(): BaseResp<CounselReplyBean> {
        return DyServiceFactory.service
            .counselReply(arrayOf(hxgroupid))
    }

}
