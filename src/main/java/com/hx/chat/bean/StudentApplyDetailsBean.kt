/*
 * Serializable details of one student application, as returned by ChatApiService.allpyinfo. Each
 * nullable String getter returns "" for null or empty, so readers of those properties never get
 * null.
 */
package com.hx.chat.bean

import java.io.Serializable

class StudentApplyDetailsBean : Serializable {
    var id: Int = 0
    var name: String? = null
        get() {
            return if (field.isNullOrEmpty()) "" else field
        }
    var status: Int = 0
    var created_at: String? = null
        get() {
            return if (field.isNullOrEmpty()) "" else field
        }
    var content: String? = null
        get() {
            return if (field.isNullOrEmpty()) "" else field
        }
    /**
     * Unlike the string fields, this is not normalised, so it may be null or empty.
     */
    var upload: List<String>? = null
    var relation_id: Int = 0

    var study: String? = null
        get() {
            return if (field.isNullOrEmpty()) "" else field
        }
    var department: String? = null
        get() {
            return if (field.isNullOrEmpty()) "" else field
        }
    var hospital: String? = null
        get() {
            return if (field.isNullOrEmpty()) "" else field
        }
    var school: String? = null
        get() {
            return if (field.isNullOrEmpty()) "" else field
        }
    var idcard: String? = null
        get() {
            return if (field.isNullOrEmpty()) "" else field
        }
    var is_auto: Int = 0
    /**
     * True only when is_auto is exactly 1; 0, 2 or any other value gives false.
     */
    fun autoValue(): Boolean {
        return is_auto == 1
    }
}
