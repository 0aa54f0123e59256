/*
 * Carries a patient's consultation fields as strings that default to empty.
 */
package com.dralerix.mdt.bean

import android.text.TextUtils

/**
 * sexTextInfo is set once when the object is built: a sex of "1" yields 男, and anything else, even
 * empty, yields 女.
 */
data class SuggestInfo(
    val age: String = "",
    val city: String = "",
    val id: String = "",
    val p_id: String = "",
    val real_consultation_time: String = "",
    val sex: String = "",
    val patient_name: String = "",
    val valid_time: String = "",
    val telphone: String = "",
    val sexTextInfo: String = if(TextUtils.equals("1", sex)){
        "男"
    } else {
        "女"
    }
)
