package com.dralerix.prescription.bean

/**
 * 颗粒剂量换算比例保存成功后通知开方页（普通 / 毒性 / 泻下比例，status "1" 开启 "2" 关闭）
 */
data class ConversionEvent(
    val ordinaryRatio: String,
    val toxicRatio: String,
    val diarrheaRatio: String,
    val status: String
)
