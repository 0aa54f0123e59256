package com.sysavan.patient.bean

/**
 * 欢迎语设置 (app/welcoming/get_wel_coming): the text sent to a new patient and whether it is sent automatically
 * ([swith_wel] 1 = on).
 */
data class WelcomeBean(
    val welcoming: String?,
    val swith_wel: Int
)
