/*
 * Suspend helper that issues the `caAgainPush` call through the scope's API accessor.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import kotlinx.coroutines.CoroutineScope

suspend fun caAgainPushRequest(scope: CoroutineScope) = scope.API().caAgainPush()
