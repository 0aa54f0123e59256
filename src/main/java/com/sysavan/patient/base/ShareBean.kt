package com.sysavan.patient.base

/**
 * 分享渠道: the icon and name of one share target in ShareDialogFragment's grid (微信, 朋友圈).
 */
data class ShareBean(
    val imgSrc: Int,
    val name: String
)
