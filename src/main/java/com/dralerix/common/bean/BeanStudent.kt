package com.dralerix.common.bean

import java.io.Serializable

/**
 * 学生: a student doctor a case can be assigned to (chat student list, chat history studentInfo).
 * status "1" = the student is serving the chat, "2" = stopped.
 */
class BeanStudent : Serializable {
    var student_id: String = ""
    var name: String = ""
    var avatar: String = ""
    var school: String = ""
    /** 1 男, 2 女 */
    var sex: Int = 0
    var status: String = ""
    /** the student's IM user name (messages from it carry the student's ext) */
    var hx_name: String = ""

    companion object {
        /** The student of the chat that is open now. */
        @JvmField
        var obj: BeanStudent? = null
    }
}
