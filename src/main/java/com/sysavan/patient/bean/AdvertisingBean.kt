package com.sysavan.patient.bean

/**
 * 首页广告条 (app/home/doctorinfo, method advertising): the banner's title, picture and the page it opens.
 */
data class AdvertisingBean(
    val title: String?,
    val pic: String?,
    val link: String?
)
