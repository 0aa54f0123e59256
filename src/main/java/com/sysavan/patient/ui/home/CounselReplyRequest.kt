/*
 * Fetches one page of counsel replies by passing the event's status and page index to the shared
 * DyServiceFactory service, and returns the BaseResp as received.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.event.CounselReplyEvent
import com.dralerix.common.bean.CounselReplyBean
import com.dralerix.xbaselib.net.BaseResp

/**
 * getCounselReply() 中 counselReply() 的網絡請求抽出。
 */
internal class CounselReplyRequest(
    private val event: CounselReplyEvent
) {
    suspend operator fun invoke(): BaseResp<CounselReplyBean> =
        DyServiceFactory.service.counselReply(
            event.status,
            event.pageIndex
        )
}
