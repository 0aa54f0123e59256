package com.dralerix.xbaselib.net

/**
 * 接口返回的统一外壳：code / message / data
 * The server sends the text under both "message" and "msg".
 */
class BaseResp<T> {
    var code: Int = 0
    var message: String = ""
    var msg: String? = null
    var data: T? = null

    fun isSuccess(): Boolean = code == 200
}
