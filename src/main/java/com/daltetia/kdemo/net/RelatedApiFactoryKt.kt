/*
 * Exposes the two lazily built RelatedApiService clients from RelatedApiFactory as RAPI and
 * RAPI_NO_APP properties on any object, plus the preference keys for server addresses.
 */
@file:JvmName("RelatedApiFactoryKt")

package com.daltetia.kdemo.net

import com.dralerix.prescription.net.RelatedApiService

private val rapiLazy by lazy { RelatedApiFactory.api }
private val rapiNoAppLazy by lazy { RelatedApiFactory.apiNoApp }
const val SERVER_ADDRESS = "serverAddress"
const val SERVER_WEB_URL = "serverWebUrl"

val Any.RAPI: RelatedApiService
    get() = rapiLazy

val Any.RAPI_NO_APP: RelatedApiService
    get() = rapiNoAppLazy
