package com.sysavan.patient.bean

/**
 * 学生未读消息bean
 */
class StudentUnreadBean{
    /**
     * 未读数
     */
    var num = 0
}
