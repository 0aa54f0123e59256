/*
 * Gson maps is_login to isLogin, which stays false when absent.
 */
package com.sysavan.patient.bean

import com.google.gson.annotations.SerializedName

class CheckLoginBean {
    @SerializedName("is_login")
    var isLogin: Boolean = false
}
