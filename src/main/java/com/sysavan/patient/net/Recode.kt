/*
 * Integer code constants kept as read-only properties of one object.
 */
package com.sysavan.patient.net

object Recode {
    val DOCTOR_NOT_EXIST = 70054

    val DOCTOR_UNREGISTERED = 70055

    val DOCTOR_AUDIT = 70068

    //电话号码不存在
    val PHONE_NOT_EXIST = 70034

}
