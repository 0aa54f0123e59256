package com.quanonix.aichat.bean

// 单个药品
data class AiDrugItemBean(
    val drug_name: String,
    val drug_num: Int,
    val unit_name: String,
    val useage_desc: String
)
