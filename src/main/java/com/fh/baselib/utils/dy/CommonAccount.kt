package com.fh.baselib.utils.dy

/**
 * Xiaomi and OPPO push credentials, kept as plain vals read through the object's getters.
 */
object CommonAccount {
    // 小米推送
    /**小米推送的APPID*/
    val XIAOMI_APPID = "XIAOMI_APPID_PLACEHOLDER"

    /**小米推送的APPKEY*/
    val XIAOMI_APPKEY = "XIAOMI_APPKEY_PLACEHOLDER"

    //oppo推送
    /**OPPO推送的 appKey*/
    val oppo_appKey = "OPPO_APPKEY_PLACEHOLDER"

    /**OPPO推送的 appSecret*/
    val oppo_appSecret = "OPPO_APPSECRET_PLACEHOLDER"
}
