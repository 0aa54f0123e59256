/*
 * Sends the converted id with User.token to yaotemptimes; a null idStr makes the !! throw a
 * NullPointerException before any call.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.fh.baselib.manager.User
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.yaotemptimesRequest(idStr: String?): BaseResp<String> {
    return API().yaotemptimes(User.token,idStr!!)
}
