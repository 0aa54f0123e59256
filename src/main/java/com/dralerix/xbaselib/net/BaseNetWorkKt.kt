/*
 * The receiver is unused; each call builds a new Retrofit and client.
 */
package com.dralerix.xbaselib.net

fun <T> Any.initAPI(url: String, cla: Class<T>): T {
    return BaseNetWork.initRetrofit(url).create(cla)
}
