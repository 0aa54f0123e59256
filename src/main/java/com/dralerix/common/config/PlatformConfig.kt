/*
 * Defines numeric platform ids, fixes the current platform to PLATFORM_DRALERIX, and keeps a
 * mutable assistant platform and test flag.
 */
package com.dralerix.common.config

/**
 * 平台区分
 */
object PlatformConfig {
    val PLATFORM_DRALERIX = 1

    val platformType: Int = PLATFORM_DRALERIX

    val PLATFORM_QUANONIX = 2

    val PLATFORM_QUANONIX_XIQU = 3

    /**
     * 功能：助理接口走哪个环境
     */
    var assPlatformType = PLATFORM_DRALERIX



    val PALTFORM_VALUE = "dralerix"


    var isTest=true
}
