/*
 * Requests the list of ended video visits from the API built from the supplied coroutine scope,
 * and returns the raw response without handling codes.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.dralerix.common.bean.VisitPatientBean
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.CoroutineScope

/**
 * dialogVideoEndList() 裏的網絡請求抽出。
 */
internal class DialogVideoEndListRequest(
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(): BaseResp<List<VisitPatientBean>> =
        scope.API().dialogVideoEndList()
}
