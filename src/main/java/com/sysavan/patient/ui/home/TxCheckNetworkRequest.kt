/*
 * Calls txchecknetwork on scope.API(), converting room_id to a String and passing code, user_id
 * and to_user_id in that order.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.fh.baselib.event.TxCheckNetworkEvent
import kotlinx.coroutines.CoroutineScope

suspend fun txCheckNetworkRequest(scope: CoroutineScope, event: TxCheckNetworkEvent) =
scope.API().txchecknetwork(event.room_id.toString(),event.code,event.user_id,event.to_user_id)
