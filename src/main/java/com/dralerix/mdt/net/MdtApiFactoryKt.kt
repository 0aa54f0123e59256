/*
 * Exposes the lazily built API service to any object through getMAPI.
 */
@file:JvmName("MdtApiFactoryKt")

package com.dralerix.mdt.net

const val SERVER_ADDRESS = "serverAddressMdt"
private val MAPI by lazy {
    MdtApiFactory.api
}

fun Any.getMAPI() = MAPI
