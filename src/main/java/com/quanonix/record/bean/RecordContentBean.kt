package com.quanonix.record.bean

/**
 * 档案详情的一行内容：标题及其文字（如“主诉”/“头痛三天”）
 */
data class RecordContentBean(
    val title: String = "",
    val content: String = ""
)
