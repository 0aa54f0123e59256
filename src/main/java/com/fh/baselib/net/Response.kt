package com.fh.baselib.net

import com.fh.baselib.net.entity.BaseEntity

/**
 * The outcome handed to the callback of Observable.response { }: success holds the data when
 * succeeded is true, fail holds the envelope otherwise; autoToast shows the error unless a no() handler ran.
 */
class Response<T> {
    var success: T? = null
    var fail: BaseEntity<T>? = null
    var succeeded = false
    var autoToast = true
}
