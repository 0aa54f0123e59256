/*
 * Serializable student entry returned by ChatApiService.getMyStudents. Its getters replace null or
 * empty strings with "" and turn the sex and status codes into Chinese display labels, while the
 * backing fields keep the raw values.
 */
package com.hx.chat.bean

import java.io.Serializable

class MyStudentBean : Serializable {
    var id:Int = 0
    var student_id = 0
    var doctor_id = 0
    var name: String? = null
        get() {
            return if (field.isNullOrEmpty()) "" else field
        }
    var sex: String? = null
        get() {
            // Null, empty or "1" reads as "男" and any other value reads as "女", so a missing sex
            // shows as male.
            return if (field.isNullOrEmpty() || SEX_MAN == field) "男" else "女"
        }
    var avatar: String? = null
        get() {
            return if (field.isNullOrEmpty()) "" else field
        }
    var content: String? = null
        get() {
            return if (field.isNullOrEmpty()) "" else field
        }
    var hospital: String? = null
        get() {
            return if (field.isNullOrEmpty()) "" else field
        }
    var status: Int = 0
    var school:String = ""
    val statusValue:String
        get() {
            // Codes 0 to 4 each map to a label, and any other code, say 9, shows as unreviewed,
            // the same as 0.
            return when(status){
                0 -> "未审核"
                1 -> "已同意"
                2 -> "已拒绝"
                3 -> "已解除关联"
                4 -> "已停用"
                else -> "未审核"
            }
        }
    var created_at : String? = null
        get() {
            return if (field.isNullOrEmpty()) "" else field
        }
    companion object {
        private val SEX_MAN = "1"
    }
}
