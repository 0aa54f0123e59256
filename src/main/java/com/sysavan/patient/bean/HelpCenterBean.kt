package com.sysavan.patient.bean

/**
 * 帮助中心的一个问题 (app/doctorHtml/index): [id] opens the article page, [question] is the row's text.
 */
data class HelpCenterBean(
    val id: String,
    val question: String
)
