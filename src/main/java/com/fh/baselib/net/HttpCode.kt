/*
 * Shared success code that BaseObserver and LoggingInterceptor compare body codes against.
 */
package com.fh.baselib.net

class HttpCode {
    companion object {
        const val SUCCESS = 200
    }
}
